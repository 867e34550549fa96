/*
 * Exposes CpRankVo::nextCursor as a shared getter returning nullable String.
 */
package live.vopa.biz.cp.ranking

import live.vopa.biz.cp.CpRankVo

object RankPageNextCursor {
    val instance: (CpRankVo) -> String? = CpRankVo::nextCursor
}
