/*
 * A serializable, read-only comment summary with the author's name, picture and labels; only
 * user_id is non-null.
 */
package live.vopa.base.bean

import java.io.Serializable

data class CommentBean(
    val comment: String?,
    val head_picture: String?,
    val comment_label:MutableList<String>?,
    val nickname: String?,
    val user_id: String

):Serializable
