package live.vopa.room

import android.app.Application
import android.os.Looper
import com.blankj.utilcode.util.Utils
import java.time.Duration
import kotlinx.coroutines.runBlocking
import live.vopa.base.bean.AuthLoginResponseData
import live.vopa.base.bean.AuthLoginUserInfo
import live.vopa.base.bean.room.JoinRoomResult
import live.vopa.base.manager.RoomManager
import live.vopa.base.net.APIException
import live.vopa.base.net.State
import live.vopa.base.manager.RtcManager
import live.vopa.base.net.RetrofitManager
import live.vopa.base.net.room.RoomApi
import live.vopa.room.entry.JoinRoomViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer
import unnamed.AuthSession

/** Job 7: join a room through the app's RoomApi and RoomManager, keep the session, leave it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomJoinTest {
    private val user = 100001L

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        StandInServer.start(0)
        RetrofitManager.baseUrlOverride = StandInServer.baseUrl()
        AuthSession.saveLoginData(AuthLoginResponseData(token = StandInServer.tokenFor(user), userInfo = AuthLoginUserInfo(userId = user)), false)
        RtcManager.initEngine(app)
    }

    @After
    fun stop() {
        RetrofitManager.baseUrlOverride = null
        StandInServer.stop()
    }

    private val rooms get() = RetrofitManager.roomRetrofit.create(RoomApi::class.java)

    @Test
    fun aUserJoinsARoomAndLeavesIt() {
        val join = runBlocking { rooms.newJoinRoom("200001", null, null) }.body()!!
        assertEquals(200, join.code)
        val rtc = runBlocking { RetrofitManager.appRetrofit.create(RoomApi::class.java).requestRtcToken(user.toString(), "200001", 2) }.body()!!
        RoomManager.joinRoomSuccess(join.data!!, rtc.data!!)
        assertEquals("200001", RoomManager.roomId)
        val room = StandInServer.state().rooms[200001L]!!
        synchronized(StandInServer.state()) { assertTrue(user in room.onlineUserIds) }

        RoomManager.leaveRoom()
        assertEquals(null, RoomManager.roomId)
        repeat(200) {
            if (synchronized(StandInServer.state()) { user !in room.onlineUserIds }) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        synchronized(StandInServer.state()) { assertFalse(user in room.onlineUserIds) }
    }

    /** viewModelScope runs on the main looper: idle it until the join has published a new result. */
    private fun JoinRoomViewModel.result(previous: Any? = null): Any {
        repeat(250) {
            val value = joinStateFlow.value
            if ((value is State.Success<*> || value is State.Error) && value !== previous) return value
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return joinStateFlow.value
    }

    @Test
    fun theJoinViewModelJoinsAndALockedRoomAsksForItsPassword() {
        @Suppress("UNCHECKED_CAST")
        val joined = JoinRoomViewModel().apply { startJoinProcess("200001", null, null) }.result() as State.Success<JoinRoomResult>
        assertEquals("200001", joined.data!!.roomInfo.room_id)
        assertTrue(joined.data!!.agoraInfo.token!!.isNotEmpty())

        val locked = synchronized(StandInServer.state()) { StandInServer.state().rooms[200002L]!!.apply { this.locked = true; password = "4321" } }
        // Without the password the join ends in the password event (40006) the entry screen opens its dialog on.
        val entry = JoinRoomViewModel()
        entry.startJoinProcess("200002", null, null)
        val asked = entry.result() as State.Error
        assertEquals(40006, (asked.e as APIException).code)
        synchronized(StandInServer.state()) { assertFalse(user in locked.onlineUserIds) }
        // The same view model joins once the password is given.
        entry.startJoinProcess("200002", null, "4321")
        assertTrue(entry.result(asked) is State.Success<*>)
        synchronized(StandInServer.state()) { assertTrue(user in locked.onlineUserIds) }
    }
}
