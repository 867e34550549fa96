/*
 * Callback that re-applies the tint to one of an EndIconHolder's two icon buttons, chosen by a
 * kind code fixed at construction.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class EndIconUpdater implements EndIconDelegate {
    public final int kind;
    public final EndIconHolder owner;

    public EndIconUpdater(EndIconHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void applyIconState() {
        int kind = this.kind;
        EndIconHolder owner = this.owner;
        // Kind 0 tints the start icon with iconTintList, and any other kind tints the end icon
        // with iconTintMode. Each call also passes along the button's own content description.
        switch (kind) {
            case 0:
                CheckableImageButton startIconView = owner.startIconView;
                DensityUtils.applyIconTint(startIconView, owner.iconTintList, startIconView.getContentDescription());
                return;
            default:
                CheckableImageButton endIconView = owner.endIconView;
                DensityUtils.applyIconTint(endIconView, owner.iconTintMode, endIconView.getContentDescription());
                return;
        }
    }
}
