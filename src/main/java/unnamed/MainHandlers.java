/*
 * Creates Handlers for a Looper that are asynchronous where the platform allows. At class
 * initialization it also tries to build a coroutine HandlerDispatcher on the main looper, turning
 * any failure there into null instead of failing class loading.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;

import kotlin.Result;

public abstract class MainHandlers {
    private static volatile Choreographer choreographer;

    static {
        Object result;
        try {
            result = kotlinx.coroutines.android.HandlerDispatcherKt.from(createHandler(Looper.getMainLooper()));
        } catch (Throwable th) {
            result = new Result.Failure(th);
        }
        kotlinx.coroutines.android.HandlerDispatcher dispatcher = (kotlinx.coroutines.android.HandlerDispatcher) (result instanceof Result.Failure ? null : result);
    }

    // Async handler: Handler.createAsync on API 28+, otherwise the hidden async constructor if present.
    public static final Handler createHandler(Looper looper) {
        try {
            // createAsync is looked up reflectively. On older versions the hidden (Looper,
            // Callback, boolean) constructor is tried with async set to true, and if it does not
            // exist a plain Handler is returned.
            if (Build.VERSION.SDK_INT >= 28) {
                Class[] clsArr = {Looper.class};
                Object handler = Handler.class.getDeclaredMethod("createAsync", clsArr).invoke(null, looper);
                return (Handler) handler;
            }
            Constructor<Handler> constructor;
            try {
                constructor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class);
            } catch (NoSuchMethodException unused) {
                return new Handler(looper);
            }
            return constructor.newInstance(looper, null, Boolean.TRUE);
        } catch (Throwable th) {
            // Reflection failures, including exceptions thrown by the invoked method, surface
            // unchanged as undeclared throws.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable unchanged, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // This works because T is erased: the cast is unchecked, and callers need no throws
        // clause.
        throw (T) thrown;
    }
}
