package live.vopa.room

import android.app.Application
import com.blankj.utilcode.util.Utils
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import live.vopa.base.bean.AuthLoginResponseData
import live.vopa.base.bean.AuthLoginUserInfo
import live.vopa.base.net.RetrofitManager
import live.vopa.biz.room.counter.DefaultDiamondCounterRepository
import live.vopa.core.network.exception.NetworkApiException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.StandInServer
import unnamed.AuthSession
import unnamed.CounterEntry
import unnamed.DiamondCounterPush.Event
import unnamed.GiftRecord
import unnamed.PushCounterStore

/** Job 20: the diamond counter turned on, lengthened and off through DefaultDiamondCounterRepository. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DiamondCounterTest {
    private val version = 3L
    private lateinit var roomId: String
    private val events = Collections.synchronizedList(ArrayList<Event>())
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    @Before
    fun start() {
        Utils.init(RuntimeEnvironment.getApplication())
        StandInServer.start(0)
        RetrofitManager.baseUrlOverride = StandInServer.baseUrl()
        val room = StandInServer.state().rooms.values.first()
        roomId = room.id.toString()
        login(room.ownerId)
        // What RoomManager.joinRoomSuccess does: this session's counter record starts empty.
        PushCounterStore.entryFlow.value = CounterEntry(roomId, version, GiftRecord())
        scope.launch { PushCounterStore.eventPipe.collect { if (it.roomId == roomId) events.add(it.event) } }
    }

    @After
    fun stop() {
        scope.cancel()
        PushCounterStore.entryFlow.value = null
        RetrofitManager.baseUrlOverride = null
        StandInServer.stop()
    }

    private fun login(user: Long) =
        AuthSession.saveLoginData(AuthLoginResponseData(token = StandInServer.tokenFor(user), userInfo = AuthLoginUserInfo(userId = user)), false)

    private fun record() = PushCounterStore.findEntry(version, roomId)!!

    @Test
    fun ownerStartsLengthensAndEndsTheCounter() = runBlocking {
        val repo = DefaultDiamondCounterRepository()
        assertEquals(true, repo.refresh(roomId, version))
        assertEquals(false, record().enabled)

        repo.start(5, version, roomId)
        val started = record()
        assertEquals(true, started.enabled)
        val session = started.session!!
        assertEquals(300_000L, session.plannedEndAtMillis - session.baseMillis)
        assertEquals(session.key, started.taskId)

        repo.updateDuration(roomId, version, started.taskId, 10)
        assertEquals(600_000L, record().session!!.plannedEndAtMillis - session.baseMillis)

        repo.end(roomId, version, started.taskId)
        val ended = record()
        assertEquals(false, ended.enabled)
        assertNull(ended.session)
        assertEquals(started.taskId, ended.settledTaskId)
        assertEquals(listOf(Event.STARTED, Event.DURATION_UPDATED, Event.ENDED), events.toList())
        synchronized(StandInServer.state()) {
            assertEquals("ENDED", StandInServer.state().rooms[roomId.toLong()]!!.counterStatus)
        }
    }

    @Test
    fun aListenerMayNotRunTheCounter() = runBlocking {
        val listener = StandInServer.state().users.values.first { u ->
            StandInServer.state().rooms.values.none { it.ownerId == u.id }
        }
        login(listener.id)
        val repo = DefaultDiamondCounterRepository()
        assertEquals(false, repo.refresh(roomId, version))
        val failure = runCatching { repo.start(5, version, roomId) }.exceptionOrNull()
        assertTrue("$failure", failure is NetworkApiException)
        assertNull(record().session)
        assertTrue(events.isEmpty())
        synchronized(StandInServer.state()) {
            assertEquals(0L, StandInServer.state().rooms[roomId.toLong()]!!.counterTaskId)
        }
    }
}
