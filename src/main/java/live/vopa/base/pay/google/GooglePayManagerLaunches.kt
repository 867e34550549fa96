package live.vopa.base.pay.google

import com.android.billingclient.api.BillingResult
import kotlin.coroutines.Continuation
import unnamed.CommonUtils
import unnamed.PayLogger

/*
 * The coroutine body GooglePayListener (Java) hands to GooglePayManager.runWithPurchasing, as Java
 * names it. The completion argument is unused: runWithPurchasing's launch supplies its own.
 */

/**
 * The purchase flow answered ITEM_ALREADY_OWNED: the product bought earlier is still unconsumed,
 * so it is settled against the order being paid (GooglePayManager.recoverOwnedProduct).
 */
class `GooglePayManager$onPurchasesUpdated$4`(
    private val billingResult: BillingResult, private val userId: String, completion: Continuation<*>?,
) : Function1<Continuation<Unit>, Any?> {
    private val body: suspend () -> Unit = body@{
        val productId = GooglePayManager.currentProductId
        val order = GooglePayManager.currentOrderId
        val message = "purchase update: item already owned, order=$order product=$productId ${CommonUtils.formatErrorCode(billingResult)}"
        PayLogger.log(3, "GooglePay", message)
        PayLogger.record("GooglePay", message)
        if (productId == null || order == null) return@body
        val connection = GooglePayManager.connectedBilling() ?: return@body
        GooglePayManager.recoverOwnedProduct(connection, productId, order, userId)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(completion: Continuation<Unit>): Any? = (body as Function1<Continuation<Unit>, Any?>).invoke(completion)
}
