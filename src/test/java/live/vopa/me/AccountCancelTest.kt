/*
 * Drives SettingViewModel's account-cancel check and cancel against StandInServer, started fresh
 * on a free port for each test, with the demo user logged in. The result helper collects one of
 * the view model's state flows, fires the request and pumps the main looper until a Success or
 * Error appears. Tests check both what the view model reports and what the server's state records.
 */
package live.vopa.me

import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.Utils
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import live.vopa.base.bean.AccountCancelBean
import live.vopa.base.bean.AccountCancelCheckBean
import live.vopa.base.bean.AuthLoginResponseData
import live.vopa.base.net.APIException
import live.vopa.base.net.RetrofitManager
import live.vopa.base.net.State
import live.vopa.me.viewmodel.SettingViewModel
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

/** Cancelling the account through SettingViewModel (check, then cancel) against the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountCancelTest {
    private val demo = 100001L

    @Before
    fun start() {
        Utils.init(RuntimeEnvironment.getApplication())
        // Port 0 lets the server pick a free port, so baseUrl() is read only after start.
        StandInServer.start(0)
        RetrofitManager.baseUrlOverride = StandInServer.baseUrl()
        // The token comes from the server, so the view model's requests are authorised as the demo
        // user.
        AuthSession.saveLoginData(AuthLoginResponseData(token = StandInServer.tokenFor(demo), userId = demo), false)
    }

    @After
    fun stop() {
        // Cleared before stopping, so no later test sends requests to this test's server.
        RetrofitManager.baseUrlOverride = null
        StandInServer.stop()
    }

    /** Runs call and returns the result state it posts to target (the holder ends on Loading(false)). */
    private fun result(vm: SettingViewModel, target: MutableStateFlow<Any?>, call: () -> Unit): Any? {
        val seen = ArrayList<Any?>()
        // Unconfined starts the collector at once, so every state is recorded before call() runs;
        // the job is cancelled at the end so collectors do not pile up on one view model.
        val job = vm.viewModelScope.launch(Dispatchers.Unconfined) { target.collect { seen.add(it) } }
        call()
        // Each pass advances the main looper 20 ms and sleeps 20 ms of real time, so main-thread
        // work and the network thread can both progress.
        val end = System.currentTimeMillis() + 30_000
        while (seen.none { it is State.Success<*> || it is State.Error } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        job.cancel()
        // The first terminal state wins, so the Loading(false) after it is ignored.
        return seen.firstOrNull { it is State.Success<*> || it is State.Error } ?: throw AssertionError("no result in 30 s, only $seen")
    }

    @Test
    fun anAccountWithoutCoinsIsCancelledAndItsSessionEnds() {
        val vm = SettingViewModel()
        val check = result(vm, vm.cancelCheckStatus) { vm.accountCancelCheck() } as State.Success<*>
        assertTrue((check.data as AccountCancelCheckBean).allowed())

        val cancelled = result(vm, vm.cancelStatus) { vm.accountCancel("Moving on") } as State.Success<*>
        assertEquals(1, (cancelled.data as AccountCancelBean).cancelled)
        assertTrue(StandInServer.state().users[demo]!!.cancelled)

        // The old session is over: the next request is rejected as unauthorised.
        val after = result(vm, vm.cancelCheckStatus) { vm.accountCancelCheck() }
        assertTrue("$after", after is State.Error && (after.e as APIException).code == 10008)
    }

    @Test
    fun coinsLeftBlockTheCancel() {
        // A 500-coin recharge gives the demo user a balance, which the check reports as the
        // asset_balance blocker.
        StandInServer.state().recharges.add(server.State.Recharge(demo, 500, System.currentTimeMillis() / 1000))
        val vm = SettingViewModel()
        val check = (result(vm, vm.cancelCheckStatus) { vm.accountCancelCheck() } as State.Success<*>).data as AccountCancelCheckBean
        assertFalse(check.allowed())
        assertEquals(listOf("asset_balance"), check.blockers)

        val refused = result(vm, vm.cancelStatus) { vm.accountCancel("Moving on") }
        assertTrue("$refused", refused is State.Error)
        // The refused cancel leaves the server's record uncancelled.
        assertFalse(StandInServer.state().users[demo]!!.cancelled)
    }
}
