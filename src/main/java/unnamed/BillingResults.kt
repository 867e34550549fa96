/*
 * True only for a result whose response code is OK; a null result counts as failure.
 */
package unnamed

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult

object BillingResults {
    @JvmStatic
    fun isOk(result: BillingResult?): Boolean = result?.responseCode == BillingClient.BillingResponseCode.OK
}
