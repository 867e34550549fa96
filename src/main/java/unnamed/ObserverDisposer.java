package unnamed;

import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import live.vopa.index.rank.fragment.RankingFriendDialogController;

/**
 * Merged no-argument action: id picks the role, a and b are its captured values. Roles of other
 * callers are added by their owners.
 */
public final class ObserverDisposer implements Function0 {
    private final int id;
    private final Object a;
    private final Object b;

    public ObserverDisposer(int id, Object a, Object b) {
        this.id = id;
        this.a = a;
        this.b = b;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 8: {
                // Ranking's "Find a friend" (b) was dismissed: its controller (a) forgets it, so the
                // next open builds and shows a new dialog instead of reusing the dismissed one.
                RankingFriendDialogController controller = (RankingFriendDialogController) a;
                if (controller.friendDialog == b) {
                    controller.friendDialog = null;
                }
                return Unit.INSTANCE;
            }
            case 17: {
                // An overlay or pending page is shown once it has finished: the WebView is made
                // visible (an overlay's own background transparent) and loading ends.
                AssetWebViewClient client = (AssetWebViewClient) a;
                WebView view = (WebView) b;
                if (client.webContainer.isOverlay()) {
                    view.setBackgroundColor(Color.TRANSPARENT);
                }
                view.setVisibility(View.VISIBLE);
                client.dispatchLoadingState();
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("Unknown ObserverDisposer role " + id);
        }
    }
}
