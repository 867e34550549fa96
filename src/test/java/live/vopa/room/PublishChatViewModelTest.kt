/*
 * Checks against StandInServer that PublishChatViewModel.submitMessage sends only for the
 * RoomManager session that is current. sendText sets the view model's session and hands
 * submitMessage a suspend block running SendTextAction; roomTexts reads the IM messages the server
 * stored for a room. The test sends a stale-version text and a current one into 200001, where Demo
 * has joined, then a text into 200002, which Demo never joined. It expects only the current text
 * to land and the refusal to reach actionFlow as SendFailed.
 */
package live.vopa.room

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import io.rong.message.TextMessage
import java.time.Duration
import kotlinx.coroutines.launch
import live.vopa.base.manager.RoomManager
import live.vopa.biz.room.chat.RoomChatSession
import live.vopa.index.DEMO
import live.vopa.index.signInAs
import live.vopa.index.stopStandIn
import live.vopa.room.home.conversation.PublishChatViewModel
import live.vopa.room.home.conversation.SendTextAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer
import unnamed.SendFailed

/**
 * The room chat panel's sends through PublishChatViewModel.submitMessage: only for the room
 * session still current, and a send the server refuses comes back to the panel as SendFailed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PublishChatViewModelTest {
    /**
     * RoomManager.roomId is global and set by the test, so it is cleared for the next test.
     */
    @After fun stop() {
        stopStandIn()
        RoomManager.roomId = null
    }

    /**
     * Polls done() for up to 30 s, idling the main looper 20 ms and sleeping 20 ms per turn; on
     * timeout the message is what() at that moment.
     */
    private fun await(what: () -> Any?, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertTrue("${what()}", done())
    }

    private fun PublishChatViewModel.sendText(session: RoomChatSession, text: String) {
        this.session = session
        // The block takes the session that submitMessage chooses to send on.
        val send: suspend (RoomChatSession) -> Unit = { SendTextAction(this, text).execute(it) }
        // A one-parameter suspend lambda is, at runtime, a two-argument function whose second
        // argument is the continuation, so this cast matches what submitMessage takes.
        @Suppress("UNCHECKED_CAST")
        submitMessage(send as Function2<Any?, Any?, Any?>)
    }

    /**
     * Locks the server state while reading; only messages targeted at room_<roomId> count, and
     * each one's content is parsed as a TextMessage to get its text.
     */
    private fun roomTexts(roomId: String): List<String> = synchronized(StandInServer.state()) {
        StandInServer.state().imMessages.filter { it.targetId == "room_$roomId" }.map { TextMessage(it.content).content }
    }

    @Test
    fun onlyTheCurrentRoomSessionSendsAndARefusedSendComesBack() {
        signInAs(DEMO)
        // Marks Demo as joined to room 200001 on the server, so sends there are accepted.
        synchronized(StandInServer.state()) { StandInServer.state().rooms[200001L]!!.roomSessions[DEMO] = "joined" }
        val vm = PublishChatViewModel(SavedStateHandle())
        // The view model launches its sends in scope, here its own viewModelScope.
        vm.scope = vm.viewModelScope
        val events = ArrayList<Any>()
        vm.viewModelScope.launch { vm.actionFlow.collect { events.add(it!!) } }

        RoomManager.roomId = "200001"
        // The current session version; the stale send below uses one less.
        val version = RoomManager.roomSessionVersion
        // A send of the session before the room was last entered is dropped.
        vm.sendText(RoomChatSession("200001", version - 1), "From before")
        vm.sendText(RoomChatSession("200001", version), "Hello room")
        await({ roomTexts("200001") }) { "Hello room" in roomTexts("200001") }
        // Exactly one text, so the stale send left nothing on the server.
        assertEquals(listOf("Hello room"), roomTexts("200001"))

        // In room 200002 without having joined it: the server refuses and the panel hears why.
        RoomManager.roomId = "200002"
        // Same version, but room 200002, which Demo never joined.
        vm.sendText(RoomChatSession("200002", version), "Anyone?")
        await({ events }) { events.isNotEmpty() }
        assertEquals(listOf(SendFailed("You are not in this room")), events)
        // The refused text was not stored.
        assertEquals(emptyList<String>(), roomTexts("200002"))
    }
}
