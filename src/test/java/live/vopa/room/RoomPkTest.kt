package live.vopa.room

import android.app.Application
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import live.vopa.base.bean.AuthLoginResponseData
import live.vopa.base.bean.AuthLoginUserInfo
import live.vopa.base.net.RetrofitManager
import live.vopa.base.net.State
import live.vopa.base.net.pk.PKRepository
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

/** Job 19: the owner opens a PK in the room, starts it for an offered duration, reads its status, stops and ends it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomPkTest {
    private val listener = 100001L
    private val owner = 100002L
    private val roomId = "200001"

    private fun login(id: Long) =
        AuthSession.saveLoginData(AuthLoginResponseData(token = StandInServer.tokenFor(id), userInfo = AuthLoginUserInfo(userId = id)), false)

    @Before
    fun start() {
        Utils.init(RuntimeEnvironment.getApplication())
        StandInServer.start(0)
        RetrofitManager.baseUrlOverride = StandInServer.baseUrl()
    }

    @After
    fun stop() {
        RetrofitManager.baseUrlOverride = null
        StandInServer.stop()
    }

    /** The final state of a repository request flow. */
    private fun <T> Flow<State<T>>.end(): State<T> = runBlocking { first { it is State.Success || it is State.Error } }

    private fun PKRepository.status() = (pkStatus(roomId).end() as State.Success).data!!

    @Test
    fun theOwnerRunsAPkAListenerCannotStartOne() {
        val pk = PKRepository()
        login(listener)
        assertTrue(pk.pkReady(roomId).end() is State.Error)
        assertEquals("unknown", pk.status().status)

        login(owner)
        val durations = (pk.pkConfig().end() as State.Success).data!!.duration_options!!
        assertTrue(durations.isNotEmpty())
        assertTrue(pk.pkReady(roomId).end() is State.Success)
        val ready = pk.status()
        assertEquals("ready", ready.status)
        assertTrue(ready.pk_id > 0)

        login(listener)
        assertTrue(pk.pkStart(roomId, durations[0]).end() is State.Error)
        assertEquals("ready", pk.status().status)

        login(owner)
        assertTrue(pk.pkStart(roomId, durations.last()).end() is State.Success)
        val started = pk.status()
        assertEquals("started", started.status)
        assertEquals(ready.pk_id, started.pk_id)
        assertTrue(started.remaining_time in durations.last() - 5..durations.last())

        assertTrue(pk.pkStop(roomId).end() is State.Success)
        assertEquals("finished", pk.status().status)
        assertTrue(pk.pkEnd(roomId).end() is State.Success)
        val ended = pk.status()
        assertEquals("ended", ended.status)
        assertEquals(0, ended.remaining_time)
    }
}
