/*
 * Handles a failed avatar-frame download for one of three formats chosen by kind: 0 for svga, 1
 * for pag, and any other value for mp4. Each branch acts only when the captured token still equals
 * the view's requestToken, so a failure from an older request that a newer load has replaced is
 * dropped. A matching failure is logged with its url and ends the load through onLoadFinished with
 * false.
 */
package unnamed;

import live.vopa.core.ui.widget.avatar.AvatarFrameView;

public final class AvatarFrameFailureTask implements NoArgFunction {
    public final int kind;
    public final AvatarFrameView view;
    public final String url;
    public final int token;

    /**
     * The first argument is the token and the second is the kind, the reverse of the field order.
     */
    public AvatarFrameFailureTask(int i, int i2, String str, AvatarFrameView avatarFrameView) {
        this.kind = i2;
        this.token = i;
        this.view = avatarFrameView;
        this.url = str;
    }

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        int i = this.token;
        String str = this.url;
        AvatarFrameView avatarFrameView = this.view;
        switch (this.kind) {
            case 0:
                if (i == avatarFrameView.requestToken) {
                    AppLogger.d("AvatarFrameView", "svga 下载失败: ".concat(str));
                    avatarFrameView.onLoadFinished(i, false);
                }
                return unit;
            // Unlike the svga branch, the pag and mp4 branches also stamp lastFailureTime on the
            // view before finishing.
            case 1:
                if (i == avatarFrameView.requestToken) {
                    avatarFrameView.lastFailureTime = System.currentTimeMillis();
                    AppLogger.d("AvatarFrameView", "pag 下载失败: ".concat(str));
                    avatarFrameView.onLoadFinished(i, false);
                }
                return unit;
            default:
                if (i == avatarFrameView.requestToken) {
                    avatarFrameView.lastFailureTime = System.currentTimeMillis();
                    AppLogger.d("AvatarFrameView", "mp4 下载失败: ".concat(str));
                    avatarFrameView.onLoadFinished(i, false);
                }
                return unit;
        }
    }
}
