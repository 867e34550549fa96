/*
 * Holds one user's optional nickname, avatar URL and avatar frame URL, each defaulting to null.
 */
package live.vopa.biz.cp

import unnamed.FieldKey

data class CpOverviewUserVo(
    val nickname: String? = null,
    @field:FieldKey("head_picture") val avatarUrl: String? = null,
    @field:FieldKey("avatar_frame") val avatarFrameUrl: String? = null,
)
