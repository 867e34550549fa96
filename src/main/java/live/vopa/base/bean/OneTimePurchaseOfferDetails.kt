/*
 * Wraps a single NameValuePairsX price under the nameValuePairs property.
 */
package live.vopa.base.bean

data class OneTimePurchaseOfferDetails(
    val nameValuePairs: NameValuePairsX
)
