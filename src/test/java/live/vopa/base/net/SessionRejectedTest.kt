/*
 * Runs UserRepository.userHomePage against a local StandInServer while logged in as one demo user,
 * and checks how error answers act on the client. An expired session yields error 10008 and clears
 * the saved token, and a ban yields 46001 and posts a UserHomeBanEvent. Each test starts a fresh
 * server and login in start, and stop undoes the base URL override.
 */
package live.vopa.base.net

import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import live.vopa.base.bean.AuthLoginResponseData
import live.vopa.base.bean.AuthLoginUserInfo
import live.vopa.base.event.UserHomeBanEvent
import live.vopa.base.net.user.UserRepository
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StandInServer
import unnamed.AuthSession

/** A session the server rejects is cleared; a banned account's answer posts the ban. */
@RunWith(RobolectricTestRunner::class)
class SessionRejectedTest {
    private val demo = 100001L
    /**
     * Filled by onBan, which EventBus calls once this instance is registered in start.
     */
    private val bans = ArrayList<UserHomeBanEvent>()

    @Subscribe
    fun onBan(event: UserHomeBanEvent) {
        bans.add(event)
    }

    @Before
    fun start() {
        Utils.init(RuntimeEnvironment.getApplication())
        // Port 0 lets the server pick a free port, and its return value builds the override URL.
        RetrofitManager.baseUrlOverride = "http://127.0.0.1:${StandInServer.start(0)}"
        AuthSession.saveLoginData(AuthLoginResponseData(token = StandInServer.tokenFor(demo), userInfo = AuthLoginUserInfo(userId = demo)), false)
        EventBus.getDefault().register(this)
    }

    @After
    fun stop() {
        EventBus.getDefault().unregister(this)
        RetrofitManager.baseUrlOverride = null
        StandInServer.stop()
    }

    private fun home() = runBlocking {
        // Collects until the first Success or Error, skipping any other states the flow emits
        // first.
        UserRepository().userHomePage(demo.toString(), null).first { it is State.Success || it is State.Error }
    }

    @Test
    fun anExpiredSessionIsCleared() {
        assertTrue(home() is State.Success)
        StandInServer.expireSessions(demo)
        assertEquals(10008, ((home() as State.Error).e as APIException).code)
        assertNull(AuthSession.getToken())
    }

    @Test
    fun aBannedAccountIsToldOfItsBan() {
        StandInServer.ban(demo, 0, "spam")
        assertEquals(46001, ((home() as State.Error).e as APIException).code)
        // single() also fails if the ban was posted more than once.
        assertTrue(bans.single().isPermanent)
    }
}
