/*
 * Exposes CpRankEntryVo::score as a shared getter returning nullable BigDecimal.
 */
package live.vopa.biz.cp.ranking

import java.math.BigDecimal
import live.vopa.biz.cp.CpRankEntryVo

object RankEntryScore {
    val instance: (CpRankEntryVo) -> BigDecimal? = CpRankEntryVo::score
}
