/*
 * Bridges an image-request result to a PlaybackListener: a failure reports onFailed, and a ready
 * resource reports onStart and then arranges for the end of playback. Animated drawables get an
 * EffectImageCallback carrying the same requestId, views and listener. Any other drawable gets a
 * delayed DispatchTask2 posted on the image view.
 */
package live.vopa.base.widget;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import unnamed.DispatchTask2;
import unnamed.EffectImageCallback;
import unnamed.ImageRequestListener;
import unnamed.LoopingAnimatedDrawable;
import unnamed.Observer3;
import unnamed.PlaybackListener;

public final class GlideDrawableListener implements ImageRequestListener {
    public final PlaybackListener callback;
    public final EffectPlayerView playerView;
    public final AppCompatImageView imageView;
    /**
     * Identifies the playback this listener was made for; here it is only handed on to
     * EffectImageCallback.
     */
    public final long requestId;

    public GlideDrawableListener(long requestId, PlaybackListener callback, AppCompatImageView imageView, EffectPlayerView playerView) {
        this.callback = callback;
        this.playerView = playerView;
        this.imageView = imageView;
        this.requestId = requestId;
    }

    @Override
    public boolean onLoadFailed(GlideException glideException, Object model, Observer3 glideTarget, boolean writeTime) {
        callback.onFailed();
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Observer3 glideTarget, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        PlaybackListener callback = this.callback;
        // onStart is reported before either branch, so a static image and an animation both start
        // when the resource arrives.
        callback.onStart();

        if (drawable instanceof LoopingAnimatedDrawable) {
            LoopingAnimatedDrawable video = (LoopingAnimatedDrawable) drawable;
            EffectImageCallback listeners = new EffectImageCallback(requestId, callback, imageView, playerView);
            video.registerAnimationCallback(listeners);
            video.setLoopCount(1);
        } else {
            // Non-animated images end after a fixed delay.
            playerView.pendingRunnable = new DispatchTask2(9, imageView, callback);
            // The task is stored on playerView before posting, so the player view keeps a
            // reference to the scheduled 1500 ms task.
            imageView.postDelayed(playerView.pendingRunnable, 1500L);
        }
        return false;
    }
}
