// Stand-in for mars-xlog's Log (com.tencent.mars.xlog, not served): routes log lines to the
// installed LogImp (an Xlog file appender), and to logcat while the console is open.
package com.tencent.mars.xlog;

public final class Log {
    public static final int LEVEL_INFO = 2, LEVEL_ERROR = 4, LEVEL_FATAL = 5;

    /** What Log hands its lines to. */
    public interface LogImp {
        void log(int level, String tag, String message);

        void appenderFlush(boolean sync);
    }

    private static volatile LogImp imp;
    private static volatile boolean consoleOpen = true;

    private Log() {
    }

    public static void setLogImp(LogImp logImp) {
        imp = logImp;
    }

    public static void setConsoleLogOpen(boolean open) {
        consoleOpen = open;
    }

    public static void f(String tag, String message) {
        if (consoleOpen) android.util.Log.e(tag, message);
        write(LEVEL_FATAL, tag, message);
    }

    public static void e(String tag, String message) {
        if (consoleOpen) android.util.Log.e(tag, message);
        write(LEVEL_ERROR, tag, message);
    }

    public static void i(String tag, String message) {
        if (consoleOpen) android.util.Log.i(tag, message);
        write(LEVEL_INFO, tag, message);
    }

    private static void write(int level, String tag, String message) {
        LogImp current = imp;
        if (current != null) current.log(level, tag, message);
    }

    public static void appenderFlushSync(boolean sync) {
        LogImp current = imp;
        if (current != null) current.appenderFlush(sync);
    }
}
