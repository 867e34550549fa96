package unnamed;

import android.view.View;

/**
 * R8 merged several small unrelated classes under this name; kind says which role an instance
 * plays. Kind 28: a room face effect's mp4 (FaceAnimManager.play) ended, played through or failed, so its
 * view leaves the overlay and the next queued face plays.
 */
public final class Cache implements AnimErrorCallback {
    public final int kind;
    public final Object target;
    public final Object view;
    public final Object item;
    public final boolean flag;

    public Cache(int kind, Object target, Object view, Object item, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.view = view;
        this.item = item;
        this.flag = flag;
    }

    @Override
    public void onAnimError() {
        switch (kind) {
            case 28: {
                FaceAnimManager manager = (FaceAnimManager) target;
                View animView = (View) view;
                // Player callbacks may come off the main thread; the overlay is changed on it.
                animView.post(() -> {
                    manager.removeView2(animView);
                    manager.playing = false;
                    manager.play((live.vopa.base.bean.AnimFaceBean) manager.pendingQueue.poll());
                });
                return;
            }
            default:
                return;
        }
    }
}
