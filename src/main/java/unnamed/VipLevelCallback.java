package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import live.vopa.core.ui.widget.avatar.AvatarFrameView;

/**
 * Shows a VIP item's effect: the frame source goes to the avatar view (an AvatarFrameView plays it,
 * a plain ImageView gets it through Glide) and the effect view is shown while something plays.
 */
public final class VipLevelCallback {
    private final View avatarView;
    private final ImageView effectView;

    public VipLevelCallback(View avatarView, ImageView effectView) {
        this.avatarView = avatarView;
        this.effectView = effectView;
    }

    /** An empty source clears the views; the kind only labels the load. */
    public void add(String source, String kind) {
        if (TextUtils.isEmpty(source)) {
            release();
            return;
        }
        effectView.setVisibility(View.VISIBLE);
        if (avatarView instanceof AvatarFrameView) {
            ((AvatarFrameView) avatarView).setSource(source, null);
        } else if (avatarView instanceof ImageView) {
            Glide.with(avatarView).load(source).into((ImageView) avatarView);
        }
    }

    /** The level is the VIP level shown; the avatar box is the frame source, if any. */
    public void play(int level, Object avatarBox) {
        add(avatarBox == null ? null : String.valueOf(avatarBox), "vip" + level);
    }

    /** Pauses what plays; the source stays so a later add can resume it. */
    public void cancel() {
        if (avatarView instanceof AvatarFrameView) ((AvatarFrameView) avatarView).suspendPlayback();
        effectView.setVisibility(View.GONE);
    }

    public void stop() {
        cancel();
    }

    /** Drops the source and hides the effect. */
    public void release() {
        if (avatarView instanceof AvatarFrameView) ((AvatarFrameView) avatarView).release();
        else if (avatarView instanceof ImageView) ((ImageView) avatarView).setImageDrawable(null);
        effectView.setVisibility(View.GONE);
    }
}
