/*
 * Exposes CpRankVo::region as a shared getter returning nullable Long.
 */
package live.vopa.biz.cp.ranking

import live.vopa.biz.cp.CpRankVo

object RankPageRegion {
    val instance: (CpRankVo) -> Long? = CpRankVo::region
}
