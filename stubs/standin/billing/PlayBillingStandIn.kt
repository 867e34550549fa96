// Stand-in for Google Play billing (the Play Store app and Play services, which don't run here):
// Play services count as present; the billing client connects at once, knows every product it is
// asked about, owns no purchases, and every purchase flow it opens ends unpaid: the user leaves it
// (USER_CANCELED) and no purchase is made. Answers come on the main thread, as Play's do. The value
// types (BillingResult, ProductDetails, params) are the served billing library's own.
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
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import org.json.JSONObject

object PlayBillingStandIn {
    private val main by lazy { Handler(Looper.getMainLooper()) }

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
            main.post { listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), mutableListOf()) }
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

        /** Opens the purchase; the user leaves it without paying. */
        @Suppress("UNUSED_PARAMETER")
        fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
            main.post { purchasesListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null) }
            return result(BillingResponseCode.OK)
        }

        /** Nothing is owned, so there is nothing to consume or acknowledge. */
        fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
            main.post { listener.onConsumeResponse(result(BillingResponseCode.ITEM_NOT_OWNED), params.purchaseToken) }
        }

        @Suppress("UNUSED_PARAMETER")
        fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
            main.post { listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.ITEM_NOT_OWNED)) }
        }
    }
}
