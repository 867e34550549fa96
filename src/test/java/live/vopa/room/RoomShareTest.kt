package live.vopa.room

import android.app.Application
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import live.vopa.base.bean.AuthLoginResponseData
import live.vopa.base.bean.AuthLoginUserInfo
import live.vopa.base.bean.RoomCardMessage
import live.vopa.base.net.RetrofitManager
import live.vopa.base.net.State
import live.vopa.base.net.user.UserRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.StandInServer
import unnamed.AuthSession

/**
 * Job 23: sharing the room one is in to friends through UserRepository.userShareUserRoom, with the
 * selected ids joined by commas as FriendShareListActivity sends them: each friend gets an IM room
 * card of that room, which RoomCardMessage decodes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomShareTest {
    private val demo = 100001L

    @Before
    fun start() {
        Utils.init(RuntimeEnvironment.getApplication())
        StandInServer.start(0)
        RetrofitManager.baseUrlOverride = StandInServer.baseUrl()
        AuthSession.saveLoginData(AuthLoginResponseData(token = StandInServer.tokenFor(demo), userInfo = AuthLoginUserInfo(userId = demo)), false)
    }

    @After
    fun stop() {
        RetrofitManager.baseUrlOverride = null
        StandInServer.stop()
    }

    private fun share(ids: String) = runBlocking {
        UserRepository().userShareUserRoom(ids).first { it is State.Success || it is State.Error }
    }

    @Test
    fun sharingRoom200001ReachesEachFriendAsARoomCard() {
        // Outside any room there is nothing to share.
        assertTrue(share("100003") is State.Error)

        val s = StandInServer.state()
        val roomName = synchronized(s) {
            val room = s.rooms.getValue(200001L)
            room.roomSessions[demo] = "session"
            room.name
        }
        assertTrue(share("100003,100004") is State.Success)

        val cards = synchronized(s) { s.imMessages.filter { it.senderUserId() == "user_$demo" } }
        assertEquals(listOf("user_100003", "user_100004"), cards.map { it.targetId() })
        for (sent in cards) {
            val card = RoomCardMessage(sent.content())
            assertEquals(200001 to roomName, card.room_id to card.room_name)
        }
    }
}
