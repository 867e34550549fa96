/*
 * Immutable wrapper around a single NameValuePairs; data-class equality delegates to that value.
 */
package live.vopa.base.bean

data class PaymentInfo(
    val nameValuePairs: NameValuePairs

)
