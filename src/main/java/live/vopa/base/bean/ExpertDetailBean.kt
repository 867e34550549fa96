/*
 * Holds one expert's detail as a Kotlin data class, so equals, hashCode, copy and toString are
 * built from its constructor values. Every value is kept as a string, including price, age and
 * order_count, and only label and content are non-null.
 */
package live.vopa.base.bean

import java.io.Serializable

/**
 * Java serialization of this object succeeds only if the list instances and their CommentBean and
 * UserPhoto elements are serializable too. is_reduce is the single field that can be reassigned
 * after construction.
 */
data class ExpertDetailBean(
        val age: String?,
        val can_order: String?,
        val comments: List<CommentBean>?,
        val game_id: String?,
        val game_level: String?,
        val game_name: String?,
        val game_picture: String?,
        val game_service: String?,
        val grade: String?,
        val head_picture: String?,
        val id: String?,
        val introduction: String?,
        val is_follow: String?,
        var is_reduce: String?,
        val label: List<String>,
        val nickname: String?,
        val open: String?,
        val order_count: String?,
        val picture: String?,
        val price: String?,
        val reduced_price: String?,
        val sex: String?,
        val sounds: String?,
        val sounds_time: String?,
        val status: String?,
        val unit: String?,
        val user_id: String?,
        val content: String,
        val user_photos: List<UserPhoto>?,
        val moments: List<String>?

) : Serializable
