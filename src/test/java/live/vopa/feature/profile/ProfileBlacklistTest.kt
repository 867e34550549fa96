package live.vopa.feature.profile

import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.Utils
import java.time.Duration
import kotlinx.coroutines.launch
import live.vopa.base.bean.AuthLoginResponseData
import live.vopa.base.bean.AuthLoginUserInfo
import live.vopa.base.net.RetrofitManager
import live.vopa.biz.common.user.CommonUserBlackOperation
import live.vopa.feature.profile.presentation.ProfileViewModel
import live.vopa.feature.profile.presentation.clickPersonalBlacklist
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
import unnamed.ShowMessageEffect

/**
 * Blocking and unblocking another user from their profile, through ProfileViewModel's
 * blacklist action and DefaultUserActionRepository (/api/user/black); a blank id fails before any request.
 * (Following from the profile page: ProfileScreenTest.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileBlacklistTest {
    /**
     * The logged-in user: the one whose token is saved in start() and whose blackUserIds the tests
     * check.
     */
    private val demo = 100001L

    @Before
    fun start() {
        Utils.init(RuntimeEnvironment.getApplication())
        StandInServer.start(0)
        RetrofitManager.baseUrlOverride = StandInServer.baseUrl()
        // The token comes from StandInServer.tokenFor, so requests from the view model act as
        // demo.
        AuthSession.saveLoginData(AuthLoginResponseData(token = StandInServer.tokenFor(demo), userInfo = AuthLoginUserInfo(userId = demo)), false)
    }

    @After
    fun stop() {
        RetrofitManager.baseUrlOverride = null
        StandInServer.stop()
    }

    /**
     * Idles the main looper in 20 ms steps and also sleeps 20 ms so work off the main thread can
     * finish. It stops once done() holds or 30 s pass.
     */
    private fun await(what: () -> Any?, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        // Checks done() once more, so a timeout fails with what() (here the UI state) as the
        // message.
        assertTrue("${what()}", done())
    }

    /** Runs the profile's blacklist action as the screen does and returns the message it shows. */
    private fun block(vm: ProfileViewModel, userId: String, action: CommonUserBlackOperation, isBlacklisted: Boolean): String {
        var shown: ShowMessageEffect? = null
        // viewModelScope runs on the main dispatcher, so this coroutine only advances while await
        // idles the main looper.
        vm.viewModelScope.launch { vm.clickPersonalBlacklist(userId, action, isBlacklisted) }
        await({ vm.uiState.value }) {
            // Takes at most one effect per check and keeps the first one. Any effect that is not a
            // ShowMessageEffect makes the cast throw.
            if (shown == null) shown = vm.effectChannel.tryReceive().getOrNull() as ShowMessageEffect?
            shown != null && !vm.uiState.value.isLoading
        }
        return shown!!.message
    }

    @Test
    fun blockThenUnblockAnotherUser() {
        val s = StandInServer.state()
        val me = synchronized(s) { s.users[demo]!! }
        // Any seeded user other than demo. This throws if the server has no other user.
        val other = synchronized(s) { s.users.values.first { it.id != demo } }
        val vm = ProfileViewModel()

        assertEquals("Added to blacklist.", block(vm, other.id.toString(), CommonUserBlackOperation.ADD, false))
        assertTrue(synchronized(s) { other.id in me.blackUserIds })

        // The id is padded with spaces; the server-side check shows it is still taken as other's
        // id.
        assertEquals("Removed from blacklist.", block(vm, " ${other.id} ", CommonUserBlackOperation.REMOVE, true))
        assertFalse(synchronized(s) { other.id in me.blackUserIds })
    }

    @Test
    fun aBlankUserIdFailsWithoutARequest() {
        val vm = ProfileViewModel()
        assertEquals("User is unavailable.", block(vm, "  ", CommonUserBlackOperation.ADD, false))
        assertEquals("User is unavailable.", vm.uiState.value.errorMessage)
        val s = StandInServer.state()
        // Demo's list stays empty, so the blank id never led to a block on the server.
        assertTrue(synchronized(s) { s.users[demo]!!.blackUserIds.isEmpty() })
    }
}
