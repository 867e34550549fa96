/*
 * Exposes CpRankEntryVo::relationId as a shared getter returning nullable Long.
 */
package live.vopa.biz.cp.ranking

import live.vopa.biz.cp.CpRankEntryVo

object RankPageEntryRelationId {
    val instance: (CpRankEntryVo) -> Long? = CpRankEntryVo::relationId
}
