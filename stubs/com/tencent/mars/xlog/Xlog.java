// Stand-in for mars-xlog's Xlog (com.tencent.mars.xlog, not served): appends plain-text lines to
// <logDir>/<prefix>_<yyyyMMdd>.xlog. The stand-in neither compresses nor encrypts (the public key
// is not used) and keeps no separate cache directory.
package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Xlog implements Log.LogImp {
    private static final String[] LEVELS = {"V", "D", "I", "W", "E", "F"};
    private static File logDir;
    private static String namePrefix;
    private static int minLevel;
    private static Writer writer;
    private static String writerDay;

    /**
     * Only level, logDirPath and prefix are used, and no native library is loaded. Lines wait in
     * the FileWriter buffer until appenderFlush or a new day, even in the synchronous mode, where
     * Xlog writes each line at once.
     */
    public static synchronized void open(boolean isLoadLib, int level, int mode, String cacheDir, String logDirPath,
                                         String prefix, String pubKey, int compressMode, int compressLevel,
                                         int cacheDays) {
        logDir = new File(logDirPath);
        if (!logDir.isDirectory() && !logDir.mkdirs()) {
            throw new IllegalStateException("cannot create log dir " + logDirPath);
        }
        namePrefix = prefix;
        minLevel = level;
    }

    @Override
    public void log(int level, String tag, String message) {
        synchronized (Xlog.class) {
            if (logDir == null || level < minLevel) return;
            Date now = new Date();
            try {
                String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(now);
                if (writer == null || !day.equals(writerDay)) {
                    if (writer != null) writer.close();
                    writer = new FileWriter(new File(logDir, namePrefix + "_" + day + ".xlog"), true);
                    writerDay = day;
                }
                String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(now);
                writer.write("[" + LEVELS[Math.max(0, Math.min(level, 5))] + "][" + time + "][" + tag + "] "
                        + message + "\n");
            } catch (IOException e) {
                android.util.Log.w("Xlog", "log write failed", e);
            }
        }
    }

    @Override
    public void appenderFlush(boolean sync) {
        synchronized (Xlog.class) {
            if (writer == null) return;
            try {
                writer.flush();
            } catch (IOException e) {
                android.util.Log.w("Xlog", "log flush failed", e);
            }
        }
    }
}
