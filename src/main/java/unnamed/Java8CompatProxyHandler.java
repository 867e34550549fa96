/*
 * Proxy handler variant that supplies a callback executor and invokes interface default methods
 * only on API 26 and above; below that it reports a failure and returns null.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

public final class Java8CompatProxyHandler extends ProxyHandlerBase {
    @Override
    public final Executor callbackExecutor() {
        // A new executor object is returned on each call.
        return new GlobalStore(1);
    }

    @Override
    public final Object invokeDefaultMethod(Class clazz, Object obj, Method method, Object... objArr) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        if (Build.VERSION.SDK_INT >= 26) {
            return super.invokeDefaultMethod(clazz, obj, method, objArr);
        }
        ErrorLogger.fail("Calling default methods on API 24 and 25 is not supported");
        return null;
    }
}
