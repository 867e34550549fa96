package live.vopa.base.bean.wallet

import java.math.BigDecimal

/** 金币兑换预览 */
data class ExchangePreviewBean(
    val actualGold: BigDecimal? = null,
    val availableDiamond: BigDecimal? = null,
    val canExchange: Boolean? = null,
    val deductDiamond: BigDecimal? = null,
    val exchangeRatioText: String? = null,
    val goldBalance: Long? = null,
    val inputGold: BigDecimal? = null,
    val monthExchangeDiamond: BigDecimal? = null,
    val reason: String? = null,
    val validDiamond: BigDecimal? = null,
)
