/*
 * Holds a user's picture, nickname, sex and id, each a nullable string defaulting to null.
 */
package live.vopa.base.bean

data class OrderUser(
    val head_picture: String? = null,
    val nickname: String? = null,
    val sex: String? = null,
    val user_id: String? = null
)
