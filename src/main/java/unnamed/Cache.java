package unnamed;

import android.view.View;

/**
 * R8 merged several small unrelated classes under this name; kind says which role an instance
 * plays. Kind 28: a room face effect's mp4 (FaceAnimManager.play) ended, played through or failed, so its
 * view leaves the overlay and the next queued face plays.
 */
public final class Cache implements AnimErrorCallback, ClickAction {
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

    /** Kind 23: the Delete option a post list offers on the user's own post (adapter, post, row). */
    public Cache(int kind, Object target, Object view, Object item) {
        this(kind, target, view, item, false);
    }

    /** Kind 23: the post is deleted through the view model of the list showing it. */
    @Override
    public void onClick() {
        VersatileAdapter callback = ((live.vopa.dynamic.adapter.DynamicListAdapter) target).callback;
        if (callback != null) {
            ((live.vopa.dynamic.fragment.DynamicListFragment) callback.getTarget()).getViewModel().deleteDynamic(((live.vopa.base.bean.Dynamic) view).getId());
        }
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
