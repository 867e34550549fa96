/*
 * Glide listener that reports load failures to a PlaybackListener. On success it posts an
 * EffectFadeRunnable to the image view's message queue, carrying the request id, both views, the
 * listener and animationScale.
 */
package live.vopa.base.widget;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import unnamed.EffectFadeRunnable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import unnamed.PlaybackListener;

public final class GlideImageListener implements RequestListener<Object> {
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
    public boolean onLoadFailed(GlideException glideException, Object model, Target<Object> glideTarget, boolean writeTime) {
        callback.onFailed();
        // Returning false lets Glide carry on with its own failure handling for the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target<Object> glideTarget, DataSource dataSource, boolean isFirstResource) {
        // Posting instead of running inline defers the fade until after Glide's callback returns;
        // returning false leaves it to Glide to set the resource on the target.
        imageView.post(new EffectFadeRunnable(requestId, playerView, imageView, callback, animationScale));
        return false;
    }
}
