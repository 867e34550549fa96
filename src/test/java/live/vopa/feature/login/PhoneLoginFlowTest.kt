package live.vopa.feature.login

import android.app.Application
import android.os.Looper
import com.blankj.utilcode.util.Utils
import java.time.Duration
import live.vopa.base.net.RetrofitManager
import live.vopa.feature.login.phone.launchLoginWithPhone
import live.vopa.feature.login.phone.PhoneLoginViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer
import unnamed.AuthSession
import unnamed.LoginEffect
import unnamed.NavigateOnboarding
import unnamed.PhoneLoginViewModelFactory
import unnamed.ShowErrorEffect

/**
 * The login rule that the screens (LoginFromStartTest) don't show, through the app's own view
 * model, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhoneLoginFlowTest {
    @Before
    fun startServer() {
        // As the app's start does, on the main thread: the request headers read device ids through it.
        Utils.init(RuntimeEnvironment.getApplication())
        StandInServer.start(0)
        RetrofitManager.baseUrlOverride = StandInServer.baseUrl()
    }

    @After
    fun stopServer() {
        RetrofitManager.baseUrlOverride = null
        StandInServer.stop()
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    /** What the phone screen's continue button starts: the view model logs in; its first effect. */
    private fun phoneLogin(mobile: String, code: String): LoginEffect {
        val vm = PhoneLoginViewModelFactory("+1", mobile).create(PhoneLoginViewModel::class.java) as PhoneLoginViewModel
        launchLoginWithPhone(vm, "+1", mobile, code)
        var effect: LoginEffect? = null
        idleUntil { vm.effectChannel.tryReceive().getOrNull()?.also { effect = it } != null }
        return effect!!
    }

    /** The screens (LoginFromStartTest) log a new phone in; here: its code is used once. */
    @Test
    fun aCodeLogsInOnce() {
        val state = StandInServer.state()
        val code = synchronized(state) { state.newSmsCode("1", "5550123") }
        assertEquals(NavigateOnboarding, phoneLogin("5550123", code))
        val user = synchronized(state) { state.users.values.first { it.mobile == "5550123" } }
        assertEquals(user.id.toString(), AuthSession.getUserIdString())
        assertEquals(ShowErrorEffect("Wrong verification code"), phoneLogin("5550123", code))
    }
}
