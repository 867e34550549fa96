package unnamed;

import android.webkit.WebView;

/**
 * R8-merged action. Kind 1: the game page sent action 7 with a userId, so that user's profile
 * opens (not from the home page).
 */
public final class UserIdAction implements BridgeAction {
    public final String userId;
    public final int kind;

    public UserIdAction(String userId, int kind) {
        this.userId = userId;
        this.kind = kind;
    }

    @Override
    public void invoke(WebView webView) {
        if (kind == 1) {
            RouteUtils2.openProfile(userId, false);
            return;
        }
        throw new IllegalStateException("UserIdAction kind " + kind);
    }
}
