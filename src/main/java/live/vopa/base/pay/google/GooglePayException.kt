/*
 * An exception that can also carry a product ID and purchase token, both null unless given.
 */
package live.vopa.base.pay.google

class GooglePayException constructor(
    message: String?,
    val productId: String? = null,
    val purchaseToken: String? = null
) : Exception(message)
