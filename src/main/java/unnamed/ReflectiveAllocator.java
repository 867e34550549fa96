/*
 * Creates instances by invoking a static Method with the class and the stored flags, once
 * ClassNames.checkInstantiable returns null; a non-null message is passed to Errors.fail instead.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveAllocator extends InstanceAllocator {
    public final Method allocateMethod;
    public final int flags;

    public ReflectiveAllocator(int i, Method method) {
        this.allocateMethod = method;
        this.flags = i;
    }

    @Override
    public final Object newInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        String c = ClassNames.checkInstantiable(cls);
        if (c == null) {
            // The null receiver requires allocateMethod to be static.
            return this.allocateMethod.invoke(null, cls, Integer.valueOf(this.flags));
        }
        Errors.fail("UnsafeAllocator is used for non-instantiable type: ".concat(c));
        return null;
    }
}
