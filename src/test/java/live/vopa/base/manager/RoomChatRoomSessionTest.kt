package live.vopa.base.manager

import org.junit.Assert.assertEquals
import org.junit.Test

class RoomChatRoomSessionTest {

    private val joins = ArrayList<Pair<String, Long>>()
    private val callbacks = ArrayList<(Boolean) -> Unit>()
    private val session = RoomChatRoomSession { roomId, version, callback ->
        joins += roomId to version
        callbacks += callback
    }

    @Test
    fun joinsOnceWhenConnectedAndIgnoresCallbacksOfDroppedAttempts() {
        session.onConnectionChanged(true)
        assertEquals(0, joins.size) // no session yet
        session.start("r1", 7L)
        session.restore()
        assertEquals(0, joins.size) // not connected
        session.onConnectionChanged(true)
        session.restore()
        assertEquals(listOf("r1" to 7L), joins) // the join in flight blocks a duplicate

        // A disconnect drops the attempt; its late success must not count as joined.
        session.onConnectionChanged(false)
        callbacks[0](true)
        session.onConnectionChanged(true)
        assertEquals(2, joins.size)
        callbacks[1](true)
        session.onConnectionChanged(true)
        assertEquals(2, joins.size) // joined: a reconnect event does not rejoin
        session.restore()
        assertEquals(3, joins.size) // restore forces a rejoin

        // A failed join leaves the session unjoined, so the next connect retries.
        callbacks[2](false)
        session.onConnectionChanged(true)
        assertEquals(4, joins.size)

        // A new session waits for its own connection event; after stop nothing joins.
        session.start("r2", 8L)
        session.restore()
        assertEquals(4, joins.size)
        session.onConnectionChanged(true)
        assertEquals("r2" to 8L, joins.last())
        session.stop()
        session.onConnectionChanged(true)
        session.restore()
        assertEquals(5, joins.size)
    }
}
