/*
 * Runs a room-scoped block with the roomId read from the session when invoked.
 */
package live.vopa.biz.room.settings

internal class RoomSettingsSessionRequestResult<T>(
    private val block: suspend (String) -> T,
    private val session: RoomSettingsSession
) {
    suspend operator fun invoke(): T {
        val roomId = session.roomId
        return block(roomId)
    }
}
