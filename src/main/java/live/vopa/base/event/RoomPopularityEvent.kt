/*
 * A plain class rather than a data class, so equality is by identity; both fields default to null.
 */
package live.vopa.base.event

class RoomPopularityEvent(
    val popularity: String? = null,
    val room_id: String? = null
)
