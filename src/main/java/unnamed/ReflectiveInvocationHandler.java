/*
 * Each call on the proxy resolves the called method's declaring type by name in the target's class
 * loader. It then finds the method there with the same name and parameter types and runs it on the
 * target. Errors are unwrapped or turned unchecked.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

// Proxy handler that calls the same-named method as loaded by the target's own class loader; equality and hash follow the target.
public final class ReflectiveInvocationHandler implements InvocationHandler {

    public final Object instance;

    public ReflectiveInvocationHandler(Object instance) {
        this.instance = instance;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (other instanceof ReflectiveInvocationHandler) {
            return this.instance.equals(((ReflectiveInvocationHandler) other).instance);
        }
        // A handler compared with a plain object compares its target directly, so a handler equals
        // its own target.
        return this.instance.equals(other);
    }

    @Override
    public int hashCode() {
        return this.instance.hashCode();
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
    {
        Object instance = this.instance;
        ClassLoader classLoader = instance.getClass().getClassLoader();
        try {
            // The parameter types are the proxy method's own classes, so they must be the same
            // classes in both loaders; only methods declared directly on that type are found.
            Class clazz = Class.forName(method.getDeclaringClass().getName(), true, classLoader);
            return clazz.getDeclaredMethod(method.getName(), method.getParameterTypes()).invoke(instance, args);
        }
        catch (InvocationTargetException invocationTargetException) {
            // Unwraps so the proxy caller sees the exception the target method threw.
            throw invocationTargetException.getTargetException();
        }
        catch (ReflectiveOperationException reflectiveOperationException) {
            // Lookup failures, such as a missing class or method, become unchecked.
            throw new RuntimeException("Reflection failed for method " + method, reflectiveOperationException);
        }
    }
}
