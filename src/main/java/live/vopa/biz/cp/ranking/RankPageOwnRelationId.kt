/*
 * Exposes CpOwnRankVo::relationId as a shared getter returning nullable Long.
 */
package live.vopa.biz.cp.ranking

import live.vopa.biz.cp.CpOwnRankVo

object RankPageOwnRelationId {
    val instance: (CpOwnRankVo) -> Long? = CpOwnRankVo::relationId
}
