package live.vopa.base.pay.google

import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.OrderInfo

internal class GooglePayOrderConfirmer(
    private val billingHolder: GoogleBillingConnection,
    private val repository: GooglePayRepository,
) {
    // 用 set 守卫同一 orderId，正在处理时不重复执行。
    private val inProgressOrderIds = mutableSetOf<String>()

    fun confirm(order: OrderInfo, scope: CoroutineScope) {
        scope.launch {
            confirmNow(
                order = order,
                checkRemote = false,
                consumePurchase = false,
            )
        }
    }

    /**
     * Makes up to three back-to-back attempts and returns on the first success. After three
     * failures it throws the last GooglePayException, or a generic one when no failure was a
     * GooglePayException.
     */
    private suspend fun checkWithRetry(order: OrderInfo) {
        var lastErr: GooglePayException? = null
        for (attempt in 1..3) {
            val result = repository.checkOrder(order)
            if (result.isSuccess) return
            lastErr = result.exceptionOrNull() as? GooglePayException
        }
        throw lastErr ?: GooglePayException("Failed to verify purchase")
    }

    private suspend fun confirmNow(
        order: OrderInfo,
        checkRemote: Boolean,
        consumePurchase: Boolean,
    ) {
        val orderId = order.orderId
        // add returns false when the id is already present, so a second call for the same order
        // returns immediately.
        if (!inProgressOrderIds.add(orderId)) {
            // 同一 orderId 已在处理，跳过避免重复 check + finishPurchase
            return
        }
        try {
            if (checkRemote) {
                try {
                    checkWithRetry(order)
                } catch (e: GooglePayException) {
                    // This consumes and then rethrows, so a failed check never reaches
                    // finishPurchase and the error propagates out of confirmNow.
                    discardInvalidPurchase(order, e)
                }
            }
            if (consumePurchase) {
                finishPurchase(order)
            }
        } finally {
            // Removing the id in finally frees it even when the check or consume throws, so the
            // order can be confirmed again later.
            inProgressOrderIds.remove(orderId)
        }
    }

    // 校验失败的购买被消耗掉，然后把校验错误继续抛出。
    private suspend fun discardInvalidPurchase(order: OrderInfo, error: GooglePayException): Nothing {
        billingHolder.consumePurchase(order.purchaseToken)
        throw error
    }

    private suspend fun finishPurchase(order: OrderInfo) {
        val purchases = billingHolder.queryPurchases()
        // Matches on the first product id only. With no matching purchase, nothing is consumed and
        // no error is raised.
        val purchase = purchases.find { it.products[0] == order.productId }
        // 开发者消耗品必须调用 ConsumeParams/consumePurchase，否则同商品无法重复购买。
        if (purchase != null) {
            val billingResult = billingHolder.consumePurchase(purchase.purchaseToken)
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                throw GooglePayException("Failed to consume the purchase")
            }
        }
    }
}
