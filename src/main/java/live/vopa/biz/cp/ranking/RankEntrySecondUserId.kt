/*
 * Exposes CpRankEntryVo::secondUserId as a shared getter returning nullable Long.
 */
package live.vopa.biz.cp.ranking

import live.vopa.biz.cp.CpRankEntryVo

object RankEntrySecondUserId {
    val instance: (CpRankEntryVo) -> Long? = CpRankEntryVo::secondUserId
}
