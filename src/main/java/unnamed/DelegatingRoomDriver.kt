/*
 * Forwards provide and fetchRoom to the delegate, casting it by kind: 0 selects one delegate type
 * and any other value selects the other. A delegate of the wrong type fails with
 * ClassCastException.
 */
package unnamed

class DelegatingRoomDriver(
    val delegate: Any,
    val kind: Int,
) : ValueProvider, RoomRequestSource {
    override fun provide(): DatabaseSession = when (kind) {
        0 -> (delegate as androidx.room.coroutines.c).a
        else -> (delegate as androidx.room.driver.a).a
    }

    override suspend fun fetchRoom(sql: String, arguments: ConnectionCallback): Any? = when (kind) {
        0 -> (delegate as androidx.room.coroutines.c).d(sql, arguments)
        else -> (delegate as androidx.room.driver.a).d(sql, arguments)
    }
}
