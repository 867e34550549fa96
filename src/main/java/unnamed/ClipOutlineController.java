/*
 * Installs an outline provider on a frame layout and switches outline clipping on or off from the
 * inherited attached flag.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

public final class ClipOutlineController extends OverlayClipView {
    private void initOutlineProvider(View view) {
        view.setOutlineProvider(new ClipOutlineProvider(this, 4));
    }

    @Override
    public final void attachTo(FrameLayout frameLayout) {
        boolean attached = this.attached;
        // Clipping is on only while not attached. An attached layout is fully invalidated, and an
        // unattached one only recomputes its outline.
        frameLayout.setClipToOutline(!attached);
        if (attached) {
            frameLayout.invalidate();
        } else {
            frameLayout.invalidateOutline();
        }
    }

    @Override
    public final boolean isReady() {
        return this.attached;
    }

    public ClipOutlineController(FrameLayout frameLayout) {
        initOutlineProvider(frameLayout);
    }
}
