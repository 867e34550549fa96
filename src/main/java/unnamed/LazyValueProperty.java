/*
 * Action2 whose invoke returns lazyValue.get() on every call, with no caching at this level; j and
 * s both return that same wrapped lazyValue.
 */
package unnamed;

public final class LazyValueProperty extends kotlin.reflect.jvm.internal.s implements Action2 {

    public final kotlin.reflect.jvm.internal.p lazyValue;

    public LazyValueProperty(kotlin.reflect.jvm.internal.p property) {
        this.lazyValue = property;
    }

    @Override
    public final Object invoke() {
        return this.lazyValue.get();
    }

    @Override
    public final ReflectedCallable j() {
        return this.lazyValue;
    }

    @Override
    public final kotlin.reflect.jvm.internal.u s() {
        return this.lazyValue;
    }
}
