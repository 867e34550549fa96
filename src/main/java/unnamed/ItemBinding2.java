/*
 * Holds the bound views of one of five item layouts in nine generic slots, with variant recording
 * which constructor filled them. Each constructor fills the slots in its own order, so a slot's
 * view type depends on variant. getRoot also uses variant to pick the root: rootView for variants
 * 0 to 3, frameRoot for 4. The two static binders look up each required child by id in a fixed
 * order and build variant 1 or 2. On the first missing id they report through ErrorLogger and
 * return null, so callers must handle null.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import live.vopa.core.ui.R$id;
import live.vopa.core.ui.widget.avatar.AvatarFrameView;
import live.vopa.core.ui.widget.avatar.FramedAvatarView;

public final class ItemBinding2 implements RootViewHolder {
    /**
     * Generic view slots: what each one holds differs by variant, as set in the constructors
     * below.
     */
    public final View firstView;
    public final View fourthView;
    public final View frameRoot;
    public final View fifthView;
    public final TextView labelView;
    public final View rootView;
    public final View secondView;
    public final View sixthView;
    public final View thirdView;
    /**
     * Constructor tag from 0 to 4; getRoot and the meaning of every slot depend on it.
     */
    public final int variant;

    /**
     * Variant 4: the FrameLayout root goes in frameRoot, while rootView holds the first ImageView,
     * so rootView is not the root here.
     */
    public ItemBinding2(FrameLayout frameLayout, ImageView imageView, ImageView imageView2, AppCompatTextView appCompatTextView, ImageView imageView3, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, ImageView imageView4, AppCompatTextView appCompatTextView4) {
        this.variant = 4;
        this.frameRoot = frameLayout;
        this.rootView = imageView;
        this.firstView = imageView2;
        this.secondView = appCompatTextView;
        this.thirdView = imageView3;
        this.fourthView = appCompatTextView2;
        this.fifthView = appCompatTextView3;
        this.sixthView = imageView4;
        this.labelView = appCompatTextView4;
    }

    /**
     * Variant 2, built by bindHomeItemLayout: area image in thirdView, cover in firstView, room
     * frame in fifthView, room name in labelView, room tag in sixthView, user list in secondView,
     * popularity text in fourthView, and the voice icon in frameRoot.
     */
    public ItemBinding2(ConstraintLayout constraintLayout, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2, AvatarFrameView avatarFrameView, TextView textView, AvatarFrameView avatarFrameView2, RecyclerView recyclerView, TextView textView2, ImageView imageView) {
        this.variant = 2;
        this.rootView = constraintLayout;
        this.thirdView = shapeableImageView;
        this.firstView = shapeableImageView2;
        this.fifthView = avatarFrameView;
        this.labelView = textView;
        this.sixthView = avatarFrameView2;
        this.secondView = recyclerView;
        this.fourthView = textView2;
        this.frameRoot = imageView;
    }

    /**
     * Binds the cp layout as variant 1. i always holds the id being looked up, so when a lookup
     * returns null the report names that exact view; for example, a missing heart view reports the
     * core_ui_cp_heart resource name.
     */
    public static ItemBinding2 bindCpLayout(View view) {
        int i = R$id.core_ui_cp_avatar;
        FramedAvatarView framedAvatarView = (FramedAvatarView) AppUtils4.findViewByIdRecursive(i, view);
        if (framedAvatarView != null) {
            i = R$id.core_ui_cp_background;
            AvatarFrameView avatarFrameView = (AvatarFrameView) AppUtils4.findViewByIdRecursive(i, view);
            if (avatarFrameView != null) {
                i = R$id.core_ui_cp_first_day;
                TextView textView = (TextView) AppUtils4.findViewByIdRecursive(i, view);
                if (textView != null) {
                    i = R$id.core_ui_cp_heart;
                    AvatarFrameView avatarFrameView2 = (AvatarFrameView) AppUtils4.findViewByIdRecursive(i, view);
                    if (avatarFrameView2 != null) {
                        i = R$id.core_ui_cp_level;
                        TextView textView2 = (TextView) AppUtils4.findViewByIdRecursive(i, view);
                        if (textView2 != null) {
                            i = R$id.core_ui_cp_name;
                            TextView textView3 = (TextView) AppUtils4.findViewByIdRecursive(i, view);
                            if (textView3 != null) {
                                i = R$id.core_ui_cp_names_bottom;
                                // The names-bottom Barrier must exist, but it is not kept in any
                                // slot.
                                if ((Barrier) AppUtils4.findViewByIdRecursive(i, view) != null) {
                                    i = R$id.core_ui_cp_partner;
                                    FramedAvatarView framedAvatarView2 = (FramedAvatarView) AppUtils4.findViewByIdRecursive(i, view);
                                    if (framedAvatarView2 != null) {
                                        i = R$id.core_ui_cp_partner_name;
                                        TextView textView4 = (TextView) AppUtils4.findViewByIdRecursive(i, view);
                                        if (textView4 != null) {
                                            // Requires the view itself to be a ConstraintLayout;
                                            // the cast fails otherwise.
                                            return new ItemBinding2((ConstraintLayout) view, framedAvatarView, avatarFrameView, textView, avatarFrameView2, textView2, textView3, framedAvatarView2, textView4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first missing view; getResourceName turns the id in i into its resource
        // name for the report.
        ErrorLogger.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    /**
     * Binds the home item layout as variant 2, with the same last-id-tried reporting as
     * bindCpLayout.
     */
    public static ItemBinding2 bindHomeItemLayout(View view) {
        int i = live.vopa.index.R$id.home_item_area;
        ShapeableImageView shapeableImageView = (ShapeableImageView) AppUtils4.findViewByIdRecursive(i, view);
        if (shapeableImageView != null) {
            i = live.vopa.index.R$id.home_item_cover;
            ShapeableImageView shapeableImageView2 = (ShapeableImageView) AppUtils4.findViewByIdRecursive(i, view);
            // The label LinearLayout is only checked for presence. The assignment inside the
            // condition updates i, so a missing label is reported by its own id.
            if (shapeableImageView2 != null && (LinearLayout) AppUtils4.findViewByIdRecursive((i = live.vopa.index.R$id.home_item_label_layout), view) != null) {
                i = live.vopa.index.R$id.home_item_room_frame;
                AvatarFrameView avatarFrameView = (AvatarFrameView) AppUtils4.findViewByIdRecursive(i, view);
                if (avatarFrameView != null) {
                    i = live.vopa.index.R$id.home_item_room_name;
                    TextView textView = (TextView) AppUtils4.findViewByIdRecursive(i, view);
                    if (textView != null) {
                        i = live.vopa.index.R$id.home_item_room_tag;
                        AvatarFrameView avatarFrameView2 = (AvatarFrameView) AppUtils4.findViewByIdRecursive(i, view);
                        if (avatarFrameView2 != null) {
                            i = live.vopa.index.R$id.home_item_rv_users;
                            RecyclerView recyclerView = (RecyclerView) AppUtils4.findViewByIdRecursive(i, view);
                            if (recyclerView != null) {
                                i = live.vopa.index.R$id.home_popularity;
                                TextView textView2 = (TextView) AppUtils4.findViewByIdRecursive(i, view);
                                if (textView2 != null) {
                                    i = live.vopa.index.R$id.ivVoice;
                                    ImageView imageView = (ImageView) AppUtils4.findViewByIdRecursive(i, view);
                                    if (imageView != null) {
                                        return new ItemBinding2((ConstraintLayout) view, shapeableImageView, shapeableImageView2, avatarFrameView, textView, avatarFrameView2, recyclerView, textView2, imageView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        ErrorLogger.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override // unnamed.RootViewHolder
    public final View getRoot() {
        // Variants 0 to 3 return the ConstraintLayout in rootView; variant 4, or any other value,
        // returns frameRoot as a FrameLayout.
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.rootView;
            case 1:
                return (ConstraintLayout) this.rootView;
            case 2:
                return (ConstraintLayout) this.rootView;
            case 3:
                return (ConstraintLayout) this.rootView;
            default:
                return (FrameLayout) this.frameRoot;
        }
    }

    /**
     * Variant 1, built by bindCpLayout: cp avatar in firstView, background in thirdView, first-day
     * text in labelView, heart in fifthView, level in sixthView, name in secondView, partner
     * avatar in fourthView, and the partner name text in frameRoot.
     */
    public ItemBinding2(ConstraintLayout constraintLayout, FramedAvatarView framedAvatarView, AvatarFrameView avatarFrameView, TextView textView, AvatarFrameView avatarFrameView2, TextView textView2, TextView textView3, FramedAvatarView framedAvatarView2, TextView textView4) {
        this.variant = 1;
        this.rootView = constraintLayout;
        this.firstView = framedAvatarView;
        this.thirdView = avatarFrameView;
        this.labelView = textView;
        this.fifthView = avatarFrameView2;
        this.sixthView = textView2;
        this.secondView = textView3;
        this.fourthView = framedAvatarView2;
        this.frameRoot = textView4;
    }

    /**
     * Variant 3: the root ConstraintLayout goes in rootView, and the four AppCompat text views go
     * to secondView, fourthView, frameRoot and labelView in that order.
     */
    public ItemBinding2(ConstraintLayout constraintLayout, ShapeableImageView shapeableImageView, AvatarFrameView avatarFrameView, ShapeableImageView shapeableImageView2, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        this.variant = 3;
        this.rootView = constraintLayout;
        this.thirdView = shapeableImageView;
        this.firstView = avatarFrameView;
        this.fifthView = shapeableImageView2;
        this.sixthView = appCompatImageView;
        this.secondView = appCompatTextView;
        this.fourthView = appCompatTextView2;
        this.frameRoot = appCompatTextView3;
        this.labelView = appCompatTextView4;
    }

    /**
     * Variant 0: the two Guidelines sit in fifthView and sixthView and a FrameLayout sits in
     * frameRoot, yet getRoot still returns rootView.
     */
    public ItemBinding2(ConstraintLayout constraintLayout, ShapeableImageView shapeableImageView, Guideline guideline, Guideline guideline2, ConstraintLayout constraintLayout2, AppCompatTextView appCompatTextView, FrameLayout frameLayout, AppCompatTextView appCompatTextView2, TextView textView) {
        this.variant = 0;
        this.rootView = constraintLayout;
        this.thirdView = shapeableImageView;
        this.fifthView = guideline;
        this.sixthView = guideline2;
        this.firstView = constraintLayout2;
        this.secondView = appCompatTextView;
        this.frameRoot = frameLayout;
        this.fourthView = appCompatTextView2;
        this.labelView = textView;
    }
}
