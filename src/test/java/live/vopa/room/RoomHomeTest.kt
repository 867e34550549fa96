/*
 * Drives RoomHomeViewModel against StandInServer, with user 100001 logged in and joined to room
 * 200001 before each test through the Retrofit room API and RoomManager.joinRoomSuccess. Teardown
 * clears the view models, leaves the room, drops the base URL override and then stops the server.
 * Work that finishes off the test thread is polled with await, which advances the Robolectric main
 * looper and real time together. The first test follows the first load and a favourite added and
 * removed. The second checks that a session captured before leaving gets neither a server write
 * nor a room snapshot.
 */
package live.vopa.room

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import com.blankj.utilcode.util.Utils
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import live.vopa.base.bean.AuthLoginResponseData
import live.vopa.base.bean.AuthLoginUserInfo
import live.vopa.base.manager.RoomManager
import live.vopa.base.manager.RtcManager
import live.vopa.base.net.RetrofitManager
import live.vopa.base.net.room.RoomApi
import live.vopa.room.home.presentation.RoomHomeViewModel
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
import unnamed.RoomSession
import unnamed.copy

/** The room main screen's data (room info, online list, favourite) through RoomHomeViewModel and RoomHomeRepository. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomHomeTest {
    /**
     * The logged-in user, also the key of the server record whose favourites are checked.
     */
    private val user = 100001L
    private val roomId = "200001"

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        StandInServer.start(0)
        // Set before any request, so every Retrofit call below reaches StandInServer.
        RetrofitManager.baseUrlOverride = StandInServer.baseUrl()
        // The token comes from the server for this id, so the server takes the calls below as this
        // user's.
        AuthSession.saveLoginData(AuthLoginResponseData(token = StandInServer.tokenFor(user), userInfo = AuthLoginUserInfo(userId = user)), false)
        RtcManager.initEngine(app)
        val rooms = RetrofitManager.roomRetrofit.create(RoomApi::class.java)
        val join = runBlocking { rooms.newJoinRoom(roomId, null, null) }.body()!!
        // The RTC token goes through appRetrofit, while the join uses roomRetrofit; the user id
        // travels as a string.
        val rtc = runBlocking { RetrofitManager.appRetrofit.create(RoomApi::class.java).requestRtcToken(user.toString(), roomId, 2) }.body()!!
        // RoomManager now holds the joined room, which the view model and
        // RoomManager.roomSessionVersion read.
        RoomManager.joinRoomSuccess(join.data!!, rtc.data!!)
    }

    /** The screen's view models, cleared at the test's end as the screen's would be when it closes. */
    private val viewModels = ViewModelStore()

    @After
    fun stop() {
        // Cleared first, so the view models' onCleared runs while the room is still joined and the
        // server still answers.
        viewModels.clear()
        RoomManager.leaveRoom()
        // Reset so a later test does not keep calling a server that has stopped.
        RetrofitManager.baseUrlOverride = null
        StandInServer.stop()
    }

    /**
     * Up to 250 rounds of 20 ms looper time plus a 20 ms real sleep, about 5 s in all; the real
     * sleep lets network threads progress. A last check fails with what as its message.
     */
    private fun await(what: String, done: () -> Boolean) {
        repeat(250) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertTrue(what, done())
    }

    @Test
    fun theHomeScreenLoadsTheRoomItsOnlineUsersAndKeepsTheFavourite() {
        // The model sits in viewModels so stop() clears it; the room id is given through the
        // roomId entry.
        val model = RoomHomeViewModel(SavedStateHandle(mapOf("roomId" to roomId))).also { viewModels.put("home", it) }
        model.attachView()
        // The attach loads the room info and the online list into RoomManager, where the screen reads them.
        await("room info loaded") { RoomManager.roomInfoResp?.ownerInfo?.nickname == "Luna" }
        // Luna, the two users and Late Night Chat are the server's data for room 200001.
        await("online list loaded") { RoomManager.roomOnlineUsersChanged.value?.size == 2 }
        assertEquals("2", RoomManager.roomOnlineCountChanged.value)
        assertEquals("Late Night Chat", RoomManager.roomNameChanged.value)

        val session = RoomSession(roomId, RoomManager.roomSessionVersion)
        // first() takes only the flow's first emission, the current snapshot.
        val before = runBlocking { model.roomRules.observeSnapshot(session).first() }
        assertTrue(before.hasRoom)
        assertFalse(before.favorite)
        assertEquals(2, before.onlineAvatars.size)
        assertEquals("Luna", before.roomOwner!!.nickname)

        // The screen's state carries the snapshot; a tap on the star then adds the room to the user's favourites.
        model.uiState.value = model.uiState.value.copy(snapshot = before)
        model.toggleFavorite()
        // The server's own user record; the polls read it under a lock on the state object.
        val me = StandInServer.state().users[user]!!
        await("favourite saved on the server") { synchronized(StandInServer.state()) { 200001L in me.favoriteRoomIds } }
        // isFavoriteSubmitting must be false too, so the request has ended and not just flipped
        // the flag.
        await("favourite shown") { !model.uiState.value.isFavoriteSubmitting && model.uiState.value.snapshot.favorite }
        // RoomManager's cached room info stores the favourite as the int 1.
        assertEquals(1, RoomManager.roomInfoResp?.roomInfo?.favorite)
        assertTrue(runBlocking { model.roomRules.observeSnapshot(session).first() }.favorite)
        // The room banners reach the screen's state.
        await("banners shown") { model.uiState.value.banners.size == 1 }

        // A second tap takes the room out of the favourites again.
        model.toggleFavorite()
        // 200001L is roomId as a Long.
        await("favourite removed on the server") { synchronized(StandInServer.state()) { 200001L !in me.favoriteRoomIds } }
        await("removal shown") { !model.uiState.value.isFavoriteSubmitting && !model.uiState.value.snapshot.favorite }
    }

    @Test
    fun aResultForAnEndedSessionIsNotKept() {
        // Taken while joined, so it carries the session version from before leaveRoom.
        val session = RoomSession(roomId, RoomManager.roomSessionVersion)
        RoomManager.leaveRoom()
        // The room was left: the favourite request is refused before it reaches the server.
        assertTrue(runCatching { runBlocking { RoomHomeViewModel(SavedStateHandle()).roomRules.setFavorite(session, true) } }.isFailure)
        // The server record is read under the same lock as in the first test.
        synchronized(StandInServer.state()) { assertFalse(200001L in StandInServer.state().users[user]!!.favoriteRoomIds) }
        // A fresh model with an empty SavedStateHandle still finds no room for the ended session.
        assertFalse(runBlocking { RoomHomeViewModel(SavedStateHandle()).roomRules.observeSnapshot(session).first() }.hasRoom)
    }
}
