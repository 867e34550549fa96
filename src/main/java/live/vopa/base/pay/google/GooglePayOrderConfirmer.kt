/*
 * Checks Google Play purchases against the server and then completes them on the Play side.
 * confirmNow takes each purchase token once at a time, retries the server check through
 * checkWithRetry, and then either runs onPaySucceeded or handles the error. Success posts balance
 * events and calls finishPurchase, which acknowledges or consumes the purchase and removes it from
 * the pending-order cache. Fatal errors go to discardInvalidPurchase, which drops the order from
 * the cache, marks its token handled, and consumes canceled in-app purchases. The billing
 * connection comes from confirmerProvider, and every Play step is skipped when it yields null.
 */
package live.vopa.base.pay.google

import android.util.Log
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import live.vopa.base.R
import live.vopa.base.bean.BalanceEvent
import live.vopa.base.event.ErrorBean
import live.vopa.base.event.PayFailedEvent
import live.vopa.base.event.PaySuccessEvent
import live.vopa.base.event.WalletUpdateEvent
import unnamed.AppLogger
import unnamed.BillingHolder
import unnamed.CommonUtils
import unnamed.ConfirmFailed
import unnamed.ConfirmRejected
import unnamed.ConfirmResult
import unnamed.ConfirmSkipped
import unnamed.ConfirmSuccess
import kotlin.coroutines.resume
import com.android.billingclient.api.AcknowledgePurchaseParams
import unnamed.AppEventBus as EventBus
import unnamed.GsonUtils
import unnamed.KeyValueStore
import unnamed.Logger3
import unnamed.PendingOrderStore as OrderCache
import unnamed.OrderInfo
import unnamed.PayErrors
import com.android.billingclient.api.BillingResult as PurchaseResult

/**
 * 订单确认器：负责 check 校验与消费。
 */
class GooglePayOrderConfirmer(
    private val billingHolder: BillingHolder,
    private val repository: GooglePayRepository,
    private val confirmerProvider: suspend () -> GoogleBillingConnection?
) {
    /**
     * Holds the purchase tokens of the confirmations now running. confirmNow adds a token before
     * checking and removes it in its finally block.
     */
    private val inProgressOrderIds = LinkedHashSet<String>()

    /**
     * Background confirmation: no success event, no failure event, and the returned ConfirmResult
     * is dropped.
     */
    fun confirm(order: OrderInfo, scope: CoroutineScope) {
        scope.launch {
            confirmNow(
                info = order,
                fromUser = false,
                showError = false,
            )
        }
    }

    /** 校验订单。 */
    suspend fun checkWithRetry(info: OrderInfo): Throwable? {
        // Makes at most 5 attempts with a 3000 ms wait before each retry. Four failures in a row
        // therefore add 12 s of waiting on top of the request time.
        var attempt = 0
        var lastError: Throwable? = null
        while (attempt < 5) {
            if (attempt > 0) {
                delay(3000L)
            }
            val result = repository.checkOrder(info)
            val error = result.exceptionOrNull()
            if (error == null) {
                return null
            }
            // A fatal error stops the retries at once and is returned, so confirmNow can discard
            // the order.
            if (PayErrors.isFatal(error)) {
                return error
            }
            val message =
                "check order attempt ${attempt + 1}/5 failed: " +
                    "order=${info.vopaOrderId}: $error"
            AppLogger.warn("GooglePay", message)
            AppLogger.error("GooglePay", message)
            lastError = error
            attempt++
        }
        // After 5 non-fatal failures only the last error is returned. confirmNow treats it as
        // retryable and keeps the order cached.
        return lastError
    }

    /** 立即校验并确认订单。 */
    suspend fun confirmNow(
        info: OrderInfo,
        fromUser: Boolean,
        showError: Boolean
    ): ConfirmResult {
        // add returns false when the token is already present, so an overlapping call for the same
        // purchase returns ConfirmSkipped. This return sits before the try, so it never removes
        // the running call's token.
        if (!inProgressOrderIds.add(info.purchaseToken)) {
            val message =
                "confirm skipped, already in progress: ${CommonUtils.formatOrderInfo(info)}"
            AppLogger.log(Log.DEBUG, "GooglePay", message)
            AppLogger.debug("GooglePay", message)
            return ConfirmSkipped
        }
        val startMessage =
            "confirm start: ${CommonUtils.formatOrderInfo(info)} fromUser=$fromUser"
        AppLogger.log(Log.DEBUG, "GooglePay", startMessage)
        AppLogger.debug("GooglePay", startMessage)
        try {
            return when (val error = checkWithRetry(info)) {
                null -> {
                    val successMessage = "confirm success: ${CommonUtils.formatOrderInfo(info)}"
                    AppLogger.log(Log.DEBUG, "GooglePay", successMessage)
                    AppLogger.debug("GooglePay", successMessage)
                    // This also runs finishPurchase, so ConfirmSuccess comes back only after
                    // acknowledge or consume was tried. A failure there is only logged.
                    onPaySucceeded(info, fromUser)
                    ConfirmSuccess
                }
                else -> {
                    // Only a GooglePayException supplies this value. Any other error logs
                    // errorCode=null.
                    val resolvedProductId = (error as? GooglePayException)?.productId
                    val failMessage =
                        "confirm failed: ${CommonUtils.formatOrderInfo(info)} " +
                            "errorCode=$resolvedProductId"
                    val detailMessage = "$failMessage: $error"
                    AppLogger.warn("GooglePay", detailMessage)
                    AppLogger.error("GooglePay", detailMessage)
                    // Canceled orders get their own user text. Every other failure shares the
                    // generic check-order text.
                    val message = if (PayErrors.isOrderCanceled(error)) {
                        PayErrors.resolve(R.string.google_pay_error_order_canceled)
                    } else {
                        PayErrors.resolve(R.string.google_pay_error_check_order)
                    }
                    // Fatal errors discard the order, post a failure event only when showError is
                    // set, and return ConfirmRejected. Other errors keep the order, post only when
                    // fromUser is set, and return ConfirmFailed.
                    if (PayErrors.isFatal(error)) {
                        discardInvalidPurchase(info, error)
                        if (showError) {
                            val rawOrderId = info.vopaOrderId
                            val event = PayFailedEvent().apply {
                                this.error = ErrorBean().apply {
                                    id = null
                                    content = message
                                }
                                vopaOrderId = rawOrderId.orEmpty()
                            }
                            EventBus.get().post(event)
                        }
                        ConfirmRejected(message)
                    } else {
                        if (fromUser) {
                            val rawOrderId = info.vopaOrderId
                            val event = PayFailedEvent().apply {
                                this.error = ErrorBean().apply {
                                    id = null
                                    content = message
                                }
                                vopaOrderId = rawOrderId.orEmpty()
                            }
                            EventBus.get().post(event)
                        }
                        ConfirmFailed(message)
                    }
                }
            }
        } finally {
            // Releases the token even when the check throws or the coroutine is cancelled. Without
            // this, later confirmations of the same purchase would always be skipped.
            inProgressOrderIds.remove(info.purchaseToken)
        }
    }

    /** 丢弃无效订单并尝试消耗重复消耗的消耗型商品缓存。 */
    suspend fun discardInvalidPurchase(info: OrderInfo, error: Throwable?) {
        // 从待校验缓存中移除该订单，并记为已丢弃
        val token = info.purchaseToken
        // The store is rewritten under "VoPa_Check_Order"/"order" only when a matching order was
        // actually removed.
        val orders = OrderCache.loadOrders()
        if (orders.removeAll { it.purchaseToken == token }) {
            KeyValueStore.getInstance("VoPa_Check_Order").put("order", GsonUtils.toJson(orders), true)
        }
        // The token is marked handled even when it was not in the cached list.
        OrderCache.handledTokens.add(token)
        val extra = error?.let { ": $it" }.orEmpty()
        val message =
            "order invalid, discarded: ${CommonUtils.formatOrderInfo(info)}$extra"
        AppLogger.warn("GooglePay", message)
        AppLogger.error("GooglePay", message)
        // Only canceled-order errors on in-app products go on to be consumed. Every other discard
        // ends here after logging.
        if (!PayErrors.isOrderCanceled(error)) {
            return
        }
        if (info.productType != "inapp") {
            return
        }
        // Without a billing connection the discard still counts; only the consume step is skipped.
        val billing = confirmerProvider() ?: return
        val consumeResult = billing.consumePurchase(info.purchaseToken)
        if (consumeResult != null) {
            val consumeMessage =
                "consume canceled purchase to refresh cache: ${CommonUtils.formatErrorCode(consumeResult)}"
            AppLogger.log(Log.DEBUG, "GooglePay", consumeMessage)
            AppLogger.debug("GooglePay", consumeMessage)
        }
    }

    /** 结束购买流程（订阅确认、其它商品消耗），避免重复消费。 */
    suspend fun finishPurchase(info: OrderInfo) {
        // Returning here leaves the order in the pending cache, so a later call can still finish
        // it.
        val billing = confirmerProvider()
        if (billing == null) {
            val message =
                "finish purchase skipped, billing not connected: ${CommonUtils.formatOrderInfo(info)}"
            AppLogger.warn("GooglePay", message)
            AppLogger.error("GooglePay", message)
            return
        }
        // Subscriptions are acknowledged. Every other product type, including in-app, is consumed.
        val result: PurchaseResult = when {
            info.productType == "subs" -> {
                val token = info.purchaseToken
                suspendCancellableCoroutine { continuation ->
                    if (token == null) {
                        Logger3.fail("Purchase token must be set")
                        return@suspendCancellableCoroutine
                    }
                    val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build()
                    // The acknowledge callback resumes the coroutine with its BillingResult, which
                    // is then checked like a consume result.
                    billing.billingClient.acknowledgePurchase(params) { continuation.resume(it) }
                }
            }
            else -> billing.consumePurchase(info.purchaseToken)
        }
        // Only response codes 0 and 8 count as finished. Any other code logs and returns with the
        // cache entry still in place.
        if (result.responseCode != 0 && result.responseCode != 8) {
            val failMessage =
                "finish purchase failed: ${CommonUtils.formatOrderInfo(info)} " +
                    CommonUtils.formatErrorCode(result)
            AppLogger.warn("GooglePay", failMessage)
            AppLogger.error("GooglePay", failMessage)
            return
        }
        val successMessage =
            "finish purchase done: ${CommonUtils.formatOrderInfo(info)} " +
                CommonUtils.formatErrorCode(result)
        AppLogger.log(Log.DEBUG, "GooglePay", successMessage)
        AppLogger.debug("GooglePay", successMessage)
        // 从待校验缓存中移除该订单
        val token = info.purchaseToken
        // Same cache removal as in discardInvalidPurchase, but the token is not added to
        // handledTokens here.
        val orders = OrderCache.loadOrders()
        if (orders.removeAll { it.purchaseToken == token }) {
            KeyValueStore.getInstance("VoPa_Check_Order").put("order", GsonUtils.toJson(orders), true)
        }
    }

    /** 支付 上报成功后刷新余额并发出成功事件。 */
    suspend fun onPaySucceeded(info: OrderInfo, fromUser: Boolean) {
        // PaySuccessEvent is posted only for user-started confirmations. The balance and wallet
        // refresh events below are always posted.
        if (fromUser) {
            EventBus.get().post(
                PaySuccessEvent(
                    info.productId,
                    info.purchaseToken,
                    info.purchaseOrderId,
                    info.vopaOrderId,
                    info.productType
                )
            )
        }
        LiveEventBus.get("live_bus_user_balance", Boolean::class.java)
            .post(true)
        EventBus.get().post(BalanceEvent())
        EventBus.get().post(WalletUpdateEvent())
        // Runs last, so the refresh events are already posted before the purchase is acknowledged
        // or consumed.
        finishPurchase(info)
    }
}
