/*
 * invoke passes its argument to call on the PropertyInvoker obtained from owner.n.getValue() and
 * returns UnitResult.INSTANCE, while j and s both return the owner given to the constructor.
 */
package unnamed;

public final class PropertyInvoker extends kotlin.reflect.jvm.internal.t implements SingleArgFunction {
    public final kotlin.reflect.jvm.internal.j owner;

    public PropertyInvoker(kotlin.reflect.jvm.internal.j owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object it) {
        ((PropertyInvoker) this.owner.n.getValue()).call(it);
        return UnitResult.INSTANCE;
    }

    @Override
    public final DeclarationContainer j() {
        return this.owner;
    }

    @Override
    public final kotlin.reflect.jvm.internal.u s() {
        return this.owner;
    }
}
