package live.vopa.base.bean.order

// 主播信息
data class Anchor(
    val head_picture: String? = null,
    val is_accompany: String? = null,
    val mood: String? = null,
    val nickname: String? = null,
    val sex: String? = null,
    val user_id: String? = null,
)
