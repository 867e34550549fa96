/*
 * Exposes CpOwnRankVo::score as a shared getter returning nullable BigDecimal.
 */
package live.vopa.biz.cp.ranking

import java.math.BigDecimal
import live.vopa.biz.cp.CpOwnRankVo

object RankPageOwnScoreValue {
    val instance: (CpOwnRankVo) -> BigDecimal? = CpOwnRankVo::score
}
