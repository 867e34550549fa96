/*
 * Has the same shape as CpOverviewUserVo and is used for the two members of a rank entry.
 */
package live.vopa.biz.cp

import unnamed.FieldKey

data class CpRankUserVo(
    val nickname: String? = null,
    @field:FieldKey("head_picture") val avatarUrl: String? = null,
    @field:FieldKey("avatar_frame") val avatarFrameUrl: String? = null,
)
