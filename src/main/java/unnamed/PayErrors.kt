package unnamed

import androidx.annotation.StringRes
import live.vopa.base.pay.google.GooglePayException

/**
 * How the order check's failures are told apart: the server's answer with an error code (carried
 * by GooglePayException, whose second field holds the error_code) is final, so retrying is
 * pointless; anything else (network, HTTP) may pass on a later try.
 */
object PayErrors {
    /** The server's error code for an order whose purchase was canceled or refunded on Google Play. */
    const val ORDER_CANCELED = "order_canceled"

    @JvmStatic
    fun isFatal(error: Throwable?): Boolean = error is GooglePayException && !error.productId.isNullOrBlank()

    @JvmStatic
    fun isOrderCanceled(error: Throwable?): Boolean = error is GooglePayException && error.productId == ORDER_CANCELED

    @JvmStatic
    fun resolve(@StringRes resId: Int): String = ResourceStrings.getString(resId)
}
