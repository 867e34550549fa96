package unnamed;

import android.net.Uri;
import android.webkit.WebView;

import java.util.List;

import live.vopa.feature.login.profile.LoginProfileActionsKt;
import live.vopa.feature.login.profile.LoginProfileViewModel;

/**
 * R8-merged action. Kind 20: the game page asked to recharge, so the game recharge dialog opens
 * over the top activity. Kind 13: the login profile's album pick; target is the profile's view
 * model, and the first picked picture becomes the avatar.
 */
public final class IndexedCallback implements BridgeAction, ResultCallback3 {
    public final int kind;
    public final Object target;

    public IndexedCallback(int kind) {
        this.kind = kind;
        this.target = null;
    }

    public IndexedCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 13: a failed pick shows its message; a null or blank one shows nothing. */
    @Override
    public void onError(Throwable error) {
        String message = error.getMessage();
        if (message != null && !StringUtils.isBlank(message)) {
            ToastUtils2.show(message);
        }
    }

    /** Kind 13: an empty pick changes nothing. */
    @Override
    public void onSuccess2(List results) {
        MediaResult first = (MediaResult) kotlin.collections.CollectionsKt.firstOrNull(results);
        Uri uri = first == null || first.path == null ? null : Uri.parse(first.path);
        LoginProfileActionsKt.updateAvatar((LoginProfileViewModel) target, uri);
    }

    @Override
    public void invoke(WebView webView) {
        if (kind == 20) {
            CommonUtils2.showDialogFragmentOnce(ARouter.build("/moduleMe/GameRechargeDialogFragment").navigation(), null);
            return;
        }
        throw new IllegalStateException("IndexedCallback kind " + kind);
    }
}
