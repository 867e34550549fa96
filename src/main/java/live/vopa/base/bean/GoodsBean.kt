/*
 * Mutable, serializable purchase record holding the user, Google order, merchant order, purchase
 * token, package name, pId and productId; only googleOrderId is non-null.
 */
package live.vopa.base.bean

import java.io.Serializable

class GoodsBean() : Serializable {
    var userId: String?=null//uid
    var googleOrderId: String = ""//google订单
    var orderId: String?=null//商家订单id
    var purchaseToken: String? = null
    var packageName: String? = null
    var pId:String? = null
    var productId:String?=null

    /**
     * Delegates to the empty constructor first, so the defaults are set and then every field is
     * overwritten with the arguments given.
     */
    constructor(
        userId: String?,
        googleOrderId: String,
        orderId: String?,
        purchaseToken: String?,
        packageName: String?,
        pId: String?,
        productId: String?
    ) : this() {
        this.userId = userId
        this.googleOrderId = googleOrderId
        this.orderId = orderId
        this.purchaseToken = purchaseToken
        this.packageName = packageName
        this.pId = pId
        this.productId = productId
    }
}
