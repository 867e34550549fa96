/*
 * Holds a media metrics LogSessionId. The static block sets DEFAULT_VALUE to 0 and reads
 * LOG_SESSION_ID_NONE without storing it.
 */
package unnamed;

import android.media.metrics.LogSessionId;

public final class LogSessionHolder {
    public static final int DEFAULT_VALUE;
    public final LogSessionId sessionId;

    static {
        DEFAULT_VALUE = 0;
        LogSessionId noneId = LogSessionId.LOG_SESSION_ID_NONE;
    }

    public LogSessionHolder(LogSessionId logSessionId) {
        this.sessionId = logSessionId;
    }
}
