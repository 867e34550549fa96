/*
 * Binds an inflated avatar-frame layout whose root is a ConstraintLayout. bind looks up three
 * children by resource id in a fixed order, and when all are present it wraps the root, the frame
 * image and the portrait image in a holder whose getRoot returns that root.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import live.vopa.core.ui.widget.avatar.AvatarFrameView;
import live.vopa.cp.R$id;

public final class AvatarFrameBinding implements RootViewHolder {
    public final ConstraintLayout rootLayout;
    public final ImageView frameView;
    public final ShapeableImageView portraitView;

    public AvatarFrameBinding(ConstraintLayout constraintLayout, ImageView imageView, ShapeableImageView shapeableImageView) {
        this.rootLayout = constraintLayout;
        this.frameView = imageView;
        this.portraitView = shapeableImageView;
    }

    public static AvatarFrameBinding bind(View view) {
        // i always holds the id currently being looked up, so the error message below names the
        // first missing child. The AvatarFrameView is only checked for presence; it is not kept in
        // the holder.
        int i = R$id.cpAvatarFrame;
        if ((AvatarFrameView) ViewLookup.findChildViewById(i, view) != null) {
            i = R$id.cpFrame;
            ImageView imageView = (ImageView) ViewLookup.findChildViewById(i, view);
            if (imageView != null) {
                i = R$id.cpPortrait;
                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewLookup.findChildViewById(i, view);
                if (shapeableImageView != null) {
                    return new AvatarFrameBinding((ConstraintLayout) view, imageView, shapeableImageView);
                }
            }
        }
        // Reached when any lookup comes back null. For example, if only the portrait is missing, i
        // is cpPortrait and its resource name goes into the message.
        ErrorLogger.error("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
