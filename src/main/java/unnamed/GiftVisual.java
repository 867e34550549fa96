/*
 * Value holder that pairs a view with an optional PAGImageView, with value-based equality, hashing
 * and text form.
 */
package unnamed;

import android.view.View;

import org.libpag.PAGImageView;

public final class GiftVisual {
    public final PAGImageView pagView;
    public final View view;

    public GiftVisual(View view2, PAGImageView pAGImageView) {
        this.view = view2;
        this.pagView = pAGImageView;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GiftVisual)) {
            return false;
        }
        GiftVisual giftVisual = (GiftVisual) obj;
        // view is compared by calling its own equals, so it must be non-null; pagView may be null
        // and goes through EqualityUtils.
        if (!this.view.equals(giftVisual.view) || !EqualityUtils.areEqual(this.pagView, giftVisual.pagView)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.view.hashCode() * 31;
        PAGImageView pAGImageView = this.pagView;
        // A null pagView adds 0 to the hash.
        return hashCode + (pAGImageView == null ? 0 : pAGImageView.hashCode());
    }

    public final String toString() {
        return "GiftVisual(view=" + this.view + ", pagView=" + this.pagView + ")";
    }
}
