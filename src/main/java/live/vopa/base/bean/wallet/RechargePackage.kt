package live.vopa.base.bean.wallet

// ── 充值相关数据模型 ─────────────────────────────────────────────────────────────

/** 充值套餐 */
data class RechargePackage(
    val packageId: Long? = null,
    val coin: Long = 0,
    val giveCoin: Long = 0,
    val totalCoin: Long = 0,
    val priceUsd: String = "",
    val productId: String = "",
    val payChannel: Int = 0,
    val sort: Int = 0,
)
