/*
 * Exposes CpRankVo::period as a shared getter returning nullable String.
 */
package live.vopa.biz.cp.ranking

import live.vopa.biz.cp.CpRankVo

object RankPagePeriod {
    val instance: (CpRankVo) -> String? = CpRankVo::period
}
