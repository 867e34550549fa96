package unnamed;

import android.util.Log;

/** The app's error log line (ClickDispatcher3's throttle reports a missing key through it). */
public final class LogUtil {
    private LogUtil() {
    }

    public static void error(String msg) {
        Log.e("LogUtil", msg);
    }
}
