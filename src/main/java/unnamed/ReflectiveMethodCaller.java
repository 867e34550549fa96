/*
 * Invoker that calls a reflected Method on a fixed receiver with arguments from the caller.
 * Log3.checkArguments checks the arguments against this caller first.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

import kotlin.collections.EmptyList;

public final class ReflectiveMethodCaller extends ReflectiveCallerBase implements Invoker {
    public final Object instance;

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        // A null argument array fails here with NullPointerException.
        args.getClass();
        Log3.checkArguments(this, args);
        // The arguments are copied with Arrays.copyOf, so the caller's own array is not handed to
        // Method.invoke.
        return this.method.invoke(this.instance, Arrays.copyOf(args, args.length));
    }

    public ReflectiveMethodCaller(Method method, Object instance2) {
        super(method, EmptyList.INSTANCE);
        this.instance = instance2;
    }
}
