/*
 * Holds one comment: its text, timestamps, counters, attached media, replies and author. Every
 * field except children and user has a default, so construction must pass both.
 */
package live.vopa.base.bean

data class Comment(
    var browse_count: Int = 0,
    var content: String = "",
    var created_at: String = "",
    var show_at: String = "",
    var id: Int = 0,
    var like_count: Int? = 0,
    var liked: Int? = 0,
    var media: MutableList<Media> = ArrayList(),
    var children: MutableList<Children>?,
    var score: Int = 0,
    var status: Int = 0,
    var user: User,
    var user_id: Int = 0,
    var reply_user_nickname:String ="",
    var reply_user_id:Int =0
)
