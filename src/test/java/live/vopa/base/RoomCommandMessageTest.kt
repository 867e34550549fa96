/*
 * Sets RoomManager.roomId to 200001 and hands MessageHandler.receiveMessage a room command. It
 * then runs the main looper and reads RoomManager.roomNameChanged. A message whose target matches
 * the current room sets the value; one aimed at another room leaves it null. The setup resets
 * roomNameChanged to null and the teardown clears roomId, so each test starts with no room name
 * and leaves no current room behind.
 */
package live.vopa.base

import android.app.Application
import android.os.Looper
import com.blankj.utilcode.util.Utils
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.CommandMessage
import live.vopa.base.bean.AuthLoginResponseData
import live.vopa.base.bean.AuthLoginUserInfo
import live.vopa.base.manager.MessageHandler
import live.vopa.base.manager.RoomManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AuthSession

/** An IM command message for the current room reaches the room's state through MessageHandler.receiveMessage. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomCommandMessageTest {
    @Before
    fun start() {
        Utils.init(RuntimeEnvironment.getApplication())
        AuthSession.saveLoginData(AuthLoginResponseData(token = "t", userInfo = AuthLoginUserInfo(userId = 100001L)), false)
        RoomManager.roomId = "200001"
        RoomManager.roomNameChanged.value = null
    }

    @After
    fun stop() {
        RoomManager.roomId = null
    }

    /**
     * The inner msg JSON is quoted as a string inside the outer body, so the outer JSON holds it
     * as escaped text rather than as a nested object.
     */
    private fun command(targetId: String, type: Int, msg: String) = Message.obtain(
        targetId, Conversation.ConversationType.CHATROOM,
        CommandMessage.obtain("room_msg", """{"type":$type,"time":1700000000,"msg":${org.json.JSONObject.quote(msg)}}"""),
    )

    @Test
    fun roomNameChangeReachesTheCurrentRoom() {
        MessageHandler.receiveMessage(command("room_200001", 5025, """{"room_name":"Night talk"}"""))
        // idle() runs whatever the handler posted to the main looper before the value is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Night talk", RoomManager.roomNameChanged.value)
    }

    @Test
    fun anotherRoomsMessageIsDropped() {
        // The target room_999 does not match the current room 200001, so nothing is set and the
        // null from setup remains.
        MessageHandler.receiveMessage(command("room_999", 5025, """{"room_name":"Elsewhere"}"""))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(RoomManager.roomNameChanged.value)
    }
}
