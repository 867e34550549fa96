// Stand-in for Google Play Billing's BillingClient (the served library needs the Play Store app, which
// doesn't run here). The client connects at once, knows every product it is asked about, and every
// purchase flow it opens ends unpaid: the user leaves it (USER_CANCELED) and no purchase is made. Only a
// test's own call (payNextPurchase) makes the next flow end paid: Play then holds the purchase until it
// is consumed, and answers the app's server about it (chargedProduct, as Google's purchase API would).
// Answers come on the main thread, as Play's do.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BillingClient {
    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
        int NETWORK_ERROR = 12;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    /** Purchases made and not yet consumed, by token (read and changed on the main thread). */
    private static final Map<String, Purchase> owned = new LinkedHashMap<>();
    /** The product Play charged for each purchase token. */
    private static final Map<String, String> charged = new ConcurrentHashMap<>();
    private static volatile boolean payNext;

    /** A test's own call: the next purchase flow ends paid (nothing else makes a purchase here). */
    public static void payNextPurchase() {
        payNext = true;
    }

    /** The product Play charged for purchaseToken, or null when it charged nothing for it. */
    public static String chargedProduct(String purchaseToken) {
        return charged.get(purchaseToken);
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public abstract boolean isReady();

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener);

    public abstract void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public abstract void consumeAsync(ConsumeParams params, ConsumeResponseListener listener);

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {}

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new Client(listener);
        }
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static final class Client extends BillingClient {
        private final PurchasesUpdatedListener purchasesListener;
        private boolean ready;

        Client(PurchasesUpdatedListener purchasesListener) {
            this.purchasesListener = purchasesListener;
        }

        @Override
        public boolean isReady() {
            return ready;
        }

        @Override
        public void startConnection(BillingClientStateListener listener) {
            ready = true;
            post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK)));
        }

        @Override
        public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
            post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), new ArrayList<>(owned.values())));
        }

        /** Play knows every product asked for. */
        @Override
        public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
            List<ProductDetails> details = new ArrayList<>();
            for (QueryProductDetailsParams.Product p : params.products) details.add(new ProductDetails(p.productId, p.productType));
            post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK), details));
        }

        /** Opens the purchase; the user leaves it without paying, unless a test asked for the next one to be paid. */
        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            if (!payNext) {
                post(() -> purchasesListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null));
                return result(BillingResponseCode.OK);
            }
            payNext = false;
            String productId = params.productDetailsParams.get(0).productDetails.getProductId();
            String token = "stand-in." + UUID.randomUUID();
            Purchase purchase;
            try {
                String json = new JSONObject().put("orderId", "GPA.stand-in." + UUID.randomUUID()).put("packageName", activity.getPackageName())
                        .put("productId", productId).put("purchaseToken", token).put("purchaseState", 0)
                        .put("purchaseTime", System.currentTimeMillis()).put("quantity", 1).put("acknowledged", false)
                        .putOpt("obfuscatedAccountId", params.obfuscatedAccountId).putOpt("obfuscatedProfileId", params.obfuscatedProfileId).toString();
                purchase = new Purchase(json, "stand-in");
            } catch (JSONException e) {
                return result(BillingResponseCode.ERROR);
            }
            charged.put(token, productId);
            owned.put(token, purchase);
            List<Purchase> purchases = new ArrayList<>();
            purchases.add(purchase);
            post(() -> purchasesListener.onPurchasesUpdated(result(BillingResponseCode.OK), purchases));
            return result(BillingResponseCode.OK);
        }

        /** A held purchase is consumed (Play forgets it); any other token is not owned. */
        @Override
        public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
            int code = owned.remove(params.getPurchaseToken()) != null ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
            post(() -> listener.onConsumeResponse(result(code), params.getPurchaseToken()));
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
            int code = owned.containsKey(params.getPurchaseToken()) ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
            post(() -> listener.onAcknowledgePurchaseResponse(result(code)));
        }
    }
}
