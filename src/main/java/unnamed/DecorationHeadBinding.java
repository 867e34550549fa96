/*
 * View binding for a decorated head view whose root may be a ConstraintLayout or a LinearLayout.
 * The variant number records which constructor built it, and getRoot casts the root by that
 * number. inflate builds the layout into a ConstraintLayout parent, finds four required child
 * views by ID and stores them through the variant-0 constructor. If any of those views is missing,
 * it reports the resource name of the first ID that was not found.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import live.vopa.base.R;
import live.vopa.base.widget.ReviewTipView;
import live.vopa.core.ui.widget.avatar.AvatarFrameView;

public final class DecorationHeadBinding implements ViewBinding {
    // Selects which layout this binding wraps and thus the root view's type.
    public final int variant;
    public final ViewGroup rootView;
    public final View avatarView;
    public final View sexIconView;
    public final View reviewTipView;
    public final View shapeImageView;

    /**
     * Variant 3: ConstraintLayout root, with the four views given as typed widgets.
     */
    public DecorationHeadBinding(ConstraintLayout rootView, ShapeableImageView avatarView, TextView sexIconView,
            AppCompatImageView frameView, TextView tipView) {
        this.variant = 3;
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.sexIconView = sexIconView;
        this.reviewTipView = frameView;
        this.shapeImageView = tipView;
    }

    public static DecorationHeadBinding inflate(LayoutInflater inflater, ConstraintLayout parent) {
        View rootView = inflater.inflate(R.layout.common_view_decoration_head, parent, false);
        // The layout is inflated with attachToRoot false and then added by hand, so the parent
        // already holds the root even when a lookup below fails.
        parent.addView(rootView);
        // id is reassigned before each lookup, so after a failed lookup it still holds the ID that
        // was not found, and the failure message names that view.
        int id = R.id.ic_sex_icon;
        ImageView sexIcon = (ImageView) ViewFinder.findViewByIdRecursive(id, rootView);
        if (sexIcon != null) {
            id = R.id.iv_mic_avatar_frame;
            AvatarFrameView avatarFrame = (AvatarFrameView) ViewFinder.findViewByIdRecursive(id, rootView);
            if (avatarFrame != null) {
                id = R.id.review_tip_view;
                ReviewTipView reviewTip = (ReviewTipView) ViewFinder.findViewByIdRecursive(id, rootView);
                if (reviewTip != null) {
                    id = R.id.riv;
                    ShapeableImageView riv = (ShapeableImageView) ViewFinder.findViewByIdRecursive(id, rootView);
                    if (riv != null) {
                        // Views go in by constructor parameter order: sex icon, avatar frame,
                        // review tip, then the shapeable image, with variant 0.
                        return new DecorationHeadBinding((ConstraintLayout) rootView, sexIcon, avatarFrame, reviewTip, riv, 0);
                    }
                }
            }
        }
        // getResourceName turns the ID into a readable name for the message. The null return is
        // reached only if fail returns normally.
        BindingChecks.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final View getRoot() {
        // Variant 1 returns the root cast to LinearLayout and every other variant casts it to
        // ConstraintLayout. A root type that doesn't match its variant would throw
        // ClassCastException here.
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.rootView;
            case 1:
                return (LinearLayout) this.rootView;
            case 2:
                return (ConstraintLayout) this.rootView;
            default:
                return (ConstraintLayout) this.rootView;
        }
    }

    /**
     * General constructor that inflate uses: the variant is passed in, and the four views are
     * taken as plain Views.
     */
    public DecorationHeadBinding(ConstraintLayout rootView, View sexIconView, View frameView, View tipView,
            View avatarView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.sexIconView = sexIconView;
        this.reviewTipView = frameView;
        this.shapeImageView = tipView;
        this.avatarView = avatarView;
    }

    /**
     * Variant 1: LinearLayout root, which getRoot returns unchanged as a LinearLayout.
     */
    public DecorationHeadBinding(LinearLayout rootView, ShapeableImageView avatarView, ImageView sexIconView,
            TextView frameView, TextView unusedView, TextView tipView) {
        this.variant = 1;
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.sexIconView = sexIconView;
        this.reviewTipView = frameView;
        this.shapeImageView = tipView;
    }
}
