package unnamed;

import android.view.View;
import android.view.ViewGroup;

import live.vopa.room.mic.seat.BaseWheatView;

/**
 * R8 merged several small unrelated classes under this name; kind says which role an instance
 * plays. Kind 4: a seat's mp4 effect failed, so the seat view takes away the animation view it
 * added for it.
 */
public class EventMessageEncoder implements AnimErrorCallback {
    public final int kind;
    public final Object target;
    public final Object extra;

    public EventMessageEncoder(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onAnimError() {
        switch (this.kind) {
            case 4: {
                BaseWheatView seat = (BaseWheatView) this.target;
                View animView = (View) this.extra;
                // Player callbacks may come off the main thread; the view tree is changed on it.
                seat.post(() -> ((ViewGroup) seat).removeView(animView));
                return;
            }
            default:
                return;
        }
    }
}
