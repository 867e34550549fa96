/*
 * Immutable, nullable charm level, title and icon for a user, compared by value.
 */
package live.vopa.base.bean

data class RoomUserCharmBean(
    val level: String?,
    val title: String?,
    val icon: String?
)
