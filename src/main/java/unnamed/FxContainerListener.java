/*
 * Callbacks for a floating container view's attachment and detachment.
 */
package unnamed;

import com.petterp.floatingx.view.FxBasicContainerView;

public abstract class FxContainerListener {
    public abstract void onContainerAttached(FxBasicContainerView containerView);

    public abstract void onContainerDetached();
}
