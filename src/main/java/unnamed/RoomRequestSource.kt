/*
 * Contract for a suspending room lookup that reports its result through an untyped callback.
 */
package unnamed

interface RoomRequestSource {
    suspend fun fetchRoom(
        roomId: String,
        callback: (Any?) -> Unit,
    )
}
