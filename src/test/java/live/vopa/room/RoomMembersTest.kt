/*
 * Checks the visit record a room's owner reads through RoomVisitViewModel's repository. Setup
 * points Retrofit at StandInServer and takes the first room of its state together with that room's
 * owner. Each request carries the token that login saved last, so the test switches users before
 * every join and before the read. Two other users enter, the first of them twice, and the owner
 * then reads page 1 and checks its order.
 */
package live.vopa.room

import android.app.Application
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import live.vopa.base.bean.AuthLoginResponseData
import live.vopa.base.bean.AuthLoginUserInfo
import live.vopa.base.bean.RoomVisitorPageBean
import live.vopa.base.net.RetrofitManager
import live.vopa.base.net.State
import live.vopa.base.net.room.RoomApi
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
import unnamed.RoomVisitViewModel

/** Room members, the visit record (RoomVisitViewModel's repository, BaseRepository.roomVisitList). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomMembersTest {
    /**
     * Set in start() from the server's first room, as is owner.
     */
    private lateinit var roomId: String
    private var owner = 0L

    @Before
    fun start() {
        Utils.init(RuntimeEnvironment.getApplication())
        StandInServer.start(0)
        RetrofitManager.baseUrlOverride = StandInServer.baseUrl()
        // first() throws if the server holds no rooms.
        val room = StandInServer.state().rooms.values.first()
        roomId = room.id.toString()
        owner = room.ownerId
    }

    @After
    fun stop() {
        RetrofitManager.baseUrlOverride = null
        StandInServer.stop()
    }

    private fun login(user: Long) =
        AuthSession.saveLoginData(AuthLoginResponseData(token = StandInServer.tokenFor(user), userInfo = AuthLoginUserInfo(userId = user)), false)

    private fun join(user: Long) {
        login(user)
        // The response body's code must be 200, not only the HTTP call.
        assertEquals(200, runBlocking { RetrofitManager.roomRetrofit.create(RoomApi::class.java).newJoinRoom(roomId, null, null) }.body()!!.code)
    }

    @Test
    fun theVisitRecordListsWhoEnteredLatestFirst() {
        val state = StandInServer.state()
        // The destructuring needs at least two users besides the owner.
        val (first, second) = state.users.values.filter { it.id != owner }.take(2)
        join(first.id)
        join(second.id)
        // The first user's second entry should put them ahead of the second user.
        join(first.id)

        login(owner)
        val page = runBlocking {
            // Any states before the first Success or Error are skipped.
            RoomVisitViewModel().repository.roomVisitList(roomId, 1).first { it is State.Success || it is State.Error }
        }
        assertTrue("$page ${(page as? State.Error)?.e}", page is State.Success)
        val visitors = (page as State.Success<RoomVisitorPageBean>).data!!.data!!
        // A second entry moves the visitor back to the top; each visitor is listed once.
        assertEquals(listOf(first.id, second.id), visitors.map { it.user_id!!.toLong() }.take(2))
        assertEquals(first.nickname, visitors[0].nickname)
        assertTrue(visitors[0].visitor_time!!.isNotBlank())
    }
}
