/*
 * Creates instances through a stored static Method, after checking that the class can be
 * instantiated at all.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveAllocator2 extends ObjectConstructor {
    public final Method method;

    public ReflectiveAllocator2(Method method) {
        this.method = method;
    }

    @Override
    public final Object newInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        Object[] args;
        // A null message means the class passed the check; any other value explains why it cannot
        // be instantiated.
        String message = ClassNames.checkInstantiable(cls);
        if (message == null) {
            args = new Object[]{cls, Object.class};
            // The method is called statically with the class and Object.class as its two
            // arguments.
            return method.invoke(null, args);
        }
        MultiCaseDispatcher.throwAssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(message));
        return null;
    }
}
