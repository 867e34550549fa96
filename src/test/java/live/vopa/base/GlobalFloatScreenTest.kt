/*
 * Hands MessageHandler.receiveMessage the same global command message twice, with one event id. It
 * then reads RoomManager's queue and checks that one Gift event comes out with the event and room
 * ids from the JSON, and that the queue is empty afterwards. The test runs under a plain
 * Application, so the setup prepares the process itself, and the queue is cleared after each test
 * so no entry carries into the next.
 */
package live.vopa.base

import android.app.Application
import com.blankj.utilcode.util.Utils
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.CommandMessage
import live.vopa.base.bean.AuthLoginResponseData
import live.vopa.base.bean.AuthLoginUserInfo
import live.vopa.base.bean.GlobalFloatScreenEvent
import live.vopa.base.manager.MessageHandler
import live.vopa.base.manager.RoomManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AuthSession

/** An app-wide gift float screen from IM is queued once, whatever room the user is in, and played from the queue. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GlobalFloatScreenTest {
    @Before
    fun start() {
        // Utils.init hands the blankj utilities the Robolectric application, because the plain
        // Application configured above does none of the app's own startup.
        Utils.init(RuntimeEnvironment.getApplication())
        // A session for user 100001 is saved before any message is handled.
        AuthSession.saveLoginData(AuthLoginResponseData(token = "t", userInfo = AuthLoginUserInfo(userId = 100001L)), false)
    }

    @After
    fun stop() = RoomManager.clearGlobalFloatScreens()

    /**
     * Builds a CHATROOM command message whose JSON body carries the given event id. Calling it
     * twice with one id gives the same event arriving twice.
     */
    private fun giftFloat(eventId: String) = Message.obtain(
        "global", Conversation.ConversationType.CHATROOM,
        CommandMessage.obtain("global_msg", """{"type":5132,"msg":{"event_id":"$eventId","trigger_user_id":"100002","room_id":"200009","number":3}}"""),
    )

    @Test
    fun giftFloatScreenIsQueuedOnceAndPlayed() {
        // The second delivery of e-1 must not add an entry: after one poll below, the queue is
        // empty.
        MessageHandler.receiveMessage(giftFloat("e-1"))
        MessageHandler.receiveMessage(giftFloat("e-1"))
        assertTrue(RoomManager.hasGlobalFloatScreen())
        val event = RoomManager.pollGlobalFloatScreen() as GlobalFloatScreenEvent.Gift
        assertEquals("e-1", event.eventId)
        assertEquals("200009", event.roomId)
        assertFalse(RoomManager.hasGlobalFloatScreen())
    }
}
