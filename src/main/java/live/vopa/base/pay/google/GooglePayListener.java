/*
 * Receives Play Billing purchase updates, logs each callback together with the current in-flight
 * order, and routes it by response code into the GooglePayManager singleton. On OK (0), each
 * purchased item is matched to an app order id and passed to onPurchased. On user cancel (1), a
 * PayCancelEvent per purchase goes out on the default EventBus before the failure is posted. On
 * ITEM_ALREADY_OWNED (7), work is deferred through runWithPurchasing, and any other code goes to
 * postPayFailed. The current order and product ids are read from GooglePayManager, so the purchase
 * flow must have set them before this callback runs.
 */
package live.vopa.base.pay.google;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import live.vopa.base.event.PayCancelEvent;

import unnamed.AuthSession;
import unnamed.CommonUtils;
import unnamed.PayLogger;

import org.greenrobot.eventbus.EventBus;

public final class GooglePayListener implements PurchasesUpdatedListener {
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        // Dereferencing billingResult makes a null result fail with a NullPointerException before
        // anything is logged.
        billingResult.getClass();
        GooglePayManager googlePayManager = GooglePayManager.INSTANCE;
        // Read once, so every purchase in this callback is matched and credited against the same
        // user id.
        String userIdString = AuthSession.getUserIdString();
        StringBuilder sb = new StringBuilder("onPurchasesUpdated: ");
        sb.append(CommonUtils.formatErrorCode(billingResult));
        sb.append(" paying=");
        sb.append(googlePayManager.getCurrentOrderId());
        sb.append(" purchases=");
        // A null purchase list is logged and processed as an empty one.
        // Each purchase as CommonUtils.formatPurchase writes it (SwitchInvoker kind 0).
        sb.append(CollectionsKt.joinToString(list == null ? EmptyList.INSTANCE : list, ", ", "[", "]", -1, "...", p -> CommonUtils.formatPurchase((Purchase) p)));
        String message = sb.toString();
        // The same line goes both to the log and to the recorded pay trail, e.g.
        // "onPurchasesUpdated: <code> paying=<order id> purchases=[...]"; the join limit of -1
        // means the purchase list is never truncated.
        PayLogger.log(3, "GooglePay", message);
        PayLogger.record("GooglePay", message);
        int i = billingResult.getResponseCode();
        if (i == 0) {
            for (Purchase purchase : (List<Purchase>) (list == null ? EmptyList.INSTANCE : list)) {
                // A raw purchase state of 4 means pending (2), anything else counts as purchased (1)
                int purchaseState = purchase.getPurchaseState();
                // States other than 1 and 2 match no case, and the purchase is skipped without
                // logging.
                switch (purchaseState) {
                    case 2:
                        String pendingMessage = "purchase pending: ".concat(CommonUtils.formatPurchase(purchase));
                        PayLogger.log(3, "GooglePay", pendingMessage);
                        PayLogger.record("GooglePay", pendingMessage);
                        break;
                    case 1:
                        // findGoogleOrderId is tried first; only when it yields null does the
                        // in-flight order act as fallback, and only if the purchase holds the
                        // in-flight product, e.g. current order A for product coins_100 is used
                        // for a coins_100 purchase but not for any other product.
                        String googleOrderId = googlePayManager.findGoogleOrderId(purchase, userIdString);
                        if (googleOrderId == null) {
                            String str = googlePayManager.getCurrentOrderId();
                            googleOrderId = (str == null || !purchase.getProducts().contains(googlePayManager.getCurrentProductId())) ? null : str;
                        }
                        // Without an order id the purchase is not credited here; it is only logged
                        // and recorded as an error.
                        if (googleOrderId == null) {
                            String waitMessage = "purchased without order id, wait for recovery: ".concat(CommonUtils.formatPurchase(purchase));
                            PayLogger.error("GooglePay", waitMessage);
                            PayLogger.recordError("GooglePay", waitMessage);
                            break;
                        } else {
                            googlePayManager.onPurchased(purchase, googleOrderId, userIdString, true);
                            break;
                        }
                }
            }
        } else if (i == 1) {
            // A null list sends no cancel events, but the failure below is still posted once.
            for (Purchase purchase : (List<Purchase>) (list == null ? EmptyList.INSTANCE : list)) {
                String orderId = googlePayManager.getCurrentOrderId();
                EventBus eventBus = EventBus.getDefault();
                // Missing product or order ids are sent as empty strings, so the event never
                // carries null for them.
                String productId = CollectionsKt.firstOrNull(purchase.getProducts());
                if (productId == null) {
                    productId = "";
                }
                String token = purchase.getPurchaseToken();
                String packageName = purchase.getPackageName();
                if (orderId == null) {
                    orderId = "";
                }
                eventBus.post(new PayCancelEvent(productId, token, packageName, orderId));
            }
            googlePayManager.postPayFailed(billingResult.getResponseCode());
        } else if (i != 7) {
            googlePayManager.postPayFailed(i);
        } else {
            // Code 7 posts no failure here; the result and user id are handed to a task run
            // through runWithPurchasing.
            googlePayManager.runWithPurchasing(new GooglePayManager$onPurchasesUpdated$4(billingResult, userIdString, null));
        }
    }
}
