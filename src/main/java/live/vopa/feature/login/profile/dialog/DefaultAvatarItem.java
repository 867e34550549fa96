/*
 * Binds one default avatar choice in the take-picture dialog's list. bindView finds the avatar
 * image, loads the option's URL with a placeholder, and sets the root's selected state from the
 * option. Clicks go to a shared click handler along with the dialog and the option. If the image
 * view is missing, bindView reports an error that names the resource and leaves the view unbound.
 */
package live.vopa.feature.login.profile.dialog;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.imageview.ShapeableImageView;

import live.vopa.core.ui.image.ImageLoader;
import live.vopa.feature.login.R$drawable;
import live.vopa.feature.login.R$id;
import live.vopa.feature.login.R$layout;

import unnamed.AppUtils4;
import unnamed.ErrorLogger;
import unnamed.ViewClickHandler;
import unnamed.ViewHolderBinder;

public final class DefaultAvatarItem implements ViewHolderBinder {
    public final TakePictureDialog.DefaultAvatarOption option;
    public final TakePictureDialog dialog;

    public DefaultAvatarItem(TakePictureDialog.DefaultAvatarOption defaultAvatarOption, TakePictureDialog takePictureDialog) {
        this.option = defaultAvatarOption;
        this.dialog = takePictureDialog;
    }

    @Override
    public final int getLayoutId() {
        return R$layout.item_take_picture_default_avatar;
    }

    @Override
    public final void bindView(View view) {
        view.getClass();
        int i = R$id.ivAvatar;
        // The search for the view is recursive, so the image may sit at any depth under the root.
        ShapeableImageView shapeableImageView = (ShapeableImageView) AppUtils4.findViewByIdRecursive(i, view);
        if (shapeableImageView != null) {
            // The layout root must be a FrameLayout, or this cast throws ClassCastException.
            FrameLayout frameLayout = (FrameLayout) view;
            TakePictureDialog.DefaultAvatarOption defaultAvatarOption = this.option;
            ImageLoader.loadImageWithPlaceholder(shapeableImageView, defaultAvatarOption.avatarUrl, R$drawable.take_picture_avatar_placeholder_bg);
            // The selected state comes from the option on every bind, so a recycled view does not
            // keep a previous item's selection.
            frameLayout.setSelected(defaultAvatarOption.selected);
            frameLayout.setOnClickListener(new ViewClickHandler(28, this.dialog, defaultAvatarOption));
            return;
        }
        // getResourceName turns the numeric id into its resource name, so the report says which
        // view is missing.
        ErrorLogger.report("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
