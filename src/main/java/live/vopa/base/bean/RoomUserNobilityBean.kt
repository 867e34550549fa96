/*
 * Immutable, nullable nobility level, title and icon for a user, compared by value.
 */
package live.vopa.base.bean

data class RoomUserNobilityBean(
    val level: String?,
    val title: String?,
    val icon: String?
)
