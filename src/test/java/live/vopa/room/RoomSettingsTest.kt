/*
 * Checks room-admin rules against StandInServer. start() picks the first room, its owner, and the
 * first user who owns no room as the listener, then logs in as the owner. join() switches the
 * session to the joining user and back again, so the owner stays the default identity between
 * steps. result() takes the first Success or Error a repository flow emits, and data() also
 * asserts success and unwraps the value. The muted-list test instead collects a view model's state
 * flows on viewModelScope and polls until the expected number of values has arrived.
 */
package live.vopa.room

import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.Utils
import java.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import live.vopa.base.bean.AuthLoginResponseData
import live.vopa.base.bean.AuthLoginUserInfo
import live.vopa.base.bean.RoomBlacklistPageVo
import live.vopa.base.bean.RoomBlacklistResultVo
import live.vopa.base.bean.RoomSilentBean
import live.vopa.base.net.APIException
import live.vopa.base.net.RetrofitManager
import live.vopa.base.net.State
import live.vopa.base.net.room.RoomApi
import live.vopa.base.net.room.RoomRepository
import live.vopa.biz.common.user.CommonUserBlackOperation
import live.vopa.room.settings.silence.RoomSilentViewModel
import org.junit.After
import org.junit.Assert.assertEquals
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

/** A listener refused the room password, the room blacklist and the muted list (RoomRepository, RoomSilentViewModel). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomSettingsTest {
    /**
     * Filled in by start() from the server's data rather than fixed ids.
     */
    private var owner = 0L
    private var listener = 0L
    private lateinit var roomId: String

    @Before
    fun start() {
        Utils.init(RuntimeEnvironment.getApplication())
        StandInServer.start(0)
        RetrofitManager.baseUrlOverride = StandInServer.baseUrl()
        val state = StandInServer.state()
        val room = state.rooms.values.first()
        roomId = room.id.toString()
        owner = room.ownerId
        // The first user who owns no room, so the listener has no owner rights in any room.
        listener = state.users.values.first { u -> state.rooms.values.none { it.ownerId == u.id } }.id
        login(owner)
    }

    @After
    fun stop() {
        RetrofitManager.baseUrlOverride = null
        StandInServer.stop()
    }

    private fun login(user: Long) =
        AuthSession.saveLoginData(AuthLoginResponseData(token = StandInServer.tokenFor(user), userInfo = AuthLoginUserInfo(userId = user)), false)

    private fun <T> result(flow: Flow<State<T>>): State<T> = runBlocking { flow.first { it is State.Success || it is State.Error } }

    @Suppress("UNCHECKED_CAST")
    private fun <T> data(flow: Flow<State<T>>): T {
        val state = result(flow)
        // The message shows the state and, for an Error, its exception, so a failed request
        // reports why it failed.
        assertTrue("$state ${(state as? State.Error)?.e}", state is State.Success)
        // The cast is unchecked, so a wrong T only fails where the caller casts the result.
        return (state as State.Success<T>).data as T
    }

    /** The join's result code, as RoomJoinActivity reads it. */
    private fun join(user: Long, password: String?): Int {
        login(user)
        // Sends the join directly and returns the body's code without checking the HTTP status.
        // body()!! fails only when there is no parsed body.
        val code = runBlocking { RetrofitManager.roomRetrofit.create(RoomApi::class.java).newJoinRoom(roomId, null, password) }.body()!!.code
        // Switches back to the owner, so the test's later repository calls run as the owner.
        login(owner)
        return code
    }

    /** The owner's rename and password go through the screens in RoomAdminScreenTest; a listener's change is refused. */
    @Test
    fun aListenerCantChangeTheRoomsPassword() {
        login(listener)
        val refused = runBlocking { result(RoomRepository().updatePassword(roomId, "2468")) }
        // The refusal arrives as an Error wrapping an APIException with code 40010.
        assertEquals(40010, ((refused as State.Error).e as APIException).code)
        // Read under the server's lock: the room must still be unlocked.
        synchronized(StandInServer.state()) { assertTrue(!StandInServer.state().rooms[roomId.toLong()]!!.locked) }
    }

    @Test
    fun aBlacklistedListenerIsListedAndKeptOutUntilRemoved() {
        val repo = RoomRepository()
        // Before being blacklisted, the listener can join, and the join returns code 200.
        assertEquals(200, join(listener, null))
        val added = runBlocking { data(repo.setRoomBlacklist(roomId, listener.toString(), CommonUserBlackOperation.ADD.roomValue)) } as RoomBlacklistResultVo
        assertEquals(true, added.roomBlacklisted)
        // Blacklisting also removes the listener from the room's online users.
        synchronized(StandInServer.state()) { assertTrue(listener !in StandInServer.state().rooms[roomId.toLong()]!!.onlineUserIds) }

        val page = runBlocking { data(repo.getRoomBlacklist(roomId, "", 1, 10)) } as RoomBlacklistPageVo
        assertEquals(listOf(listener), page.data!!.map { it.userId })
        // A blacklisted listener's join is answered with code 40008.
        assertEquals(40008, join(listener, null))

        val removed = runBlocking { data(repo.setRoomBlacklist(roomId, listener.toString(), CommonUserBlackOperation.REMOVE.roomValue)) } as RoomBlacklistResultVo
        assertEquals(false, removed.roomBlacklisted)
        // After REMOVE the blacklist total falls to 0, and the listener can join again.
        assertEquals(0L, (runBlocking { data(repo.getRoomBlacklist(roomId, "", 1, 10)) } as RoomBlacklistPageVo).total)
        assertEquals(200, join(listener, null))
    }

    private fun await(what: () -> Any?, done: () -> Boolean) {
        // Waits up to 30 seconds of wall time, advancing the main looper 20 ms per round. what is
        // only evaluated for the failure message.
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertTrue("${what()}", done())
    }

    @Test
    fun aMutedListenerIsOnTheMutedListUntilReleased() {
        val repo = RoomRepository()
        runBlocking { data(repo.setRoomBanned(roomId, listener.toString(), 1)) }
        val vm = RoomSilentViewModel(repo)
        val pages = ArrayList<List<RoomSilentBean>>()
        var released = 0
        // Both collectors start before any request, so every published page and release result is
        // recorded.
        vm.viewModelScope.launch { vm.silentListState.collect { pages.add(it) } }
        vm.viewModelScope.launch { vm.releaseState.collect { if (it is State.Success<*>) released++ } }

        vm.roomSilentList(roomId, 1, "")
        // Each roomSilentList call is expected to add exactly one page. The first page holds only
        // the muted listener.
        await({ pages }) { pages.size == 1 }
        assertEquals(listOf(listener.toInt()), pages[0].map { it.user_id })

        vm.roomReleaseSilent(roomId, listener.toString())
        // A Success on releaseState counts as the release. The next list, the second page, must
        // then be empty.
        await({ released }) { released == 1 }
        vm.roomSilentList(roomId, 1, "")
        await({ pages }) { pages.size == 2 }
        assertEquals(emptyList<RoomSilentBean>(), pages[1])
    }
}
