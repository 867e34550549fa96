/*
 * Holds exchange unit values and ratio text; goldUnit defaults to 0, the rest to null.
 */
package live.vopa.base.bean.wallet

import java.math.BigDecimal

data class ExchangeConfigBean(
    val diamondUnit: BigDecimal? = null,
    val exchangeRatioText: String? = null,
    val goldUnit: Long? = 0
)
