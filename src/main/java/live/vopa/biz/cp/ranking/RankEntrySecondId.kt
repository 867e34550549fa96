/*
 * Exposes CpRankEntryVo::secondUserId as a shared getter returning nullable Long.
 */
package live.vopa.biz.cp.ranking

import live.vopa.biz.cp.CpRankEntryVo

object RankEntrySecondId {
    val instance: (CpRankEntryVo) -> Long? = CpRankEntryVo::secondUserId
}
