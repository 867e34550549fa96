/*
 * Runnable whose kind picks one deferred UI action on fragmentObj. Kind 0 clears realY, and kind 1
 * refocuses a ClickState view and may schedule its focus runnable. Kind 2 refreshes a DropView's
 * bounds from its parent and then moves it. Any other kind pushes realY into a u91 monitor.
 * fragmentObj must be of the type its kind expects, and realY carries the boolean passed to the
 * first constructor.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import live.vopa.base.widget.DropView;

public final class DeferredAction2 implements Runnable {
    public final int kind;
    public final Object fragmentObj;
    public boolean realY;

    public DeferredAction2(Object fragmentObj, boolean realY, int kind) {
        this.kind = kind;
        this.fragmentObj = fragmentObj;
        this.realY = realY;
    }

    public DeferredAction2(Object fragmentObj, int kind) {
        this.kind = kind;
        this.fragmentObj = fragmentObj;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object fragmentObj = this.fragmentObj;
        switch (kind) {
            case 0: {
                this.realY = false;
                int resizeMode = AspectRatioFrameLayout.d;
                return;
            }
            case 1: {
                ClickState clickState0 = (ClickState) fragmentObj;
                clickState0.view.requestFocus();
                View view = clickState0.view;
                if (this.realY) {
                    // With realY set, the focus runnable runs 100 ms later. Otherwise pending is
                    // cleared and nothing more is scheduled.
                    view.postDelayed(clickState0.focusRunnable, 100L);
                } else {
                    clickState0.pending = false;
                }
                return;
            }
            case 2: {
                DropView dropView = (DropView) fragmentObj;
                ViewGroup viewGroup = (ViewGroup) dropView.getParent();
                // A detached view keeps its previous maxX and parentHeight. For example, a parent
                // 1080 wide and a view 200 wide give maxX 880.
                if (viewGroup != null) {
                    dropView.maxX = viewGroup.getWidth() - dropView.getWidth();
                    dropView.parentHeight = viewGroup.getHeight();
                }
                dropView.moveTo(dropView.position, this.realY);
                return;
            }
            default: {
                t14 owner = (t14) fragmentObj;
                boolean currentValue = this.realY;
                rl6.a();
                u91 monitor = (u91) owner.b;
                boolean previous = monitor.a;
                monitor.a = currentValue;
                // The listener in monitor.b is told only when the stored value actually changes.
                if (previous != currentValue) {
                    ((pw5) monitor.b).a(currentValue);
                }
                return;
            }
        }
    }
}
