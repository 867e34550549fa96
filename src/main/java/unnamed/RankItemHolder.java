package unnamed;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import live.vopa.core.ui.widget.avatar.AvatarFrameView;

/**
 * The views of one of the three top places in the customized-gift rank header. Like a rank row
 * (RankItemBindable), its sender's avatar frame stops animating while the rank page is not
 * active, until the place is bound again.
 */
public final class RankItemHolder {
    public final Layer layer;
    public final ConstraintLayout container;
    public final ShapeableImageView giftImage;
    public final AppCompatImageView giftFrame;
    public final ShapeableImageView avatar;
    public final AvatarFrameView avatarFrame;
    public final AppCompatTextView giftName;
    public final AppCompatTextView creatorName;
    public final AppCompatTextView score;

    public RankItemHolder(Layer layer, ConstraintLayout container, ShapeableImageView giftImage,
                          AppCompatImageView giftFrame, ShapeableImageView avatar, AvatarFrameView avatarFrame,
                          AppCompatTextView giftName, AppCompatTextView creatorName, AppCompatTextView score) {
        this.layer = layer;
        this.container = container;
        this.giftImage = giftImage;
        this.giftFrame = giftFrame;
        this.avatar = avatar;
        this.avatarFrame = avatarFrame;
        this.giftName = giftName;
        this.creatorName = creatorName;
        this.score = score;
    }

    public final void setActive(boolean active) {
        if (!active) {
            avatarFrame.suspendPlayback();
        }
    }

    /** The header is going away: the avatar frame drops what it shows. */
    public final void release() {
        avatarFrame.release();
    }
}
