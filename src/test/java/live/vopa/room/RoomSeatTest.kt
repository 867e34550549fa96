/*
 * Drives taking and leaving a seat, and the mic queue, end to end against StandInServer under
 * Robolectric. start() points RetrofitManager at the server, logs in the user and joins room
 * 200001 through RoomManager; stop() undoes this in reverse. The tests call RoomRepository and the
 * queue view models, then compare the server's room state, read under its lock, with RoomManager's
 * own view of the seat. run() subscribes to a view model's flow before launching a request body,
 * so a value published at once is not missed. Switching between owner and user means saving login
 * data again, so each request runs as whoever logged in last.
 */
package live.vopa.room

import android.app.Application
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.Utils
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import live.vopa.base.bean.AuthLoginResponseData
import live.vopa.base.bean.AuthLoginUserInfo
import live.vopa.base.manager.RoomManager
import live.vopa.base.manager.RtcManager
import live.vopa.base.net.RetrofitManager
import live.vopa.base.net.State
import live.vopa.base.net.room.RoomApi
import live.vopa.base.net.room.RoomRepository
import live.vopa.room.mic.queue.`QueueMicViewModel$applyMicWheat$1`
import live.vopa.room.mic.queue.`QueueMicViewModel$audienceApplyMicWheat$1`
import live.vopa.room.mic.queue.`QueueMicViewModel$audienceCancelMicWheat$1`
import live.vopa.room.mic.queue.`QueueMicViewModel$queryAudienceMicWheatList$1`
import live.vopa.room.mic.queue.`WaitForViewModel$agreeApply$1`
import live.vopa.room.mic.queue.`WaitForViewModel$applyWheatUsers$1`
import live.vopa.base.bean.ApplyWheatUsersResp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import unnamed.CoroutineLauncher
import unnamed.QueueMicViewModel
import unnamed.WaitForViewModel

/** Take and leave a seat, and the mic queue (apply, the owner lets the user on), through the app's seat code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomSeatTest {
    private val user = 100001L
    private val owner = 100002L
    private val roomId = "200001"
    /**
     * Looked up on each access, so it always reads the server's current room 200001. The !! fails
     * at once if the server has no such room.
     */
    private val room get() = StandInServer.state().rooms[200001L]!!

    /**
     * Replaces the saved session with a token that StandInServer issues for id. Later requests
     * carry that identity until the next call.
     */
    private fun login(id: Long) =
        AuthSession.saveLoginData(AuthLoginResponseData(token = StandInServer.tokenFor(id), userInfo = AuthLoginUserInfo(userId = id)), false)

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        // baseUrl() is read only after the server starts. The override is set before any Retrofit
        // call below, so every request reaches this server.
        StandInServer.start(0)
        RetrofitManager.baseUrlOverride = StandInServer.baseUrl()
        login(user)
        RtcManager.initEngine(app)
        // Joins through the room API and fetches an RTC token directly, then hands both payloads
        // to RoomManager, which then holds the joined-room state that the seat assertions read.
        // body()!! and data!! make a failed response fail setup.
        val join = runBlocking { RetrofitManager.roomRetrofit.create(RoomApi::class.java).newJoinRoom(roomId, null, null) }.body()!!
        val rtc = runBlocking { RetrofitManager.appRetrofit.create(RoomApi::class.java).requestRtcToken(user.toString(), roomId, 2) }.body()!!
        RoomManager.joinRoomSuccess(join.data!!, rtc.data!!)
    }

    @After
    fun stop() {
        // Leaves the room and clears the URL override before the server stops, so the next test's
        // setup starts with RoomManager and RetrofitManager free of this room.
        RoomManager.leaveRoom()
        RetrofitManager.baseUrlOverride = null
        StandInServer.stop()
    }

    /**
     * Polls done up to 250 times. Each round advances Robolectric's main looper by 20 ms and
     * sleeps 20 ms of real time, so both main-thread posts and IO-thread work make progress. After
     * about five seconds the final assertTrue fails with what as its message.
     */
    private fun await(what: String, done: () -> Boolean) {
        repeat(250) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertTrue(what, done())
    }

    /** The final state of a repository request flow. */
    private fun <T> Flow<State<T>>.end(): State<T> = runBlocking { first { it is State.Success || it is State.Error } }

    /** Launches a request body on the view model's scope as the queue screens' click listeners do, and waits for what it publishes. */
    private fun <T> ViewModel.run(
        flow: MutableSharedFlow<T>,
        body: Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>,
        until: (T) -> Boolean = { true },
    ): T {
        // The collector starts on IO before the request is sent. until picks which value counts;
        // by default it is the first one published.
        val next = CoroutineScope(Dispatchers.IO).async { flow.first(until) }
        // async only schedules the collector, so this waits until the subscription is really
        // registered.
        await("listening") { flow.subscriptionCount.value > 0 }
        // Starts body on the view model's own scope, as the screen would, so the request publishes
        // into flow.
        CoroutineLauncher.launch(viewModelScope, null, null, body, 3)
        // viewModelScope runs on the main dispatcher, which only moves forward when await advances
        // the main looper.
        await("published") { next.isCompleted }
        // next has already completed, so runBlocking returns at once.
        return runBlocking { next.await() }
    }

    /**
     * Maps a seat number to a user id in the server's room, or null when the seat is empty. The
     * read takes the same lock the tests hold for their writes.
     */
    private fun seated(number: Int) = synchronized(StandInServer.state()) { room.seatUserIds[number] }

    @Test
    fun aUserTakesASeatLeavesItAndIsLetOnThroughTheQueue() {
        val seats = RoomRepository()
        // A direct seat request succeeds here. Both the server and RoomManager must then report
        // seat 3, and RoomManager gives the pit number as a string.
        assertTrue(seats.applyWheatNew(roomId, "3").end() is State.Success)
        assertEquals(user, seated(3))
        assertTrue(RoomManager.isOnWheat())
        assertEquals("3", RoomManager.getSelfPitNumber())

        // downUserWheat is a suspend call that returns the flow, hence the runBlocking before
        // end().
        assertTrue(runBlocking { seats.downUserWheat(roomId, "3") }.end() is State.Success)
        assertNull(seated(3))
        assertFalse(RoomManager.isOnWheat())

        // The owner turns on the mic queue: the user applies through the queue's view model.
        synchronized(StandInServer.state()) { room.wheat = 2 }
        val queue = QueueMicViewModel()
        // An apply publishes on seatFlow with status 1 and a queue holding only the user.
        // RoomManager's wait count rises to 1.
        val applied = queue.run(queue.seatFlow, `QueueMicViewModel$audienceApplyMicWheat$1`(queue, roomId, null))
        assertEquals(1, applied.status)
        assertEquals(listOf(user.toInt()), applied.list.map { it.userId })
        assertEquals(1, RoomManager.wheatWaitCountChanged.value)
        // The queue list is published on eventFlow and must show the same single applicant.
        val listed = queue.run(queue.eventFlow, `QueueMicViewModel$queryAudienceMicWheatList$1`(queue, roomId, "", null))
        assertEquals(listOf(user.toInt()), listed.list.map { it.userId })

        // The owner lets the user onto seat 5.
        login(owner)
        val host = QueueMicViewModel()
        // Only the publication on thirdFlow is waited for; its value is not checked. The seat
        // change is read from the server afterwards.
        host.run(host.thirdFlow, `QueueMicViewModel$applyMicWheat$1`(host, roomId, user.toString(), "5", null))
        // Logs back in as the user before checking RoomManager. Seat 5 and a wait count back at 0
        // show that being let on also takes the user out of the queue.
        login(user)
        assertEquals(user, seated(5))
        assertTrue(RoomManager.isOnWheat())
        assertEquals("5", RoomManager.getSelfPitNumber())
        assertEquals(0, RoomManager.wheatWaitCountChanged.value)
    }

    @Test
    fun inQueueModeASeatIsNotTakenDirectlyTheOwnersListLetsApplicantsOnAndACancelLeavesTheQueue() {
        // Queue mode, with the owner already on seat 2.
        synchronized(StandInServer.state()) { room.wheat = 2; room.seatUserIds[2] = owner }
        val seats = RoomRepository()
        // A direct seat request is refused in this mode and leaves RoomManager off the seats.
        assertTrue(seats.applyWheatNew(roomId, "3").end() is State.Error)
        assertFalse(RoomManager.isOnWheat())

        val queue = QueueMicViewModel()
        queue.run(queue.seatFlow, `QueueMicViewModel$audienceApplyMicWheat$1`(queue, roomId, null))
        // The owner's wait list shows the applicant; agreeing seats them on the first free seat (1).
        login(owner)
        val waiting = WaitForViewModel()
        // waitFlow can publish non-final states first, so only a State.Success ends the wait. The
        // list must hold exactly one applicant.
        val list = waiting.run(waiting.waitFlow, `WaitForViewModel$applyWheatUsers$1`(waiting, null)) { it is State.Success<*> }
        val applicant = ((list as State.Success<*>).data as ApplyWheatUsersResp).list!!.single()
        // On the wait list user_id is a string, unlike the Int userId in the queue lists.
        assertEquals(user.toString(), applicant.user_id)
        // agreeApply takes the wait-list entry's id, not the user id.
        waiting.run(waiting.stateFlow, `WaitForViewModel$agreeApply$1`(waiting, roomId, applicant.id, null)) { it is State.Success<*> }
        login(user)
        // Seat 1 is expected because the owner holds seat 2.
        assertEquals(user, seated(1))
        assertEquals("1", RoomManager.getSelfPitNumber())
        // The user leaves again, so the next apply starts from off the seats.
        assertTrue(runBlocking { seats.downUserWheat(roomId, "1") }.end() is State.Success)

        queue.run(queue.seatFlow, `QueueMicViewModel$audienceApplyMicWheat$1`(queue, roomId, null))
        // Cancelling publishes status 2 with an empty list. The server's micQueue is then checked
        // under lock to confirm it emptied there too.
        val cancelled = queue.run(queue.seatFlow, `QueueMicViewModel$audienceCancelMicWheat$1`(queue, roomId, null))
        assertEquals(2, cancelled.status)
        assertTrue(cancelled.list.isEmpty())
        synchronized(StandInServer.state()) { assertTrue(room.micQueue.isEmpty()) }

        // A taken seat stays with its user in free-mic mode too.
        synchronized(StandInServer.state()) { room.wheat = 1 }
        // The request fails, and the server still shows the owner on seat 2.
        assertTrue(seats.applyWheatNew(roomId, "2").end() is State.Error)
        assertEquals(owner, seated(2))
    }
}
