/*
 * Runnable that, when run later, hands a stored result and callback to an avatar frame view only
 * if the view still matches the request it was created for. The kind field chooses the behaviour.
 * The only constructor sets kind 0, and any other kind returns without doing anything.
 */
package unnamed;

import java.util.List;

import live.vopa.core.ui.widget.avatar.AvatarFrameView;
import kotlin.jvm.functions.Function1;

public final class DeferredAction implements Runnable {

    public final int kind;
    public final int sessionId;
    public final boolean flag;
    public final Object target;
    public final Object payload;

    public DeferredAction(int i, AvatarFrameView avatarFrameView, boolean z, Function1 callback) {
        this.kind = 0;
        this.sessionId = i;
        this.target = avatarFrameView;
        this.flag = z;
        this.payload = callback;
    }

    @Override
    public final void run() {
        int i = this.kind;
        int i2 = this.sessionId;
        boolean z = this.flag;
        Object obj = this.payload;
        Object obj2 = this.target;

        switch (i) {
            case 0:
                AvatarFrameView view = (AvatarFrameView) obj2;
                Function1 callback = (Function1) obj;
                // Stale check: if the view has moved on to another request id, is not loaded, or
                // holds a different last result, the callback is dropped.
                if (i2 == view.requestId && view.loaded && view.lastResult == z) {
                    view.notifyResult(z, callback);
                    return;
                }
                return;
            default:
                // Kind 1: RongCloud IMKit internal code of io.rong.imkit.manager.OnLineStatusManager (library).
                return;
        }
    }
}
