/*
 * Holds a number and product id in private mutable fields, reachable only through the getter and
 * setter methods below.
 */
package live.vopa.base.event

class CustomizeChargeEvent(
    private var number: String,
    private var productId: String,
) {

    fun getNumber(): String {
        return number
    }

    /**
     * Setters change the instance in place, so every holder sees the new value.
     */
    fun setNumber(number: String) {
        this.number = number
    }

    fun getProductId(): String {
        return productId
    }

    fun setProductId(productId: String) {
        this.productId = productId
    }
}
