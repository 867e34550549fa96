package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

import live.vopa.base.R$string;
import live.vopa.biz.web.WebBridgeCallbacks;

/**
 * One class serving three roles chosen by constructor: billing event logging, failing pending
 * results, and permission callbacks. The two fields are cast to whatever the role expects, so a
 * method from another role throws ClassCastException.
 */
public final class EventLogger implements OnPermissionCallback, BillingConstants {

    public Object pendingResults;

    public final Object logger;

    // EventLogger(Context, state) and the log* methods: Play Billing's internal BillingLogger (datatransport
    // proto events); failPending: Play services' GoogleApiManager pending-result failing (library internals,
    // merged in by R8; the served libraries run their own copies).

    @Override
    public void onDenied(List<String> list, boolean doNotAskAgain) {
        // On denial the user sees a toast and the page is told "noMicPermissions".
        String message = ((FragmentActivity) this.logger).getString(R$string.please_open_mic_permission);
        ToastUtils2.show(message);
        ((WebBridgeCallbacks) this.pendingResults).callJs("recordStatusHandler", "noMicPermissions");
    }

    @Override
    public void onGranted(List<String> list, boolean allGranted) {
        // A partial grant does nothing, and the page is not notified.
        if (!allGranted) {
            return;
        }
        WebBridgeCallbacks webBridgeCallbacks = (WebBridgeCallbacks) this.pendingResults;
        webBridgeCallbacks.runOnMain(new WebRecordAction(webBridgeCallbacks, 1));
    }

    // EventLogger(): the synchronized weak maps of that pending-result role (library internals, merged in by R8).

    public EventLogger(Object pendingResults, Object logger) {
        this.pendingResults = pendingResults;
        this.logger = logger;
    }
}
