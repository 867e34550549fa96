package live.vopa.base.widget;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import unnamed.EffectFadeRunnable;
import unnamed.ImageRequestListener;
import unnamed.Observer3;
import unnamed.PlaybackListener;

/**
 * Listener for a still-image load. Failure reports onFailed straight away. Success hands the
 * request id, views, callback and scale to a posted runnable.
 */
public final class GlideImageListener implements ImageRequestListener {
    public final PlaybackListener callback;
    public final long requestId;
    public final AppCompatImageView imageView;
    public final EffectPlayerView playerView;
    public final float animationScale;

    public GlideImageListener(long requestId, EffectPlayerView playerView, AppCompatImageView imageView, float animationScale, PlaybackListener callback) {
        this.callback = callback;
        this.imageView = imageView;
        this.requestId = requestId;
        this.playerView = playerView;
        this.animationScale = animationScale;
    }

    @Override
    public boolean onLoadFailed(GlideException glideException, Object model, Observer3 glideTarget, boolean writeTime) {
        // No request-id check here, so a failure of a replaced request still reaches the callback.
        callback.onFailed();
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Observer3 glideTarget, DataSource dataSource, boolean isFirstResource) {
        // Posted to the image view's queue, so the work runs after this callback returns.
        imageView.post(new EffectFadeRunnable(requestId, playerView, imageView, callback, animationScale));
        return false;
    }
}
