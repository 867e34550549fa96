/*
 * Exposes CpRankEntryVo::rank as a shared getter returning nullable Long.
 */
package live.vopa.biz.cp.ranking

import live.vopa.biz.cp.CpRankEntryVo

object RankEntryRank {
    val instance: (CpRankEntryVo) -> Long? = CpRankEntryVo::rank
}
