/*
 * Drives one room's diamond counter against StandInServer under Robolectric. start() points
 * RetrofitManager at the server, logs in the first room's owner, seeds an empty counter record
 * under version 3 and collects that room's push events into events; stop() undoes each of these.
 * The owner test starts the counter through DiamondCounterViewModel, then lengthens and ends it
 * through DefaultDiamondCounterRepository. It polls the view model's state with await and checks
 * the stored record, the event order and the server's status. The listener test logs in a user who
 * owns no room and checks that the repository and the view model both refuse, leaving the server
 * and the record untouched.
 */
package live.vopa.room

import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.Utils
import java.time.Duration
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import live.vopa.base.bean.AuthLoginResponseData
import live.vopa.base.bean.AuthLoginUserInfo
import live.vopa.base.net.RetrofitManager
import live.vopa.base.R
import live.vopa.biz.room.counter.DefaultDiamondCounterRepository
import live.vopa.room.counter.DiamondCounterViewModel
import live.vopa.room.counter.`DiamondCounterViewModel$start$1`
import live.vopa.core.network.exception.NetworkApiException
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
import unnamed.CounterEntry
import unnamed.DiamondCounterPush.Event
import unnamed.GiftRecord
import unnamed.PushCounterStore
import unnamed.UiState7

/** The diamond counter turned on (DiamondCounterViewModel), lengthened and off (DefaultDiamondCounterRepository). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DiamondCounterTest {
    /**
     * Room session version under which the counter record is stored and looked up; both tests hand
     * it to the view model and the repository.
     */
    private val version = 3L
    private lateinit var roomId: String
    /**
     * Synchronized because the collector launched in start() adds from whichever thread emits,
     * while the tests read it from the test thread.
     */
    private val events = Collections.synchronizedList(ArrayList<Event>())
    /**
     * Unconfined runs the collector in the emitting thread, so events arrive without the main
     * looper being idled.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    @Before
    fun start() {
        Utils.init(RuntimeEnvironment.getApplication())
        // Port 0 lets the server pick a free port, which is why baseUrl() is read only after
        // start.
        StandInServer.start(0)
        RetrofitManager.baseUrlOverride = StandInServer.baseUrl()
        // The first room the server holds; its owner is logged in so the owner test may manage the
        // counter.
        val room = StandInServer.state().rooms.values.first()
        roomId = room.id.toString()
        login(room.ownerId)
        // What RoomManager.joinRoomSuccess does: this session's counter record starts empty.
        PushCounterStore.entryFlow.value = CounterEntry(roomId, version, GiftRecord())
        scope.launch { PushCounterStore.eventPipe.collect { if (it.roomId == roomId) events.add(it.event) } }
    }

    @After
    fun stop() {
        // Cancelled first so no event from the next test's server reaches this list; the store
        // entry and the URL override are global and are reset for the next test.
        scope.cancel()
        PushCounterStore.entryFlow.value = null
        RetrofitManager.baseUrlOverride = null
        StandInServer.stop()
    }

    private fun login(user: Long) =
        AuthSession.saveLoginData(AuthLoginResponseData(token = StandInServer.tokenFor(user), userInfo = AuthLoginUserInfo(userId = user)), false)

    /**
     * Throws if the store holds no entry for this version and room.
     */
    private fun record() = PushCounterStore.findEntry(version, roomId)!!

    /**
     * Polls done() for up to 30 s. Each turn idles the main looper by 20 ms of virtual time and
     * sleeps 20 ms of real time, so both main-thread posts and network replies can progress. On
     * timeout the assertion message is what() at that moment.
     */
    private fun await(what: () -> Any?, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertTrue("${what()}", done())
    }

    private fun DiamondCounterViewModel.ui() = uiState.value as UiState7

    /** What DiamondCounterClickListener does for the start button: submit the start action. */
    private fun DiamondCounterViewModel.start(minutes: Int) =
        DiamondCounterViewModel.submit(this, "start", R.string.diamond_counter_started, null, `DiamondCounterViewModel$start$1`(this, minutes, null), 4)

    @Test
    fun ownerStartsLengthensAndEndsTheCounter() {
        val vm = DiamondCounterViewModel(roomId, version)
        val commands = ArrayList<Any?>()
        vm.viewModelScope.launch { vm.commandFlow.collect { commands.add(it) } }
        // The overview says the owner may run the counter (RoomManager knows no role here).
        await({ vm.ui() }) { vm.ui().canManage }
        assertEquals(false, record().enabled)

        vm.start(5)
        await({ vm.ui() }) { vm.ui().runningTask != null && !vm.ui().isSubmitting }
        val started = record()
        assertEquals(true, started.enabled)
        val session = vm.ui().runningTask!!
        // 5 minutes gives 5 × 60 000 = 300 000 ms between base and planned end.
        assertEquals(300_000L, session.plannedEndAtMillis - session.baseMillis)
        assertEquals(started.taskId, session.key)
        assertEquals(listOf<Any?>(R.string.diamond_counter_started), commands)

        val repo = DefaultDiamondCounterRepository()
        // Sent straight to the server, so the view model learns the new length only from the push;
        // hence the wait for 10 × 60 000 = 600 000 ms.
        runBlocking { repo.updateDuration(roomId, version, started.taskId, 10) }
        await({ vm.ui() }) { vm.ui().runningTask!!.plannedEndAtMillis - session.baseMillis == 600_000L }

        runBlocking { repo.end(roomId, version, started.taskId) }
        await({ vm.ui() }) { vm.ui().runningTask == null }
        val ended = record()
        assertEquals(false, ended.enabled)
        assertEquals(started.taskId, ended.settledTaskId)
        assertEquals(listOf(Event.STARTED, Event.DURATION_UPDATED, Event.ENDED), events.toList())
        // The server state is locked while read, since the server's threads may change it.
        synchronized(StandInServer.state()) {
            assertEquals("ENDED", StandInServer.state().rooms[roomId.toLong()]!!.counterStatus)
        }
    }

    @Test
    fun aListenerMayNotRunTheCounter() = runBlocking {
        // A user who owns no room, so in roomId they are only a listener.
        val listener = StandInServer.state().users.values.first { u ->
            StandInServer.state().rooms.values.none { it.ownerId == u.id }
        }
        login(listener.id)
        val repo = DefaultDiamondCounterRepository()
        assertEquals(false, repo.refresh(roomId, version))
        val failure = runCatching { repo.start(5, version, roomId) }.exceptionOrNull()
        assertTrue("$failure", failure is NetworkApiException)
        // The view model learns the same from the overview and then drops a start without a request.
        val vm = DiamondCounterViewModel(roomId, version)
        // Gives the view model 500 ms of main-looper time to load the overview before canManage is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertFalse(vm.ui().canManage)
        vm.start(5)
        // No submit in flight, so the start was dropped before any request.
        assertFalse(vm.ui().isSubmitting)
        assertNull(record().session)
        assertTrue(events.isEmpty())
        synchronized(StandInServer.state()) {
            // The server's counter task id stays 0, so no start reached it.
            assertEquals(0L, StandInServer.state().rooms[roomId.toLong()]!!.counterTaskId)
        }
    }
}
