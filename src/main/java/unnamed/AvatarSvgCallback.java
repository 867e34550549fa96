/*
 * Receives the outcome of parsing an SVGA animation for an avatar frame and shows it in the frame
 * view or reports failure. The request id captured at construction is compared with the view's
 * current id, so a result from an older load is dropped. On success the view's aspect ratio
 * follows the animation size, the player view is played or held on its first frame, and finishLoad
 * is told the outcome.
 */
package unnamed;

import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import live.vopa.core.ui.widget.avatar.AvatarFrameView;

public final class AvatarSvgCallback implements SVGAParser.ParseCompletion {
    public final int requestId;
    public final AvatarFrameView frameView;
    public final String url;

    public AvatarSvgCallback(int requestId, AvatarFrameView frameView, String url) {
        this.requestId = requestId;
        this.frameView = frameView;
        this.url = url;
    }

    @Override
    public final void onComplete(SVGAVideoEntity videoItem) {
        videoItem.getClass();
        // requestId 不一致说明是旧请求的回调，跳过防止覆盖。
        if (frameView.requestId != requestId) return;
        frameView.updateAspectRatio(videoItem.getVideoSize().getWidth(), videoItem.getVideoSize().getHeight());
        SVGAImageView svgaImageView = frameView.svgaView;
        // The player view is created once, set to the frame view's scale type and stored on it, so
        // later loads reuse it.
        if (svgaImageView == null) {
            svgaImageView = new SVGAImageView(frameView.getContext());
            svgaImageView.setScaleType(frameView.scaleType());
            svgaImageView.setLoops(0);
            AvatarFrameView self = frameView;
            self.addHiddenView(svgaImageView);
            self.svgaView = svgaImageView;
        }
        svgaImageView.setVisibility(View.VISIBLE);
        svgaImageView.setVideoItem(videoItem);
        if (frameView.getCanPlay()) {
            svgaImageView.startAnimation();
        } else {
            // When playing is not allowed, the first frame is shown as a still image.
            svgaImageView.stepToFrame(0, false);
        }
        frameView.finishLoad(requestId, true);
    }

    @Override
    public final void onError() {
        AppLogger.d("AvatarFrameView", "svga 解析失败: ".concat(url));
        frameView.finishLoad(requestId, false);
    }
}
