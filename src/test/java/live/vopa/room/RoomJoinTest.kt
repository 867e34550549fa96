package live.vopa.room

import android.app.Application
import android.os.Looper
import com.blankj.utilcode.util.Utils
import java.time.Duration
import kotlinx.coroutines.runBlocking
import live.vopa.base.bean.AuthLoginResponseData
import live.vopa.base.bean.AuthLoginUserInfo
import live.vopa.base.manager.RoomManager
import live.vopa.base.manager.RtcManager
import live.vopa.base.net.RetrofitManager
import live.vopa.base.net.room.RoomApi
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
}
