/*
 * Runs Google Play one-time product purchases and settles them with the app's own orders. A
 * purchase first checks for an unsettled purchase of the same product, then creates a server
 * order, queries the product details and launches the billing flow with the hashed user id and the
 * order id attached. `recoverPendingOrders` later matches completed purchases back to their
 * orders, through saved records or those attached ids, and hands them to `orderConfirmer`. The
 * object shares one lazily created billing connection, the current product and order ids, and a
 * purchasing flag. Failures are reported by posting a `PayFailedEvent` to `AppEventBus`.
 */
package live.vopa.base.pay.google

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import java.lang.ref.WeakReference
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import live.vopa.base.R
import live.vopa.base.event.ErrorBean
import live.vopa.base.event.PayFailedEvent
import unnamed.AppEventBus
import unnamed.BillingResults
import unnamed.ConfirmFailed as ConfirmResultError
import unnamed.ConfirmRejected as ConfirmResultFailure
import unnamed.ConfirmSkipped as ConfirmResultPending
import unnamed.ConfirmSuccess as ConfirmResultSuccess
import unnamed.GooglePayErrorText
import unnamed.CommonUtils
import unnamed.HexChars
import unnamed.PayLogger
import unnamed.PendingOrderStore
import unnamed.PlayServicesAvailability
import unnamed.PlayServicesVersion
import unnamed.ProductQueryResult
import unnamed.OrderInfo as PurchaseRecord
import unnamed.ResourceStrings
import unnamed.UserInfo

object GooglePayManager {

    /**
     * SupervisorJob keeps one failed child from cancelling the scope or its siblings.
     * Main.immediate starts a launch from the main thread at once, without redispatching, so a
     * block runs synchronously up to its first suspension.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Assigned only in connect, and only after the Play services check returns 0. Nothing here
     * resets it, so later calls reuse the same connection.
     */
    var billingConnection: GoogleBillingConnection? = null

    val purchaseStore = GooglePayRepository()
    /**
     * The lambda gives the confirmer a connected client through connectedBilling. That path never
     * creates a connection, so it yields null until connect has succeeded once.
     */
    val orderConfirmer = GooglePayOrderConfirmer(
        scope,
        purchaseStore,
    ) {
        connectedBilling()
    }

    /**
     * Both are reset at the start of each startPurchase. postPayFailed reads currentOrderId, so a
     * failure reported before an order exists carries an empty order id.
     */
    var currentProductId: String? = null
    var currentOrderId: String? = null
    /**
     * True while a runWithPurchasing block is active. purchase reads it to drop overlapping
     * requests, and outside code gets the read-only purchasing view.
     */
    val purchasingState = MutableStateFlow(false)
    val purchasing = purchasingState.asStateFlow()

    /**
     * Only the application context and a weak reference to the activity go into the coroutine. The
     * activity is checked again just before the billing flow launches.
     */
    fun purchase(activity: FragmentActivity, productId: String) {
        // This check works because runWithPurchasing sets the flag before it launches. A second
        // call made right after the first one therefore sees true.
        if (purchasingState.value) {
            val message = "purchase ignored: previous purchase is in progress, product=$productId"
            PayLogger.log(3, "GooglePay", message)
            PayLogger.record("GooglePay", message)
            return
        }

        val message = "purchase start: product=$productId user=${UserInfo.currentUserId()}"
        PayLogger.log(3, "GooglePay", message)
        PayLogger.record("GooglePay", message)

        val context = activity.applicationContext
        val activityRef = WeakReference<Activity>(activity)
        runWithPurchasing {
            startPurchase(
                context = context,
                activityRef = activityRef,
                productId = productId,
            )
        }
    }

    /**
     * Needs a user id because matching a purchase to its order compares against that user's saved
     * records and hashed id.
     */
    fun recoverPendingOrders(context: Context) {
        val userId = UserInfo.currentUserId()
        if (userId.isBlank()) {
            return
        }

        val appContext = context.applicationContext
        scope.launch {
            val billingConnection = connect(appContext) ?: return@launch
            val purchases = billingConnection.queryPurchases() ?: return@launch

            // Pending purchases are not paid yet, so they are skipped. Purchases with no matching
            // order are also dropped. The rest go to the background confirm path, since confirmNow
            // is false.
            purchases.forEach { purchase ->
                if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                    return@forEach
                }

                val googleOrderId = findGoogleOrderId(purchase, userId) ?: return@forEach
                onPurchased(purchase, googleOrderId, userId, false)
            }
        }
    }

    /**
     * The flag is set synchronously, before launch, so callers see it at once. The finally block
     * clears it whether the block completes, throws or is cancelled.
     */
    fun runWithPurchasing(block: suspend () -> Unit) {
        purchasingState.value = true
        scope.launch {
            try {
                block()
            } finally {
                purchasingState.value = false
            }
        }
    }

    suspend fun startPurchase(
        context: Context,
        activityRef: WeakReference<Activity>,
        productId: String,
    ) {
        // Clearing the order id here keeps a failure in this attempt from being reported against
        // the previous order.
        currentProductId = productId
        currentOrderId = null
        val userId = UserInfo.currentUserId()

        // If no connection is available, the attempt stops with error id 101 and an empty order
        // id, because no order exists yet.
        val billingConnection = connect(context)
        if (billingConnection == null) {
            val error = ResourceStrings.getString(R.string.try_again_later)

            PayFailedEvent().apply {
                this.error = ErrorBean().apply {
                    this.id = 101
                    this.content = error
                }
                this.vopaOrderId = ""
            }.also {
                AppEventBus.getDefault().post(it)
            }

            return
        }

        // An unsettled purchase of the same product is settled before buying again. On false,
        // settleOwnedPurchase has already posted its failure, so the attempt stops. On true, a new
        // order is created and the flow continues.
        findOwnedPurchase(billingConnection, productId)?.let { ownedPurchase ->
            val message = "found unconsumed purchase before buying: ${CommonUtils.formatPurchase(ownedPurchase)}"
            PayLogger.log(3, "GooglePay", message)
            PayLogger.record("GooglePay", message)
            if (!settleOwnedPurchase(ownedPurchase, productId, userId, null)) return
        }

        val order = createOrder(productId)

        // createOrder posts its own failure event, so returning here without an event avoids a
        // duplicate.
        if (order == null) return
        currentOrderId = order

        val createdMessage = "order created: order=$order product=$productId"
        PayLogger.log(3, "GooglePay", createdMessage)
        PayLogger.record("GooglePay", createdMessage)

        val queryResult = suspendCancellableCoroutine<ProductQueryResult> { continuation ->
            val product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
            val params = QueryProductDetailsParams.newBuilder()
                .setProductList(listOf(product))
                .build()
            // The callback resumes with the first detail whose productId matches, or null when the
            // list has no match.
            billingConnection.billingClient.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
                continuation.resume(
                    ProductQueryResult(
                        billingResult,
                        productDetailsList.firstOrNull { it.productId == productId },
                    )
                )
            }
        }
        val productDetails = queryResult.productDetails
        val queryBillingResult = queryResult.billingResult

        // The activity may have been closed while the order was created and the product queried. A
        // finishing or destroyed activity counts as missing.
        val activity = activityRef.get()?.takeUnless { it.isFinishing || it.isDestroyed }
        if (productDetails == null || activity == null) {
            val message = "query product failed: order=$order product=$productId " +
                "details=${productDetails != null} activity=${activity != null} " +
                CommonUtils.formatErrorCode(queryBillingResult)
            PayLogger.error("GooglePay", message)
            PayLogger.recordError("GooglePay", message)

            // If the query succeeded but the product or the activity is missing, the code is 102.
            // Otherwise it is the billing response code. For example, an OK result with an empty
            // list reports 102.
            val code = if (BillingResults.isOk(queryBillingResult)) 102 else queryBillingResult.responseCode
            val error = GooglePayErrorText.fromRes(R.string.google_pay_error_product_not_found)

            PayFailedEvent().apply {
                this.error = ErrorBean().apply {
                    this.id = code
                    this.content = error
                }
                this.vopaOrderId = order
            }.also {
                AppEventBus.getDefault().post(it)
            }

            return
        }

        // The hashed user id goes into the account id and the order into the profile id,
        // so findGoogleOrderId can match the purchase back to its order later.
        val hashedUserId = hashProductId(userId)
        val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)
            .build()
        val flowParamsBuilder = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productDetailsParams))
        // The account id is attached only when the hash is non-null, non-blank and at most 64
        // characters. A full SHA-256 hex string is exactly 64 characters. A failed digest gives an
        // empty string, which is skipped.
        hashedUserId.takeUnless { it.isNullOrBlank() || it.length > 64 }?.let {
            flowParamsBuilder.setObfuscatedAccountId(it)
        }
        // An order id longer than 64 characters is not attached. Such an order can then be matched
        // only through a saved record.
        order.takeIf { it.length <= 64 }?.let {
            flowParamsBuilder.setObfuscatedProfileId(it)
        }

        // This result only says whether the flow started. The outcome of the purchase itself is
        // not returned here.
        val launchResult = billingConnection.billingClient.launchBillingFlow(activity, flowParamsBuilder.build())
        when (launchResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                val message = "billing flow launched: order=$order product=$productId"
                PayLogger.log(3, "GooglePay", message)
                PayLogger.record("GooglePay", message)
            }

            // Play reports the product as already owned, so the new order is passed on to
            // recoverOwnedProduct as the preferred order for that owned purchase.
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                val message = "launch billing flow: item already owned, order=$order product=$productId"
                PayLogger.log(3, "GooglePay", message)
                PayLogger.record("GooglePay", message)
                recoverOwnedProduct(billingConnection, productId, order, userId)
            }

            else -> {
                val message = "launch billing flow failed: order=$order ${CommonUtils.formatErrorCode(launchResult)}"
                PayLogger.error("GooglePay", message)
                PayLogger.recordError("GooglePay", message)

                val code = launchResult.responseCode
                val error = GooglePayErrorText.forResponseCode(launchResult.responseCode)

                PayFailedEvent().apply {
                    this.error = ErrorBean().apply {
                        this.id = code
                        this.content = error
                    }
                    this.vopaOrderId = order
                }.also {
                    AppEventBus.getDefault().post(it)
                }
            }
        }
    }

    /**
     * Unlike connect, this never creates a connection or checks Play services. It returns null
     * when none exists yet or when reconnecting fails.
     */
    suspend fun connectedBilling(): GoogleBillingConnection? {
        val connection = billingConnection ?: return null

        val connectResult = connection.connect()
        if (!BillingResults.isOk(connectResult)) {
            val message = "reconnect failed: " + CommonUtils.formatErrorCode(connectResult)
            PayLogger.error("GooglePay", message)
            PayLogger.recordError("GooglePay", message)
        }

        if (BillingResults.isOk(connectResult)) {
            return connection
        }

        return null
    }

    /**
     * Creates the shared connection only when the availability check returns 0. On any other code
     * it logs and caches nothing, so the next call checks again. An existing connection is
     * reconnected on every call.
     */
    suspend fun connect(context: Context): GoogleBillingConnection? {
        val connection = billingConnection ?: run {
            val availabilityCode = PlayServicesAvailability.instance.check(PlayServicesVersion.required, context)
            val newConnection = if (availabilityCode == 0) {
                GoogleBillingConnection(
                    context,
                    GooglePayListener(),
                ).also {
                    billingConnection = it
                }
            } else {
                PayLogger.error("GooglePay", "Google Play services unavailable")
                PayLogger.recordError("GooglePay", "Google Play services unavailable")
                null
            }

            newConnection
        }

        if (connection == null) {
            return null
        }

        val connectResult = connection.connect()
        if (!BillingResults.isOk(connectResult)) {
            val message = "connect failed: " + CommonUtils.formatErrorCode(connectResult)
            PayLogger.error("GooglePay", message)
            PayLogger.recordError("GooglePay", message)
            return null
        }

        return connection
    }

    suspend fun createOrder(
        productId: String,
    ): String? {
        // On failure it posts error id 100 with an empty order id. The message comes from a
        // GooglePayException if that is the cause, otherwise from the generic create-order text.
        // The function returns null.
        return purchaseStore.createOrder(productId).onFailure { error ->
            val message = "create order failed: product=$productId: $error"
            PayLogger.error("GooglePay", message)
            PayLogger.recordError("GooglePay", message)

            val errorMessage = (error as? GooglePayException)?.message
                ?: GooglePayErrorText.fromRes(R.string.google_pay_error_create_order)

            PayFailedEvent().apply {
                this.error = ErrorBean().apply {
                    id = 100
                    content = errorMessage
                }
                this.vopaOrderId = ""
            }.also {
                AppEventBus.getDefault().post(it)
            }
        }.getOrNull()
    }

    suspend fun findOwnedPurchase(
        billingConnection: GoogleBillingConnection,
        productId: String,
    ): Purchase? {
        val purchases = billingConnection.queryPurchases() ?: return null

        // Takes the first non-pending purchase that contains the product and whose token is not in
        // handledTokens. It returns null when the query fails or nothing matches.
        return purchases.firstOrNull {
            it.purchaseState != Purchase.PurchaseState.PENDING &&
                it.products.contains(productId) &&
                !PendingOrderStore.handledTokens.contains(it.purchaseToken)
        }
    }

    /**
     * If settling returns false, its own event stands and nothing more is posted. When no owned
     * purchase is found, or settling returns true, an event with id 7 and this order is posted.
     */
    suspend fun recoverOwnedProduct(
        billingConnection: GoogleBillingConnection,
        productId: String,
        order: String,
        userId: String,
    ) {
        val ownedPurchase = findOwnedPurchase(
            billingConnection = billingConnection,
            productId = productId,
        )

        // A settle that fails has already reported its own error.
        if (ownedPurchase != null && !settleOwnedPurchase(ownedPurchase, productId, userId, order)) return

        val error = ResourceStrings.getString(R.string.try_again_later)

        PayFailedEvent().apply {
            this.error = ErrorBean().apply {
                this.id = 7
                this.content = error
            }
            this.vopaOrderId = order
        }.also {
            AppEventBus.getDefault().post(it)
        }
    }

    suspend fun settleOwnedPurchase(
        ownPurchase: Purchase,
        productId: String,
        userId: String,
        preferredOrder: String?,
    ): Boolean {
        // Order priority is the order matched from the purchase, then preferredOrder, then a newly
        // created order. If creation fails, the function returns false, and createOrder has
        // already posted the failure.
        val googleOrderId = findGoogleOrderId(ownPurchase, userId)
            ?: (preferredOrder ?: createOrder(productId) ?: return false)

        val record = PurchaseRecord(
            googleOrderId,
            ownPurchase.purchaseToken,
            ownPurchase.products.first(),
            ownPurchase.packageName,
            "inapp",
        )
        // The record is saved before confirmation, so findGoogleOrderId can match this token to
        // its order later.
        PendingOrderStore.save(userId, record, ownPurchase.orderId)

        val confirmResult = orderConfirmer.confirmNow(record, false, false)

        val message = "settle unconsumed purchase: " + CommonUtils.formatOrderInfo(record) + " result=" + confirmResult
        PayLogger.log(3, "GooglePay", message)
        PayLogger.record("GooglePay", message)

        // Success and pending count as settled. A rejection posts the confirmer's message, and an
        // error posts the generic retry text. Both use a null id and the resolved order id.
        return when (confirmResult) {
            ConfirmResultSuccess, is ConfirmResultPending -> true

            is ConfirmResultFailure -> {
                PayFailedEvent().apply {
                    this.error = ErrorBean().apply {
                        this.id = null
                        this.content = confirmResult.message
                    }
                    this.vopaOrderId = googleOrderId
                }.also {
                    AppEventBus.getDefault().post(it)
                }

                false
            }

            is ConfirmResultError -> {
                val error = ResourceStrings.getString(R.string.try_again_later)

                PayFailedEvent().apply {
                    this.error = ErrorBean().apply {
                        this.id = null
                        this.content = error
                    }
                    this.vopaOrderId = googleOrderId
                }.also {
                    AppEventBus.getDefault().post(it)
                }

                false
            }
        }
    }

    /**
     * Called with the user id. It returns null for blank input. Otherwise it returns the SHA-256
     * of the bytes in the platform default charset as 64 lowercase hex characters, or an empty
     * string if the algorithm is unavailable.
     */
    fun hashProductId(productId: String): String? {
        val value = productId.takeUnless { it.isBlank() } ?: return null

        // SHA-256 of the value as lowercase hex
        var hex = ""
        if (value.isNotEmpty()) {
            val bytes = value.toByteArray(Charset.defaultCharset())
            var digest: ByteArray? = null
            if (bytes.isNotEmpty()) {
                try {
                    val instance = MessageDigest.getInstance("SHA-256")
                    instance.update(bytes)
                    digest = instance.digest()
                } catch (e: NoSuchAlgorithmException) {
                    e.printStackTrace()
                }
            }
            if (digest != null && digest.isNotEmpty()) {
                val digits = HexChars.DIGITS
                // Each byte becomes two characters, so a 32-byte digest fills 64 slots.
                val chars = CharArray(digest.size shl 1)
                var index = 0
                for (byte in digest) {
                    // The high nibble comes first, then the low nibble. For a byte of 0xA3, toInt
                    // gives -93, the arithmetic shift gives -6, and the mask gives 10 then 3, each
                    // an index from 0 to 15 into DIGITS.
                    chars[index++] = digits[byte.toInt() shr 4 and 0xf]
                    chars[index++] = digits[byte.toInt() and 0xf]
                }
                hex = String(chars)
            }
        }

        // Lowercasing makes the output lowercase whatever case the digit table uses, so it
        // compares equal to the account id attached at launch.
        return hex.lowercase(Locale.ROOT)
    }

    /**
     * A saved record with the same token wins. If that record belongs to another user or has a
     * blank order, the result is null with no fallback. Without a record, the purchase's account
     * id must equal this user's hash, and then the profile id is returned.
     */
    fun findGoogleOrderId(purchase: Purchase, userId: String): String? {
        val purchaseToken = purchase.purchaseToken
        val saved = PendingOrderStore.records().firstOrNull { it.purchaseToken == purchaseToken }
        if (saved != null) {
            val googleOrderId = saved.vopaOrderId
            if (saved.userId == userId && !googleOrderId.isBlank()) {
                return googleOrderId
            }
        } else {
            val verify = purchase.accountIdentifiers

            if (verify != null && verify.obfuscatedAccountId == hashProductId(userId)) {
                val profileId = verify.obfuscatedProfileId
                if (!profileId.isNullOrBlank()) {
                    return profileId
                }
            }
        }

        return null
    }

    /**
     * The record is saved first in every case. With confirmNow, confirmation is awaited under the
     * purchasing flag without checking it first. Otherwise the confirmer's background path runs on
     * scope.
     */
    fun onPurchased(
        purchase: Purchase,
        googleOrderId: String,
        userId: String,
        confirmNow: Boolean,
    ) {
        val record = PurchaseRecord(
            googleOrderId,
            purchase.purchaseToken,
            purchase.products.first(),
            purchase.packageName,
            "inapp",
        )
        PendingOrderStore.save(userId, record, purchase.orderId)

        val message = "purchased, saved pending record: ${CommonUtils.formatOrderInfo(record)} " +
            "gpa=${purchase.orderId} fromUser=$confirmNow"
        PayLogger.log(3, "GooglePay", message)
        PayLogger.record("GooglePay", message)

        if (confirmNow) {
            runWithPurchasing {
                orderConfirmer.confirmNow(record, true, true)
            }
            return
        }

        orderConfirmer.confirm(record, scope)
    }

    /**
     * msg is treated as a billing response code. It supplies both the event id and the error text,
     * and the event carries the current order or an empty string.
     */
    fun postPayFailed(msg: Int) {
        val order = currentOrderId
        val error = GooglePayErrorText.forResponseCode(msg)

        PayFailedEvent().apply {
            this.error = ErrorBean().apply {
                this.id = msg
                this.content = error
            }
            this.vopaOrderId = order ?: ""
        }.also {
            AppEventBus.getDefault().post(it)
        }
    }
}
