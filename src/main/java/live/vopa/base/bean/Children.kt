/*
 * Plain data holder whose fields default to zero, empty strings or an empty media list.
 */
package live.vopa.base.bean

/**
 * user has no default, so every construction must pass it explicitly, even as null.
 */
data class Children(
    var browse_count: Int = 0,
    var content: String = "",
    var created_at: String = "",
    var show_at:String="",
    var id: Int = 0,
    var like_count: Int? = 0,
    var liked: Int? = 0,
    var media: MutableList<Media> = mutableListOf(),
    var score: Int = 0,
    var status: Int = 0,
    var user: User2?,
    var user_id: Int = 0,
    var reply_user_nickname:String="",
    var reply_user_id:Int=0,
    var parent_id:Int=0,
    val dynamic_id: Int = 0,
    )
