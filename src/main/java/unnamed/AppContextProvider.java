package unnamed;

import android.content.Context;

/**
 * Holds the application context for code that has no Context of its own. App.onCreate sets it
 * through init; reading it before then throws.
 */
public final class AppContextProvider {
    private static volatile Context context;

    private AppContextProvider() {
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        Context current = context;
        if (current == null) {
            throw new IllegalStateException("AppContextProvider.init has not been called");
        }
        return current;
    }

    public static Context appContext() {
        return getContext();
    }

    public static Context applicationContext() {
        return getContext();
    }

    public static Context getApplicationContext() {
        return getContext();
    }
}
