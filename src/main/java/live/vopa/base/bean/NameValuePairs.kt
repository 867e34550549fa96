/*
 * Groups product fields that cannot be null, including LocalizedIn and OneTimePurchaseOfferDetails
 * values; equality compares every field.
 */
package live.vopa.base.bean

data class NameValuePairs(
    val description: String,
    val localizedIn: LocalizedIn,
    val name: String,
    val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails,
    val productId: String,
    val skuDetailsToken: String,
    val title: String,
    val type: String
)
