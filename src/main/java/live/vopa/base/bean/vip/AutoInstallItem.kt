package live.vopa.base.bean.vip

import com.google.gson.annotations.SerializedName

/**
 * VIP自动安装Item数据结构
 */
data class AutoInstallItem(
    @SerializedName("installed")
    val installed: Int,
    @SerializedName("product_id")
    val productId: Long,
    @SerializedName("order_id")
    val orderId: Long
)
