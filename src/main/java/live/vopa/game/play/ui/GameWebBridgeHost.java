/*
 * Lets a game web bridge act on its hosting web fragment: it runs scripts in the WebView, shows an
 * exit confirmation, opens a recharge dialog, starts a balance sync and tears the page down. Every
 * other public method first checks isHostActive and does nothing when the fragment is detached or
 * viewless, or its activity is finishing or destroyed. The exit dialog is kept in a field, so
 * repeated showDialog calls check that dialog instead of stacking new ones.
 */
package live.vopa.game.play.ui;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Result;

import live.vopa.base.R;

import unnamed.ClickListenerLambda;
import unnamed.CommonDialog3;
import unnamed.DialogCommonBinding;
import unnamed.CommonUtils2;
import unnamed.CoroutineLauncher;
import unnamed.GameWebBridge;
import unnamed.BaseWebFragment;
import unnamed.ProviderLambda;
import unnamed.RegexUtils;
import unnamed.StringUtils;
import live.vopa.core.web.WebFragmentImpl;
import unnamed.i;
import kotlin.Lazy;
import unnamed.ViewDataBinding2;

public final class GameWebBridgeHost {
    public final GameWebBridge bridge;
    public CommonDialog3 dialog;
    public final WebFragmentImpl host;
    public final Lazy urlProvider = kotlin.LazyKt.lazy(new ProviderLambda(13));

    public GameWebBridgeHost(WebFragmentImpl webFragmentImpl, GameWebBridge bridge) {
        this.host = webFragmentImpl;
        this.bridge = bridge;
    }

    public final void clearAndDismiss() {
        WebFragmentImpl webFragmentImpl = this.host;
        if (!isHostActive()) {
            return;
        }
        try {
            BaseWebFragment.WebContainer oggPageReader = this.host.getWebContainer();
            WebView webView = oggPageReader.webView();
            if (webView != null) {
                // The WebView is pointed at a blank page, after passing through transformUrl,
                // before the fragment is dismissed. If there is no WebView, this step is skipped.
                webView.loadUrl(this.host.transformUrl("about:blank"));
            }
        } catch (Throwable th) {
            // Failures are wrapped and discarded, so the dismissal below still runs even if the
            // container or the WebView throws.
            new Result.Failure(th);
        }
        webFragmentImpl.dismissAllowingStateLoss();
    }

    public final void evaluateScript(String str) {
        if (!isHostActive()) {
            return;
        }
        // Example: "foo()" becomes "javascript:foo()", while a string that already carries the
        // prefix passes through unchanged.
        if (!RegexUtils.startsWith(str, "javascript:", false)) {
            str = "javascript:".concat(str);
        }
        try {
            // Any exception, including the one from a null WebView, is caught and dropped, so a
            // script sent to a torn-down page is silently lost.
            this.host.getWebContainer().webView().evaluateJavascript(str, null);
        } catch (Throwable th) {
            new Result.Failure(th);
        }
    }

    public final boolean isHostActive() {
        Fragment fragment = this.host;
        Activity activity = fragment.getActivity();
        // All five conditions must hold; a fragment that is added but whose view is already gone
        // still counts as inactive.
        if (activity == null || !fragment.isAdded() || fragment.getView() == null || activity.isFinishing() || activity.isDestroyed()) {
            return false;
        }
        return true;
    }

    public final void openRechargeDialog() {
        if (!isHostActive()) {
            return;
        }
        i.j().getClass();
        // The recharge screen is looked up by its route string and handed to
        // showDialogFragmentOnce.
        CommonUtils2.showDialogFragmentOnce(i.f("/moduleMe/GameRechargeDialogFragment").navigation(), null);
    }

    public final void showDialog() {
        Dialog dialog = this.dialog;
        // A dialog that is still showing blocks a second one; a dismissed dialog, or none yet,
        // lets a new one be built.
        if (isHostActive() && (dialog == null || !dialog.isShowing())) {
            // A null exit explanation becomes an empty string. The blank check below treats it
            // like whitespace-only text, so the page closes without asking.
            String d = this.bridge.host.host.gameInfo.getExitExplain();
            if (d == null) {
                d = "";
            }
            // nothing to confirm: close right away
            if (StringUtils.isBlank(d)) {
                clearAndDismiss();
                return;
            }
            CommonDialog3 commonDialog3 = new CommonDialog3(this.host.requireContext());
            commonDialog3.setMessage(d);
            String string = this.host.getString(R.string.cancel);
            ViewDataBinding2 viewDataBinding = commonDialog3.binding;
            ((DialogCommonBinding) viewDataBinding).tvCancel.setText(string);
            String string2 = this.host.getString(R.string.share_confirm);
            ((DialogCommonBinding) viewDataBinding).tvConfirm.setText(string2);
            commonDialog3.setmOnClickListener(new ClickListenerLambda(this, 7));
            commonDialog3.show();
            // The dialog is stored only after show, so the isShowing check above sees it on the
            // next call.
            this.dialog = commonDialog3;
        }
    }

    public final void syncProviderBalance() {
        if (!isHostActive()) {
            return;
        }
        WebFragmentImpl webFragmentImpl = this.host;
        // The coroutine runs in the fragment's lifecycle scope, so it is cancelled when the
        // fragment's lifecycle is destroyed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(webFragmentImpl), null, null, new GameWebBridgeHost$syncProviderBalance$1(this, null), 3);
    }
}
