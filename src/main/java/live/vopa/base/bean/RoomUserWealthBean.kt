/*
 * Immutable, nullable wealth level, title and icon for a user, compared by value.
 */
package live.vopa.base.bean

data class RoomUserWealthBean(
    val level: String?,
    val title: String?,
    val icon: String?
)
