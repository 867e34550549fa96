/*
 * Deferred callback that loads an avatar frame into a PAG image view only when the index it was
 * built with still equals the frame view's requestIndex. A request superseded by a newer one is
 * dropped without loading, and invoke returns UnitResult.INSTANCE in both cases.
 */
package unnamed;

import live.vopa.core.ui.widget.LifecyclePagImageView;
import live.vopa.core.ui.widget.avatar.AvatarFrameView;

public final class AvatarFrameUpdate implements Action2 {
    public final int index;
    public final AvatarFrameView frameView;
    public final LifecyclePagImageView imageView;
    public final String url;
    public final String label;

    public AvatarFrameUpdate(
            int index, AvatarFrameView frameView, LifecyclePagImageView imageView, String url, String label
    ) {
        this.index = index;
        this.frameView = frameView;
        this.imageView = imageView;
        this.url = url;
        this.label = label;
    }

    @Override
    public final Object invoke() {
        AvatarFrameView avatarFrameView = this.frameView;
        // only apply if the view still expects this request
        if (this.index == avatarFrameView.requestIndex) {
            // loadFrame gets a null request key, while the image view, url, label and index are
            // passed on exactly as the constructor received them.
            String generateReqKey = null;
            avatarFrameView.loadFrame(this.imageView, this.url, this.label, this.index, generateReqKey);
        }
        return UnitResult.INSTANCE;
    }
}
