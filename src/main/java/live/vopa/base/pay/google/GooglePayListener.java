package live.vopa.base.pay.google;

import com.android.billingclient.api.Purchase;

import java.util.List;

import kotlin.collections.EmptyList;

import live.vopa.base.event.PayCancelEvent;

import unnamed.AuthSession;
import unnamed.CommonUtils;
import unnamed.LogUtils;
import unnamed.SwitchInvoker;
import unnamed.bt1;
import unnamed.tp4;
import unnamed.us;

/**
 * Receives purchase updates, logs the result, current order and purchases, then routes on the
 * result code: 0 processes purchases, 1 reports a cancel, 7 goes through runWithPurchasing, and
 * any other code posts a failure.
 */
public final class GooglePayListener implements tp4 {
    @Override
    public final void a(us billingResult, List list) {
        billingResult.getClass();
        GooglePayManager googlePayManager = GooglePayManager.INSTANCE;
        String userIdString = AuthSession.getUserIdString();
        StringBuilder sb = new StringBuilder("onPurchasesUpdated: ");
        sb.append(CommonUtils.formatErrorCode(billingResult));
        sb.append(" paying=");
        sb.append(GooglePayManager.currentOrderId);
        sb.append(" purchases=");
        // A null purchase list is logged and processed as an empty one.
        sb.append(kotlin.collections.a.j0(list == null ? EmptyList.INSTANCE : list, null, "[", "]", new SwitchInvoker(0), 25));
        String message = sb.toString();
        LogUtils.log(3, "GooglePay", new Object[]{message});
        LogUtils.save("GooglePay", message);
        int i = billingResult.a_3;
        if (i == 0) {
            // Only code 0 completes purchases. Each purchase is handled on its own, so one pending
            // or unmatched purchase does not block the rest.
            for (Purchase purchase : (List<Purchase>) (list == null ? EmptyList.INSTANCE : list)) {
                // A raw purchase state of 4 means pending (2), anything else counts as purchased (1)
                int purchaseState = purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2;
                switch (purchaseState) {
                    case 2:
                        String pendingMessage = "purchase pending: ".concat(CommonUtils.formatPurchase(purchase));
                        LogUtils.log(3, "GooglePay", new Object[]{pendingMessage});
                        LogUtils.save("GooglePay", pendingMessage);
                        break;
                    case 1:
                        String googleOrderId = GooglePayManager.findGoogleOrderId(purchase, userIdString);
                        if (googleOrderId == null) {
                            // The order being paid is used only when this purchase contains the
                            // current product id. A purchase for any other product gets no order
                            // id.
                            String str = GooglePayManager.currentOrderId;
                            googleOrderId = (str == null || !purchase.b().contains(GooglePayManager.currentProductId)) ? null : str;
                        }
                        if (googleOrderId == null) {
                            // With no order id, the purchase is only alerted and saved to the log.
                            // No completion runs for it here.
                            String waitMessage = "purchased without order id, wait for recovery: ".concat(CommonUtils.formatPurchase(purchase));
                            LogUtils.logAlert("GooglePay", new Object[]{waitMessage});
                            LogUtils.saveAlert("GooglePay", waitMessage);
                            break;
                        } else {
                            GooglePayManager.onPurchaseCompleted(purchase, googleOrderId, userIdString, true);
                            break;
                        }
                }
            }
        } else if (i == 1) {
            // Code 1 posts one PayCancelEvent per purchase. A null product id, or no current
            // order, becomes "" in the event.
            for (Purchase purchase : (List<Purchase>) (list == null ? EmptyList.INSTANCE : list)) {
                String orderId = GooglePayManager.currentOrderId;
                bt1 eventBus = bt1.b();
                String productId = (String) kotlin.collections.a.d0(purchase.b());
                if (productId == null) {
                    productId = "";
                }
                String token = purchase.c();
                String packageName = purchase.c.optString("packageName");
                if (orderId == null) {
                    orderId = "";
                }
                eventBus.f(new PayCancelEvent(productId, token, packageName, orderId));
            }
            // The failure is posted once, after all cancel events, even when the list is empty.
            GooglePayManager.postPayFailed(billingResult.a_3);
        } else if (i != 7) {
            GooglePayManager.postPayFailed(i);
        } else {
            // Code 7 runs a coroutine with the billing result and user id, through
            // runWithPurchasing.
            GooglePayManager.runWithPurchasing(new GooglePayManager$onPurchasesUpdated$4(billingResult, userIdString, null));
        }
    }
}
