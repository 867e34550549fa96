package live.vopa.room

import android.app.Application
import io.rong.message.TextMessage
import kotlinx.coroutines.runBlocking
import live.vopa.biz.room.chat.RoomChatRepository
import live.vopa.index.DEMO
import live.vopa.index.signInAs
import live.vopa.index.stopStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StandInServer

/** Job 10: a chat message sent in a room through RoomChatRepository, as PublishChatViewModel sends it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomChatTest {
    @After fun stop() = stopStandIn()

    @Test
    fun aTextSentInTheRoomReachesTheRoomsChatAndOutsidersCantSpeak() = runBlocking {
        signInAs(DEMO)
        val state = StandInServer.state()
        synchronized(state) { state.rooms[200001L]!!.roomSessions[DEMO] = "joined" }
        val repo = RoomChatRepository()

        assertEquals("Hello room", repo.sendText("200001", "Hello room"))
        val sent = synchronized(state) { state.imMessages.last() }
        assertEquals(listOf("user_$DEMO", "CHATROOM", "room_200001", "Hello room"),
            listOf(sent.senderUserId, sent.conversationType, sent.targetId, TextMessage(sent.content).content))

        // Not inside room 200002: the send fails and nothing reaches that room.
        val failed = runCatching { repo.sendText("200002", "Anyone?") }
        assertTrue("$failed", failed.isFailure)
        assertTrue(synchronized(state) { state.imMessages.none { it.targetId == "room_200002" } })
    }
}
