package unnamed;

import android.content.Context;
import android.os.Bundle;

import kotlin.random.Random$Default;

/**
 * Forwards events whose name contains "gps" to an AnalyticsLogger, but only
 * in a small random sample of processes and while logging is enabled.
 */
public final class SampledAnalytics {
    public final AnalyticsLogger analyticsLogger;
    public static final boolean sampled;

    static {
        Random$Default defaultRandom = RandomSource.DEFAULT;
        // Decided once per process at class load. Roughly 1 in 10,000 processes (value <= 0.0001)
        // ever forward events.
        sampled = RandomSource.provider.get().nextDouble() <= 0.0001;
    }

    public SampledAnalytics(Context context) {
        this.analyticsLogger = new AnalyticsLogger(context);
    }

    public final void logSampledEvent(String str, Bundle bundle) {
        // Events whose name lacks "gps" are dropped, even in a sampled process.
        if (sampled && StringUtils.contains(str, "gps", false)) {
            AnalyticsLogger analyticsLogger = this.analyticsLogger;
            Logger4 instance = Logger4.INSTANCE;
            if (LogFeatureGate.isEnabled()) {
                ((AnalyticsSink) analyticsLogger.sink).logEvent(str, bundle);
            }
        }
    }
}
