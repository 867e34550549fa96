/*
 * Holds an optional picture count, plus age and height as nullable strings.
 */
package live.vopa.base.bean

data class FriendCardInfo(
    val picture_count: Int?,
    val age: String?,
    val height: String?
)
