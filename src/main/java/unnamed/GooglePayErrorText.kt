/*
 * Turns a failed Google Play Billing result into user-facing text. forResponseCode maps a
 * BillingResponseCode to a string resource and passes it through fromRes, which reads the text via
 * ResourceStrings. Callers that already hold a message resource can call fromRes directly. Both
 * are @JvmStatic, so Java calls them without going through INSTANCE.
 */
package unnamed

import androidx.annotation.StringRes
import com.android.billingclient.api.BillingClient.BillingResponseCode
import live.vopa.base.R

/** The texts a failed Google Play payment shows: a string resource, or the text for a billing response code. */
object GooglePayErrorText {
    @JvmStatic
    fun fromRes(@StringRes resId: Int): String = ResourceStrings.getString(resId)

    /**
     * Each listed code has its own resource, except SERVICE_DISCONNECTED and SERVICE_UNAVAILABLE,
     * which share one message. Any other code, OK included, falls to the unknown-error text.
     */
    @JvmStatic
    fun forResponseCode(code: Int): String = fromRes(
        when (code) {
            BillingResponseCode.SERVICE_TIMEOUT -> R.string.google_pay_error_service_timeout
            BillingResponseCode.FEATURE_NOT_SUPPORTED -> R.string.google_pay_error_feature_not_supported
            // Disconnected, or the Play service not reachable (network down).
            BillingResponseCode.SERVICE_DISCONNECTED, BillingResponseCode.SERVICE_UNAVAILABLE -> R.string.google_pay_error_service_disconnected
            BillingResponseCode.USER_CANCELED -> R.string.google_pay_error_user_canceled
            BillingResponseCode.BILLING_UNAVAILABLE -> R.string.google_pay_error_billing_unavailable
            BillingResponseCode.ITEM_UNAVAILABLE -> R.string.google_pay_error_item_unavailable
            BillingResponseCode.DEVELOPER_ERROR -> R.string.google_pay_error_developer_error
            BillingResponseCode.ERROR -> R.string.google_pay_error_error
            BillingResponseCode.ITEM_ALREADY_OWNED -> R.string.google_pay_error_item_already_owned
            BillingResponseCode.ITEM_NOT_OWNED -> R.string.google_pay_error_item_not_owned
            else -> R.string.google_pay_error_unknown
        }
    )
}
