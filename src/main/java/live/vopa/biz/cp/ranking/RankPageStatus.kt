/*
 * Exposes CpRankVo::status as a shared getter returning nullable String.
 */
package live.vopa.biz.cp.ranking

import live.vopa.biz.cp.CpRankVo

object RankPageStatus {
    val instance: (CpRankVo) -> String? = CpRankVo::status
}
