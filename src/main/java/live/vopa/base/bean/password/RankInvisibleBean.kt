/*
 * Holds one optional rank_invisible value, null unless supplied.
 */
package live.vopa.base.bean.password

import unnamed.tr5

data class RankInvisibleBean(
    @tr5("rank_invisible") val rankInvisible: Int? = null
)
