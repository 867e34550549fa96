package live.vopa.game

import android.app.Application
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.runBlocking
import live.vopa.base.bean.AuthLoginResponseData
import live.vopa.base.bean.AuthLoginUserInfo
import live.vopa.base.net.RetrofitManager
import live.vopa.game.play.repository.PlayGameRepository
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
import unnamed.BaishunAuthCodeFailure
import unnamed.BaishunAuthCodeSuccess
import unnamed.ZiyanSessionSuccess

/** Job 25: a room's H5 game is launched through PlayGameRepository (Baishun auth code, Ziyan session). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayGameSessionTest {
    private val user = 100001L
    private val room = 200001L

    @Before
    fun start() {
        Utils.init(RuntimeEnvironment.getApplication())
        StandInServer.start(0)
        RetrofitManager.baseUrlOverride = StandInServer.baseUrl()
        AuthSession.saveLoginData(AuthLoginResponseData(token = StandInServer.tokenFor(user), userInfo = AuthLoginUserInfo(userId = user)), false)
    }

    @After
    fun stop() {
        RetrofitManager.baseUrlOverride = null
        StandInServer.stop()
    }

    @Test
    fun launchCodesAreIssuedForTheUserInTheRoom() = runBlocking {
        val repository = PlayGameRepository()
        val baishun = repository.fetchBaishunAuthCode(1001, room.toString()) as BaishunAuthCodeSuccess
        val code = baishun.authCode!!.code!!
        assertEquals("Lucky Slots", baishun.authCode!!.game!!.displayName)
        assertEquals(101, baishun.authCode!!.gspValue)
        assertEquals("$user $room 1001", StandInServer.state().gameSessions[code])

        val ziyan = repository.fetchZiyanSession(3001, room, "ar") as ZiyanSessionSuccess
        assertTrue(ziyan.details.url!!, ziyan.details.url!!.endsWith("&lang=ar"))
        assertTrue(repository.syncZiyanBalance().isSuccess)

        // A Ziyan game asked of Baishun, or a room that doesn't exist, launches nothing.
        assertEquals("Game not found", (repository.fetchBaishunAuthCode(3001, room.toString()) as BaishunAuthCodeFailure).message)
        assertEquals("Room not found", (repository.fetchBaishunAuthCode(1001, "999") as BaishunAuthCodeFailure).message)
        assertEquals(2, StandInServer.state().gameSessions.size)
    }
}
