/*
 * Forwards every touch event to the fragment's handleTouch and always returns false, so the event
 * is not consumed and the view's own handling still runs.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class DelegatingTouchListener implements View.OnTouchListener {
    public final int type;
    public final BaseFragment fragment;

    public DelegatingTouchListener(BaseFragment baseFragment, int i) {
        this.type = i;
        this.fragment = baseFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.type) {
            case 0:
                BaseFragment baseFragment = this.fragment;
                // getClass() rejects a null event before it reaches handleTouch.
                motionEvent.getClass();
                baseFragment.handleTouch(motionEvent);
                break;
            default:
                BaseFragment baseFragment2 = this.fragment;
                motionEvent.getClass();
                baseFragment2.handleTouch(motionEvent);
                break;
        }
        return false;
    }
}
