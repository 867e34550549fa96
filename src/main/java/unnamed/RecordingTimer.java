/*
 * Holds the state of a periodic timer around a CameraX recorder: timebase, interval in
 * milliseconds, callback, started flag, tick count and pending ScheduledFuture. It starts stopped,
 * with zero ticks and no future.
 */
package unnamed;

import androidx.camera.core.impl.Timebase;

import java.util.concurrent.ScheduledFuture;

public final class RecordingTimer {

    public final androidx.camera.video.g mRecorder;
    public final Timebase mTimebase;
    public final int mIntervalMillis;
    public final ViewfinderSize mCallback;
    public boolean mIsStarted;
    public int mTickCount;
    public ScheduledFuture<?> mTimerFuture = null;

    public RecordingTimer(androidx.camera.video.g recorder, ViewfinderSize callback,
            Timebase timebase, int intervalMillis) {
        mRecorder = recorder;
        mIsStarted = false;
        mTickCount = 0;
        mCallback = callback;
        mTimebase = timebase;
        mIntervalMillis = intervalMillis;
    }
}
