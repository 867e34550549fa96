/*
 * Holds one nullable rank-invisibility value, which defaults to null.
 */
package live.vopa.index.rank.bean

import unnamed.FieldKey

data class RankInvisibleResponse(
    @field:FieldKey("rank_invisible") val rankInvisible: Long? = null,
)
