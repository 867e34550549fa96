package live.vopa.biz.profile

import unnamed.FieldKey
import unnamed.JsonObject

/** 动态头部用户 */
data class ProfileDynamicUser(
    val code: Long? = null,
    @FieldKey("display_user_code") val displayUserCode: String? = null,
    @FieldKey("good_number") val goodNumber: String? = null,
    @FieldKey("head_picture") val headPicture: String? = null,
    val id: Long? = null,
    @FieldKey("is_anchor") val isAnchor: Long? = null,
    @FieldKey("is_guild_owner") val isGuildOwner: Long? = null,
    val labels: List<ProfileDynamicLabel>? = null,
    @FieldKey("level_icon") val levelIcon: String? = null,
    val nickname: String? = null,
    val sex: Long? = null,
    val special: JsonObject? = null,
    @FieldKey("user_code") val userCode: String? = null,
    @FieldKey("user_id") val userId: Long? = null,
)
