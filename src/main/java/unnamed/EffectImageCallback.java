/*
 * Clears the image view and calls the releaser when an image drawable finishes loading, but only
 * if the effect player is still on the play id captured at construction; a late load for an
 * earlier effect changes nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import live.vopa.base.widget.EffectPlayerView;

public final class EffectImageCallback extends DrawableTargetBase {
    /**
     * Play id captured when the load started, compared with the player's playId on load.
     */
    public final long effectId;
    public final EffectPlayerView effectPlayer;
    public final AppCompatImageView imageView;
    public final EffectReleaser releaser;

    public EffectImageCallback(long effectId, EffectReleaser releaser, AppCompatImageView imageView, EffectPlayerView effectPlayer) {
        this.effectId = effectId;
        this.effectPlayer = effectPlayer;
        this.imageView = imageView;
        this.releaser = releaser;
    }

    @Override
    public final void onDrawableLoaded(@NonNull Drawable drawable) {
        //播放器仍是同一个动效时，清除图片并释放
        if (this.effectId == this.effectPlayer.playId) {
            imageView.setImageDrawable(null);
            releaser.release();
        }
    }
}
