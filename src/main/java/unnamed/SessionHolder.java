package unnamed;

import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.inter.IAnimListener;

/**
 * R8 merged several small unrelated classes under this name; kind says which role an instance
 * plays. Kind 11: the player listener of one mp4 effect played from a cached file
 * (AnimFileLoader.playFile). When the effect ends, played through or failed, the caller's
 * callback runs once (onErrorAnimationDone), unless its guard says whatever shows it has gone
 * away; the file lease ends when the player lets the file go.
 */
public final class SessionHolder implements IAnimListener {
    public final AnimPlaybackGuard guard;
    public final AnimView view;
    public final AnimErrorCallback callback;
    public final MediaFileLease lease;
    public final int kind;
    /** Set once the callback has run, so an error after completion does not run it again. */
    public boolean done;

    /**
     * Kind 0: the process-wide holder of what one room session leaves behind; RoomJoinActivity
     * empties it before a fresh room entry so nothing of the previous room carries over.
     */
    private static SessionHolder roomSession;
    public final java.util.ArrayList<Object> items = new java.util.ArrayList<>();

    public static synchronized SessionHolder get() {
        if (roomSession == null) {
            roomSession = new SessionHolder(null, null, null, null, 0, false);
        }
        return roomSession;
    }

    public void clear() {
        items.clear();
    }

    public SessionHolder(AnimPlaybackGuard guard, AnimView view, AnimErrorCallback callback,
                         MediaFileLease lease, int kind, boolean done) {
        this.guard = guard;
        this.view = view;
        this.callback = callback;
        this.lease = lease;
        this.kind = kind;
        this.done = done;
    }

    @Override
    public boolean onVideoConfigReady(AnimConfig config) {
        return AnimFileLoader.isComplete(guard);
    }

    @Override
    public void onVideoStart() {
    }

    @Override
    public void onVideoRender(int frameIndex, AnimConfig config) {
    }

    @Override
    public void onVideoComplete() {
        finish();
    }

    @Override
    public void onVideoDestroy() {
        lease.release();
    }

    @Override
    public void onFailed(int errorType, String errorMsg) {
        AppLogger.log(3, "play error", errorType + " " + errorMsg);
        finish();
    }

    private void finish() {
        if (done) return;
        done = true;
        if (AnimFileLoader.isComplete(guard)) {
            callback.onAnimError();
        }
    }
}
