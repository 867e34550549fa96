/*
 * Keeps a Surface's requested frame rate in step with an estimated content frame rate, calling the
 * platform's per-surface frame rate API only on API 30 and above. The constructor builds an
 * estimator with current and candidate matchers and picks a display listener. updateFrameRate
 * takes a rate from the estimator when its current matcher is synced, or else the target rate, and
 * passes it on through setFrameRate only when it changed enough. setFrameRate and
 * resetSurfaceFrameRate skip the platform call when the value already applied is unchanged, unless
 * forced.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Surface;
import android.view.WindowManager;

public final class SurfaceFrameRateHelper {
    public boolean enabled;
    public Surface surface;
    public float lastFrameRate;
    public float appliedFrameRate;
    public long lastCheckTimeNs;
    public long lastSwitchTimeNs;
    public long lastSampleTimeNs;
    public long lastUpdateTimeNs;
    public long lastReportTimeNs;
    public final RemoteDevice frameRateEstimator;
    public final ResultCallback2 displayListener;
    public final DisplayStrategy displayStrategy;
    public long startTimeNs;
    public long endTimeNs;
    public float targetFrameRate;
    public float scaleFactor;
    public int frameRateCompatibility;

    public SurfaceFrameRateHelper(final Context context) {
        final RemoteDevice estimator = new RemoteDevice();
        estimator.current = new FrameRateMatcher();
        estimator.candidate = new FrameRateMatcher();
        estimator.lastTimestampNs = -9223372036854775807L;
        this.frameRateEstimator = estimator;
        ResultCallback2 listener;
        if (context != null) {
            Context applicationContext = context.getApplicationContext();
            DisplayManager displayManager;
            // The display manager listener is tried first on API 17 and above; if there is none, a
            // window manager one is used, and with neither the display strategy stays null.
            if (PlatformInfo.SDK_INT >= 17
                    && (displayManager = (DisplayManager) applicationContext.getSystemService("display")) != null) {
                listener = new DisplayManagerCallback(displayManager);
            } else {
                listener = null;
            }
            if (listener == null) {
                WindowManager windowManager = (WindowManager) applicationContext.getSystemService("window");
                if (windowManager != null) {
                    listener = new IndexedWrapper(windowManager, 19);
                } else {
                    listener = null;
                }
            }
        } else {
            listener = null;
        }
        this.displayListener = listener;
        this.displayStrategy = this.displayListener != null ? DisplayStrategy.DEFAULT : null;
        this.startTimeNs = -9223372036854775807L;
        this.endTimeNs = -9223372036854775807L;
        // A rate of -1 is treated below as no known rate.
        this.targetFrameRate = -1.0f;
        this.scaleFactor = 1.0f;
        this.frameRateCompatibility = 0;
    }

    public final void resetSurfaceFrameRate() {
        if (PlatformInfo.SDK_INT >= 30) {
            final Surface surface = this.surface;
            // A compatibility of Integer.MIN_VALUE turns off all surface calls; the zero check
            // avoids repeating a reset already applied.
            if (surface != null && this.frameRateCompatibility != Integer.MIN_VALUE && this.appliedFrameRate != 0.0f) {
                this.appliedFrameRate = 0.0f;
                SurfaceFrameRateApi.setFrameRate(surface, 0.0f);
            }
        }
    }

    public final void updateFrameRate() {
        if (PlatformInfo.SDK_INT >= 30 && this.surface != null) {
            final RemoteDevice frameRateEstimator = this.frameRateEstimator;
            float frameRate;
            if (frameRateEstimator.current.isSynced()) {
                if (frameRateEstimator.current.isSynced()) {
                    FrameRateMatcher matcher = frameRateEstimator.current;
                    long frameCount = matcher.frameCount;
                    // Average frame duration uses long division, e.g. 33,366,000 ns over 2 frames
                    // is 16,683,000 ns, giving 1e9 / 16,683,000 ≈ 59.94 fps; a frame count of 0
                    // divides by zero as a double and gives infinity.
                    frameRate = (float) (1E09 / (frameCount != 0L ? matcher.totalDurationNs / frameCount : 0L));
                } else {
                    frameRate = -1.0f;
                }
            } else {
                frameRate = this.targetFrameRate;
            }
            float lastFrameRate = this.lastFrameRate;
            if (frameRate != lastFrameRate) {
                if (frameRate != -1.0f && lastFrameRate != -1.0f) {
                    // a long synced sequence allows finer changes
                    float threshold = frameRateEstimator.current.isSynced()
                            && (frameRateEstimator.current.isSynced() ? frameRateEstimator.current.totalDurationNs
                                    : -9223372036854775807L) >= 5000000000L ? 0.02f : 1.0f;
                    // Example: after 5 s or more of synced frames, 59.94 to 60 (difference 0.06)
                    // passes the 0.02 threshold; otherwise a change must be at least 1 fps.
                    if (!(Math.abs(frameRate - this.lastFrameRate) >= threshold)) {
                        return;
                    }
                } else if (frameRate == -1.0f && frameRateEstimator.framesWithoutSyncCount < 30) {
                    return;
                }
                this.lastFrameRate = frameRate;
                setFrameRate(false);
            }
        }
    }

    public final void setFrameRate(final boolean force) {
        if (PlatformInfo.SDK_INT >= 30) {
            final Surface surface = this.surface;
            if (surface != null && this.frameRateCompatibility != Integer.MIN_VALUE) {
                float lastFrameRate;
                float frameRate;
                // The requested rate is the known rate times scaleFactor when enabled; otherwise
                // 0, which clears the surface's request.
                if (this.enabled && (lastFrameRate = this.lastFrameRate) != -1.0f) {
                    frameRate = lastFrameRate * this.scaleFactor;
                } else {
                    frameRate = 0.0f;
                }
                // force resends the rate even when it equals the one last applied.
                if (force || this.appliedFrameRate != frameRate) {
                    this.appliedFrameRate = frameRate;
                    SurfaceFrameRateApi.setFrameRate(surface, frameRate);
                }
            }
        }
    }
}
