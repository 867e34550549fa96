package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import live.vopa.core.ui.widget.avatar.AvatarFrameView;

/**
 * View binding shared by two layouts (one class after R8 merged the generated bindings). Fields
 * are filled by position: contentView is the welcome background or the setting's value text,
 * titleView the welcome or setting title, containerView the welcome text container and tipView the
 * setting's review tip.
 */
public final class ViewBindingHolder implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View contentView;
    public final View titleView;
    public final View containerView;
    public final View tipView;

    /** room_view_welcome_anim_view. */
    public ViewBindingHolder(ConstraintLayout rootView, AvatarFrameView effectBg, TextView welcomeText, FrameLayout textContainer) {
        this.rootView = rootView;
        this.contentView = effectBg;
        this.titleView = welcomeText;
        this.containerView = textContainer;
        this.tipView = null;
    }

    /** view_setting_arrow; layoutKind is R8's selector of the merged class and changes nothing here. */
    public ViewBindingHolder(ConstraintLayout rootView, View tipView, TextView titleView, TextView valueView, int layoutKind) {
        this.rootView = rootView;
        this.tipView = tipView;
        this.titleView = titleView;
        this.contentView = valueView;
        this.containerView = null;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
