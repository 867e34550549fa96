package unnamed;

import android.os.SystemClock;
import android.view.View;

import live.vopa.room.RoomJoinActivity;

/**
 * Runs once before a view's first draw (OneShotPreDrawListener); the kind says whose first frame
 * it is. Kind 19: the room entry screen drew its first frame, logged as the time since the entry
 * started.
 */
public final class PreDrawAction implements Runnable {
    public final int kind;
    public final View view;
    public final Object target;

    public PreDrawAction(int kind, View view, Object target) {
        this.kind = kind;
        this.view = view;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 19: {
                RoomJoinActivity activity = (RoomJoinActivity) target;
                long cost = SystemClock.elapsedRealtime() - activity.getEntryStartedAt();
                AppLogger.log(3, "RoomEntryPerf", "entry_first_frame cost=" + cost + "ms");
                return;
            }
            default:
                return;
        }
    }
}
