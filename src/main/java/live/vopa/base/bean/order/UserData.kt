package live.vopa.base.bean.order

/** 用户信息 */
data class UserData (
    val head_picture: String? = null,   //头像
    val is_accompany: String? = null,   //是否接单
    val mood: String? = null,   //心情
    val nickname: String? = null,   //昵称
    val sex: String? = null,    //性别
    val user_id: String? = null,    //用户id
)
