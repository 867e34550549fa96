/*
 * Receives the result of parsing an SVGA file. If the request is still the player view's current
 * playId, it installs an SvgaPlaybackCallback wired to the listener, sets the parsed video item,
 * reports onStart and starts the animation. Parse errors report onFailed.
 */
package live.vopa.base.widget;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import unnamed.PlaybackListener;
import unnamed.SvgaPlaybackCallback;

public final class SvgaParseCompletion implements SVGAParser.ParseCompletion {
    public final EffectPlayerView playerView;
    public final long requestId;
    public final SVGAImageView svgaImageView;
    public final PlaybackListener listener;

    public SvgaParseCompletion(long requestId, EffectPlayerView playerView, SVGAImageView svgaImageView, PlaybackListener callback) {
        this.requestId = requestId;
        this.playerView = playerView;
        this.svgaImageView = svgaImageView;
        this.listener = callback;
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        // Ignore results of a request that has since been replaced.
        if (requestId != playerView.playId) {
            return;
        }

        SvgaPlaybackCallback callback = new SvgaPlaybackCallback();
        callback.listener = listener;
        SVGAImageView imageView = svgaImageView;
        // The callback is attached before setVideoItem and startAnimation, so it is in place when
        // playback begins.
        imageView.setCallback(callback);
        imageView.setVideoItem(videoItem);
        listener.onStart();
        imageView.startAnimation();
    }

    @Override
    public void onError() {
        listener.onFailed();
    }
}
