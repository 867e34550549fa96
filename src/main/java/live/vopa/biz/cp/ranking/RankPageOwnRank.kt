/*
 * Exposes CpOwnRankVo::rank as a shared getter returning nullable Long.
 */
package live.vopa.biz.cp.ranking

import live.vopa.biz.cp.CpOwnRankVo

object RankPageOwnRank {
    val instance: (CpOwnRankVo) -> Long? = CpOwnRankVo::rank
}
