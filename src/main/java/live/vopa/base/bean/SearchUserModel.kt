package live.vopa.base.bean

/** A user of a room's black list or user search: value "1" when already blocked. */
data class SearchUserModel(
    val user_id: Int? = null,
    val user_code: String? = null,
    val nickname: String? = null,
    val head_picture: String? = null,
    val special: UserSpecialBean? = null,
    val value: String? = null,
)
