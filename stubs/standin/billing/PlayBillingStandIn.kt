// Stand-in for Google Play billing (the Play Store app and Play services, which don't run here):
// Play services count as present; the billing client connects at once, knows every product it is
// asked about, and every purchase flow it opens ends unpaid: the user leaves it (USER_CANCELED) and
// no purchase is made. Only a test's own call (payNextPurchase) makes the next flow end paid: Play
// then holds the purchase until it is consumed, and answers the app's server about it
// (chargedProduct, as Google's purchase API would). Answers come on the main thread, as Play's do.
// The value types (BillingResult, ProductDetails, Purchase, params) are the served billing library's own.
package standin.billing

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

object PlayBillingStandIn {
    private val main by lazy { Handler(Looper.getMainLooper()) }

    /** Purchases made and not yet consumed, by token (read and changed on the main thread). */
    private val owned = LinkedHashMap<String, Purchase>()

    /** The product Play charged for each purchase token. */
    private val charged = ConcurrentHashMap<String, String>()

    @Volatile
    private var payNext = false

    /** A test's own call: the next purchase flow ends paid (nothing else makes a purchase here). */
    fun payNextPurchase() {
        payNext = true
    }

    /** The product Play charged for [purchaseToken], or null when it charged nothing for it. */
    @JvmStatic
    fun chargedProduct(purchaseToken: String): String? = charged[purchaseToken]

    /** ConnectionResult.SUCCESS: Play services are there. */
    @Suppress("UNUSED_PARAMETER")
    fun playServicesStatus(context: Context, minVersion: Int): Int = 0

    fun newBuilder(context: Context) = Builder(context)

    private fun result(code: Int): BillingResult = BillingResult.newBuilder().setResponseCode(code).build()

    class Builder internal constructor(@Suppress("unused") private val context: Context) {
        private var listener: PurchasesUpdatedListener? = null

        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }

        fun enablePendingPurchases() = this

        fun build() = Client(requireNotNull(listener) { "Please provide a valid listener for purchases updates." })
    }

    class Client internal constructor(private val purchasesListener: PurchasesUpdatedListener) {
        var isReady = false
            private set

        fun startConnection(listener: BillingClientStateListener) {
            isReady = true
            main.post { listener.onBillingSetupFinished(result(BillingResponseCode.OK)) }
        }

        fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
            main.post { listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), owned.values.toMutableList()) }
        }

        /** The products asked for (the library keeps them behind its R8 names: zza() is the list, Product.zza() the id). */
        fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
            val details = (params.zza() as List<*>).map { product ->
                val id = (product as QueryProductDetailsParams.Product).zza()
                val json = JSONObject().put("productId", id).put("type", product.zzb()).put("title", id).put("name", id)
                    .put("description", "").put("skuDetailsToken", "stand-in")
                ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }.newInstance(json.toString())
            }
            main.post { listener.onProductDetailsResponse(result(BillingResponseCode.OK), details) }
        }

        /**
         * Opens the purchase; the user leaves it without paying, unless a test asked for the next one
         * to be paid: then the flow's product (zzh(): its ProductDetailsParams, zza(): their details) is bought.
         */
        fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
            if (!payNext) {
                main.post { purchasesListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null) }
                return result(BillingResponseCode.OK)
            }
            payNext = false
            val productId = ((params.zzh() as List<*>).first() as BillingFlowParams.ProductDetailsParams).zza().productId
            val token = "stand-in." + UUID.randomUUID()
            val json = JSONObject().put("orderId", "GPA.stand-in." + UUID.randomUUID()).put("packageName", activity.packageName)
                .put("productId", productId).put("purchaseToken", token).put("purchaseState", 0)
                .put("purchaseTime", System.currentTimeMillis()).put("quantity", 1).put("acknowledged", false)
            val purchase = Purchase(json.toString(), "stand-in")
            charged[token] = productId
            owned[token] = purchase
            main.post { purchasesListener.onPurchasesUpdated(result(BillingResponseCode.OK), mutableListOf(purchase)) }
            return result(BillingResponseCode.OK)
        }

        /** A held purchase is consumed (Play forgets it); any other token is not owned. */
        fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
            val code = if (owned.remove(params.purchaseToken) != null) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED
            main.post { listener.onConsumeResponse(result(code), params.purchaseToken) }
        }

        fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
            val code = if (owned.containsKey(params.purchaseToken)) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED
            main.post { listener.onAcknowledgePurchaseResponse(result(code)) }
        }
    }
}
