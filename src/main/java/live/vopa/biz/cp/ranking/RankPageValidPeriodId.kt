/*
 * Exposes CpRankVo::periodId as a shared getter returning nullable String.
 */
package live.vopa.biz.cp.ranking

import live.vopa.biz.cp.CpRankVo

object RankPageValidPeriodId {
    val instance: (CpRankVo) -> String? = CpRankVo::periodId
}
