/*
 * Wraps one Play Billing client in suspend functions, so callers can await the connection,
 * purchase queries and consumption instead of passing callbacks. The client is built once with the
 * given purchase listener. connect() must succeed before the query or consume calls are useful.
 * Each call turns one callback into one resumed result. Only connect() is serialized by the mutex.
 */
package live.vopa.base.pay.google

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

class GoogleBillingConnection(
    context: Context,
    listener: GooglePayListener,
) {
    /**
     * Makes concurrent connect() callers run one after another, so a second caller waits and then
     * sees isReady instead of starting another connection.
     */
    private val connectionMutex = Mutex()
    /**
     * Purchase updates from the Play flow go to the listener. The builder gets only the
     * application context, so the client never keeps the caller's context.
     */
    val billingClient = BillingClient.newBuilder(context.applicationContext)
        .setListener(listener)
        .enablePendingPurchases()
        .build()

    suspend fun connect(): BillingResult = connectionMutex.withLock {
        // An already ready client gets a locally built OK result without contacting the service.
        if (billingClient.isReady) {
            return@withLock BillingResult.newBuilder()
                .setResponseCode(BillingClient.BillingResponseCode.OK)
                .build()
        }
        // If setup does not report back within 15,000 ms, the block yields null and the caller
        // gets a SERVICE_TIMEOUT result instead.
        withTimeoutOrNull(15_000) {
            suspendCancellableCoroutine<BillingResult> { continuation ->
                billingClient.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        // The setup result is passed through unchanged, so an error code from Play
                        // reaches the caller as a normal return value and must be checked.
                        continuation.resume(billingResult)
                    }

                    override fun onBillingServiceDisconnected() {
                        // connect() reconnects on its next call once the client is no longer ready.
                    }
                })
            }
        } ?: BillingResult.newBuilder()
            .setResponseCode(BillingClient.BillingResponseCode.SERVICE_TIMEOUT)
            .build()
    }

    /**
     * Asks only for in-app products. The billing result is ignored and only the purchase list is
     * returned.
     */
    suspend fun queryPurchases(): MutableList<Purchase> =
        suspendCancellableCoroutine { continuation ->
            billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
            ) { _, purchases ->
                continuation.resume(purchases)
            }
        }

    /**
     * Resumes with the billing result of the consume call and drops the token string the callback
     * also receives.
     */
    suspend fun consumePurchase(purchaseToken: String): BillingResult =
        suspendCancellableCoroutine { continuation ->
            billingClient.consumeAsync(
                ConsumeParams.newBuilder()
                    .setPurchaseToken(purchaseToken)
                    .build(),
            ) { billingResult, _ ->
                continuation.resume(billingResult)
            }
        }

}
