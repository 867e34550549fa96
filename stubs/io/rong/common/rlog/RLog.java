// Stand-in for the RongCloud IM SDK (not served by any registry): the SDK's log, written to logcat.
package io.rong.common.rlog;

import android.util.Log;

public final class RLog {
    private RLog() {}

    public static void e(String tag, String msg) { Log.e(tag, msg); }
}
