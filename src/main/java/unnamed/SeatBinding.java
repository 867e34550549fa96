/*
 * View binding that serves two layouts behind one set of fields, told apart by layoutKind. The
 * eleven-view constructor sets kind 1 and stores image, text and layout views under their own
 * names. The other constructor sets kind 0 and stores guidelines, an avatar frame, images and
 * texts in the same fields, so a field's name does not tell its view type there. getRoot returns
 * rootView for both kinds.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.imageview.ShapeableImageView;

import live.vopa.core.ui.widget.CoreStrokeTextView;
import live.vopa.core.ui.widget.MultimediaGridView;
import live.vopa.core.ui.widget.avatar.AvatarFrameView;

// Binding shared by two layouts; the field names follow the gift layout.
public final class SeatBinding implements RootViewHolder {
    public final int layoutKind;
    public final ConstraintLayout rootView;
    /**
     * These fields are typed View because each one holds a different view class in each layout;
     * callers should check layoutKind before casting.
     */
    public final View ivGift;
    public final View ivUser;
    public final View llSelf;
    public final View llText;
    public final View multimediaGridView;
    public final View usernameBg;
    public final TextView tvDate;
    public final View tvUsername;
    public final TextView tvCpId;
    public final View tvCpName;

    public SeatBinding(ConstraintLayout rootView, ImageView ivGift, ImageView ivUser, LinearLayout llSelf, LinearLayout llText, MultimediaGridView multimediaGridView, View usernameBg, TextView tvDate, CoreStrokeTextView tvUsername, TextView tvCpId, CoreStrokeTextView tvCpName) {
        this.layoutKind = 1;
        this.rootView = rootView;
        this.ivGift = ivGift;
        this.ivUser = ivUser;
        this.llSelf = llSelf;
        this.llText = llText;
        this.multimediaGridView = multimediaGridView;
        this.usernameBg = usernameBg;
        this.tvDate = tvDate;
        this.tvUsername = tvUsername;
        this.tvCpId = tvCpId;
        this.tvCpName = tvCpName;
    }

    public SeatBinding(ConstraintLayout rootView, Guideline guideline, Guideline guideline2, AvatarFrameView avatarFrameView, ShapeableImageView shapeableImageView, TextView textView, ShapeableImageView shapeableImageView2, Guideline guideline3, TextView textView2, Guideline guideline4, Guideline guideline5) {
        // Mapping for kind 0: ivGift, ivUser, llSelf, llText and multimediaGridView hold the five
        // guidelines, usernameBg holds the avatar frame, tvUsername and tvCpName the two
        // ShapeableImageViews, and tvDate and tvCpId the two TextViews.
        this.layoutKind = 0;
        this.rootView = rootView;
        this.ivGift = guideline;
        this.ivUser = guideline2;
        this.usernameBg = avatarFrameView;
        this.tvUsername = shapeableImageView;
        this.tvDate = textView;
        this.tvCpName = shapeableImageView2;
        this.llSelf = guideline3;
        this.tvCpId = textView2;
        this.llText = guideline4;
        this.multimediaGridView = guideline5;
    }

    @Override
    public final View getRoot() {
        switch (layoutKind) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }
}
