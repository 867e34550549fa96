/*
 * Creates an instance by reflectively invoking the stored method on its receiver, passing the
 * class as the only argument. It does so only when ClassNames.checkInstantiable returns null for
 * that class. A non-null problem message is passed to throwAssertionError instead.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class UnsafeInstanceCreator extends InstanceAllocator {
    public final Method newInstanceMethod;
    public final Object receiver;

    public UnsafeInstanceCreator(Method newInstanceMethod, Object receiver) {
        this.newInstanceMethod = newInstanceMethod;
        this.receiver = receiver;
    }

    @Override
    public final Object construct(Class type) throws IllegalAccessException, InvocationTargetException {
        String problem = ClassNames.checkInstantiable(type);
        if (problem == null) {
            Object receiver = this.receiver;
            Object[] args = new Object[]{type};
            // Reflection failures reach the caller as IllegalAccessException or
            // InvocationTargetException.
            return this.newInstanceMethod.invoke(receiver, args);
        } else {
            MultiCaseDispatcher.throwAssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(problem));
            return null;
        }
    }
}
