package unnamed;

import android.content.Context;

import com.facebook.FacebookSdk;

import java.util.concurrent.Executor;

/**
 * The Facebook SDK's FacebookSdk as R8 left it merged, under the names its callers give it; each
 * member is handed to the served com.facebook.FacebookSdk. getApiHost is the first segment of the
 * SDK's Graph paths, the application id.
 */
public final class Logger4 {
    public static final Logger4 INSTANCE = new Logger4();
    public static final Logger4 instance = INSTANCE;

    private Logger4() {
    }

    public static Context getApplicationContext() {
        return FacebookSdk.getApplicationContext();
    }

    public static Context getContext() {
        return FacebookSdk.getApplicationContext();
    }

    public static Context a() {
        return FacebookSdk.getApplicationContext();
    }

    public static String getApplicationId() {
        return FacebookSdk.getApplicationId();
    }

    public static String getApiHost() {
        return FacebookSdk.getApplicationId();
    }

    public static Executor executor() {
        return FacebookSdk.getExecutor();
    }
}
