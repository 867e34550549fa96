/*
 * Runnable that, when run, logs at level 3 how many elapsedRealtime milliseconds have passed since
 * startTime, as the room-profile click-to-first-frame cost.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class FirstFrameLogger implements Runnable {

    public final long startTime;
    public final View view;

    public FirstFrameLogger(ConstraintLayout constraintLayout, long j) {
        this.view = constraintLayout;
        this.startTime = j;
    }

    @Override
    public final void run() {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long j = this.startTime;
        // A startTime later than now gives a negative gap, which is logged as 0.
        long j2 = elapsedRealtime - j;
        AppLogger.log(3, "RoomEntryPerf",
            "room_profile_click_to_first_frame cost=" + (j2 >= 0 ? j2 : 0L) + "ms");
    }
}
