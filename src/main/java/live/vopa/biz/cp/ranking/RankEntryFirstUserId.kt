/*
 * Exposes CpRankEntryVo::firstUserId as a shared getter returning nullable Long.
 */
package live.vopa.biz.cp.ranking

import live.vopa.biz.cp.CpRankEntryVo

object RankEntryFirstUserId {
    val instance: (CpRankEntryVo) -> Long? = CpRankEntryVo::firstUserId
}
