/*
 * Exposes CpRankVo::items as a getter for the page's nullable entry list.
 */
package live.vopa.biz.cp.ranking

import live.vopa.biz.cp.CpRankEntryVo
import live.vopa.biz.cp.CpRankVo

object RankPageItems {
    val instance: (CpRankVo) -> List<CpRankEntryVo>? = CpRankVo::items
}
