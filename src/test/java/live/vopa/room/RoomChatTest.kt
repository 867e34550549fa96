package live.vopa.room

import android.app.Application
import io.rong.message.CommandMessage
import io.rong.message.TextMessage
import android.os.Looper
import androidx.lifecycle.viewModelScope
import java.time.Duration
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import live.vopa.base.bean.ExclusiveEmojiResp
import live.vopa.base.net.State
import live.vopa.room.chat.emoji.EmojiViewModel
import live.vopa.biz.room.chat.RoomChatFace
import live.vopa.biz.room.chat.RoomChatRepository
import live.vopa.index.DEMO
import live.vopa.index.signInAs
import live.vopa.index.stopStandIn
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer

/** A chat message sent in a room through RoomChatRepository, as PublishChatViewModel sends it; the face lists. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomChatTest {
    /**
     * JUnit runs this after every test, including a failed one.
     */
    @After fun stop() = stopStandIn()

    @Test
    fun aTextSentInTheRoomReachesTheRoomsChatAndOutsidersCantSpeak() = runBlocking {
        signInAs(DEMO)
        val state = StandInServer.state()
        // Only room 200001 gets Demo as joined and seated, so the later send to room 200002 has no
        // session to rely on.
        synchronized(state) { state.rooms[200001L]!!.roomSessions[DEMO] = "joined"; state.rooms[200001L]!!.seatUserIds[1] = DEMO }
        val repo = RoomChatRepository()

        assertEquals("Hello room", repo.sendText("200001", "Hello room"))
        // last() takes the newest IM message, so it is read right after the send and before
        // anything else is sent.
        val sent = synchronized(state) { state.imMessages.last() }
        assertEquals(listOf("user_$DEMO", "CHATROOM", "room_200001", "Hello room"),
            listOf(sent.senderUserId, sent.conversationType, sent.targetId, TextMessage(sent.content).content))

        // Not inside room 200002: the send fails and nothing reaches that room.
        val failed = runCatching { repo.sendText("200002", "Anyone?") }
        // The Result goes into the message, so a failure shows what the send returned.
        assertTrue("$failed", failed.isFailure)
        assertTrue(synchronized(state) { state.imMessages.none { it.targetId == "room_200002" } })
    }

    /** The face list of a category as EmojFragment gets it: the states faceListState goes through. */
    private fun faces(vm: EmojiViewModel, category: Int): List<Pair<String?, String?>> {
        val seen = ArrayList<Any?>()
        // The collector starts before getFaceList, so the states of this request land in seen.
        val watch = vm.viewModelScope.launch { vm.faceListState.collect { seen += it } }
        vm.getFaceList(category, "0")
        // Loading states and successes with null data are skipped; only the latest filled success
        // counts.
        val answered = { seen.filterIsInstance<State.Success<*>>().lastOrNull { it.data != null } }
        // Once the 30 s deadline passes with no answer, answered() is null and the !! below
        // throws.
        val end = System.currentTimeMillis() + 30_000
        while (answered() == null && System.currentTimeMillis() < end) {
            // Idling the main looper lets posted work run, and the sleep gives work off the main
            // thread real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        watch.cancel()
        @Suppress("UNCHECKED_CAST")
        return (answered()!!.data as List<ExclusiveEmojiResp>).map { it.name to it.auth }
    }

    @Test
    fun theFaceListsTellWhichFacesAreUnlockedAndOnlyThoseCanBeSent() {
        signInAs(DEMO)
        val vm = EmojiViewModel()
        assertEquals(listOf("Smile" to "1", "Cry" to "1"), faces(vm, 1))
        assertEquals(listOf("Crown" to "0"), faces(vm, 2))
        // A locked face can't be sent into the room; once unlocked it reaches the room's chat.
        val state = StandInServer.state()
        synchronized(state) { state.rooms[200001L]!!.roomSessions[DEMO] = "joined"; state.rooms[200001L]!!.seatUserIds[1] = DEMO }
        val crown = RoomChatFace("200001", "3", "1", 2, 1, true, null, null)
        // While the face is still locked, the send fails.
        assertTrue(runCatching { runBlocking { RoomChatRepository().sendFace("200001", crown) } }.isFailure)
        // This unlocks face 3 for Demo, so category 2's list now shows Crown with "1".
        synchronized(state) { state.unlockedFaceIds[DEMO] = mutableSetOf(3L) }
        assertEquals(listOf("Crown" to "1"), faces(vm, 2))
        runBlocking { RoomChatRepository().sendFace("200001", crown) }
        // The room hears it as the face to play on Demo's seat (5041).
        val pushed = synchronized(state) { state.imMessages.last() }
        assertEquals("room_200001" to 5041, pushed.targetId to JSONObject(CommandMessage(pushed.content).data).getInt("type"))
    }
}
