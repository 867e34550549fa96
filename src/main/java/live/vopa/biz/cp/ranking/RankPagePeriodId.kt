/*
 * Exposes CpRankVo::periodId as a shared getter returning nullable String.
 */
package live.vopa.biz.cp.ranking

import live.vopa.biz.cp.CpRankVo

object RankPagePeriodId {
    val instance: (CpRankVo) -> String? = CpRankVo::periodId
}
