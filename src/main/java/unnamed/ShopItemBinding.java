/*
 * View binding shared by three item layouts: each constructor takes that layout's views, keeps
 * only the root and the title text, and records which layout it came from. getRoot returns the
 * same root whichever layout was used.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import live.vopa.base.widget.DecorationAvatarView;
import live.vopa.base.widget.ScreenIconView;

public final class ShopItemBinding implements ViewBinding {
    // Tells which of the three layouts this binding was built for.
    public final int layoutId;
    public final ConstraintLayout root;
    public final TextView title;

    /**
     * Layout 2; the icon, avatar and second text view are accepted but not kept.
     */
    public ShopItemBinding(ConstraintLayout constraintLayout, ScreenIconView screenIconView, DecorationAvatarView decorationAvatarView, TextView textView, TextView textView2) {
        this.layoutId = 2;
        this.root = constraintLayout;
        this.title = textView;
    }

    /**
     * Layout 1; the inner layout and the avatar are not kept.
     */
    public ShopItemBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, DecorationAvatarView decorationAvatarView, TextView textView) {
        this.layoutId = 1;
        this.root = constraintLayout;
        this.title = textView;
    }

    /**
     * Layout 0; the image views and the icon are not kept.
     */
    public ShopItemBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, ScreenIconView screenIconView, ShapeableImageView shapeableImageView, TextView textView) {
        this.layoutId = 0;
        this.root = constraintLayout;
        this.title = textView;
    }

    @Override
    public final View getRoot() {
        // Every branch returns the root, so layoutId does not change the result.
        switch (this.layoutId) {
            case 0:
                return this.root;
            case 1:
                return this.root;
            default:
                return this.root;
        }
    }
}
