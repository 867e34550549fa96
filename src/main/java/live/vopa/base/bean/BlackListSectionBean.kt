package live.vopa.base.bean

/** A user on the signed-in user's block list (/api/user/black), as the block-list rows show it. */
data class BlackListSectionBean(
    val user_id: String? = null,
    val nickname: String? = null,
    val sex: Int? = null,
    val head_picture: String? = null,
)
