package unnamed;

import live.vopa.core.ui.widget.LifecyclePagImageView;
import live.vopa.core.ui.widget.avatar.AvatarFrameView;

public final class AvatarLoadTask implements Action2 {
    public final int requestId;
    public final AvatarFrameView frameView;
    public final AvatarSource source;
    public final String url;
    public final LifecyclePagImageView imageView;
    public final String tag;

    public AvatarLoadTask(int requestId, AvatarSource avatarSource, String url, String tag, LifecyclePagImageView lifecyclePagImageView, AvatarFrameView avatarFrameView) {
        this.requestId = requestId;
        this.frameView = avatarFrameView;
        this.source = avatarSource;
        this.url = url;
        this.imageView = lifecyclePagImageView;
        this.tag = tag;
    }

    @Override // unnamed.Action2
    public final Object invoke() {
        AvatarFrameView avatarFrameView = this.frameView;
        int current = avatarFrameView.currentRequestId;
        int requestId = this.requestId;
        kj6 unit = kj6.a;
        // A newer request has replaced this one.
        if (requestId != current) {
            return unit;
        }
        AvatarSource avatarSource = this.source;
        String url = this.url;
        LifecyclePagImageView lifecyclePagImageView = this.imageView;
        String tag = this.tag;
        if (avatarSource != null && !RegexUtils.startsWith(url, "assets://", false)) {
            // Scale is min(1, 1080 / larger side). A 2160-pixel view renders at 0.5, and any view
            // up to 1080 pixels renders at 1. A zero-size view gives 1080/0 = Infinity, which min
            // clamps to 1.
            lifecyclePagImageView.setRenderScale(Math.min(1.0F, 1080.0F / Math.max(lifecyclePagImageView.getWidth(), lifecyclePagImageView.getHeight())));
            // Pending state is reset before loadFrame so the callbacks start from this request's
            // id, with no frame and not ready.
            avatarFrameView.pendingRequestId = requestId;
            avatarFrameView.pendingFrame = null;
            avatarFrameView.pendingTag = tag;
            avatarFrameView.pendingReady = false;
            avatarFrameView.loadFrame(avatarSource.resource, new AvatarFrameReady(requestId, avatarSource, url, tag, lifecyclePagImageView, avatarFrameView), new AvatarFrameUpdate(requestId, avatarFrameView, lifecyclePagImageView, url, tag));
            return unit;
        }
        avatarFrameView.showAvatar(lifecyclePagImageView, url, tag, requestId);
        return unit;
    }
}
