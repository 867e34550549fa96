/*
 * An avatar image with a white stroke, together with a decoration frame, an icon view that can
 * take a white head background, and a review tip, all reached through a binding made at
 * construction. The setData overloads differ in how they treat an empty URL and the icon view.
 * Every method needs the binding, which the layout editor never creates.
 */
package live.vopa.base.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import live.vopa.base.R;
import live.vopa.core.ui.widget.avatar.AvatarFrameView;

import unnamed.DecorationHeadBinding;
import unnamed.ImageLoader2;

public class DecorationHeadViewWithWhite extends ConstraintLayout {

    public DecorationHeadViewWithWhite(Context context) {
        this(context, null);
    }

    public DecorationHeadViewWithWhite(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DecorationHeadViewWithWhite(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Returning here leaves binding null, so every method below would fail in the layout
        // editor.
        if (isInEditMode()) {
            return;
        }
        binding = DecorationHeadBinding.inflate(LayoutInflater.from(context), this);

        // Must come after the inflate, because it reads binding.
        setStrokeColor();

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommomView);
        typedArray.recycle();
    }

    public DecorationHeadBinding binding;

    public void setData(String avatarUrl, String decorationUrl) {
        if (!TextUtils.isEmpty(avatarUrl)) {
            // An empty avatarUrl skips the load, so whatever image was shown before stays.
            ImageLoader2.loadWithDefaults((ShapeableImageView) binding.avatarView, avatarUrl, false, false, 28);
        }

        // With no decoration, sexIconView is shown with the white head background; with a
        // decoration it is set to GONE and takes no space.
        if (TextUtils.isEmpty(decorationUrl)) {
            ((ImageView) binding.sexIconView).setVisibility(View.VISIBLE);
            ((ImageView) binding.sexIconView).setBackgroundResource(R.drawable.common_bg_head_white);
        } else {
            ((ImageView) binding.sexIconView).setVisibility(View.GONE);
        }

        ((AvatarFrameView) binding.reviewTipView).setSource(decorationUrl, null);
    }

    /**
     * Unlike the two-argument form, this always calls the loader, passing an empty string when
     * avatarUrl is empty, and leaves sexIconView untouched.
     */
    public void setData(String avatarUrl, String decorationUrl, String headColor) {
        if (!TextUtils.isEmpty(avatarUrl)) {
            ImageLoader2.loadWithDefaults((ShapeableImageView) binding.avatarView, avatarUrl, false, false, 28);
        } else {
            ImageLoader2.loadWithDefaults((ShapeableImageView) binding.avatarView, "", false, false, 28);
        }

        ((AvatarFrameView) binding.reviewTipView).setSource(decorationUrl, null);
    }

    /**
     * Same avatar rule as the two-argument setData, but sexIconView is hidden whatever
     * decorationUrl holds.
     */
    public void setData1(String avatarUrl, String decorationUrl) {
        if (!TextUtils.isEmpty(avatarUrl)) {
            ImageLoader2.loadWithDefaults((ShapeableImageView) binding.avatarView, avatarUrl, false, false, 28);
        }

        ((ImageView) binding.sexIconView).setVisibility(View.GONE);

        ((AvatarFrameView) binding.reviewTipView).setSource(decorationUrl, null);
    }


    /**
     * INVISIBLE keeps the avatar's space in the layout, so hiding it does not shift neighbouring
     * views.
     */
    public void setImageViewVisible(boolean isShow) {
        if (isShow) {
            ((ShapeableImageView) binding.avatarView).setVisibility(View.VISIBLE);
        } else {
            ((ShapeableImageView) binding.avatarView).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The review tip receives status and endTime, is made non-clickable, and gets a corner value
     * of 100.
     */
    public void setReviewInfo(int status, long endTime) {
        ((ReviewTipView) binding.shapeImageView).setData(status, endTime);
        ((ReviewTipView) binding.shapeImageView).setClickable(false);
        ((ReviewTipView) binding.shapeImageView).setCorner(100);
    }

    /**
     * Applies an opaque white stroke to the avatar; the constructor calls it, and calling it again
     * restores that stroke.
     */
    public void setStrokeColor() {
        ((ShapeableImageView) binding.avatarView).setStrokeColor(ColorStateList.valueOf(Color.parseColor("#FFFFFFFF")));
    }
}
