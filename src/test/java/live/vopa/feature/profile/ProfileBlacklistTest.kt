package live.vopa.feature.profile

import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.Utils
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import live.vopa.base.bean.AuthLoginResponseData
import live.vopa.base.bean.AuthLoginUserInfo
import live.vopa.base.net.RetrofitManager
import live.vopa.biz.common.user.CommonUserActionType
import live.vopa.biz.common.user.CommonUserBlackOperation
import live.vopa.biz.common.user.CommonUserFollowOperation
import live.vopa.biz.room.settings.blacklist.UserActionRepositoryFactory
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
import unnamed.ShowMessage
import unnamed.UserActionResult
import unnamed.UserOperationLoading

/**
 * Job 34: blocking and unblocking another user from their profile, through ProfileViewModel's
 * blacklist action and DefaultUserActionRepository (/api/user/black); a blank id fails before any request.
 * Following goes through the same repository (the profile's follow collector is not built yet).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileBlacklistTest {
    private val demo = 100001L

    @Before
    fun start() {
        Utils.init(RuntimeEnvironment.getApplication())
        StandInServer.start(0)
        RetrofitManager.baseUrlOverride = StandInServer.baseUrl()
        AuthSession.saveLoginData(AuthLoginResponseData(token = StandInServer.tokenFor(demo), userInfo = AuthLoginUserInfo(userId = demo)), false)
    }

    @After
    fun stop() {
        RetrofitManager.baseUrlOverride = null
        StandInServer.stop()
    }

    private fun await(what: () -> Any?, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertTrue("${what()}", done())
    }

    /** Runs the profile's blacklist action as the screen does and returns the message it shows. */
    private fun block(vm: ProfileViewModel, userId: String, action: CommonUserBlackOperation, isBlacklisted: Boolean): String {
        var shown: ShowMessage? = null
        vm.viewModelScope.launch { vm.clickPersonalBlacklist(userId, action, isBlacklisted) }
        await({ vm.uiState.value }) {
            if (shown == null) shown = vm.effectChannel.tryReceive().getOrNull() as ShowMessage?
            shown != null && !vm.uiState.value.isLoading
        }
        return shown!!.message
    }

    @Test
    fun blockThenUnblockAnotherUser() {
        val s = StandInServer.state()
        val me = synchronized(s) { s.users[demo]!! }
        val other = synchronized(s) { s.users.values.first { it.id != demo } }
        val vm = ProfileViewModel()

        assertEquals("Added to blacklist.", block(vm, other.id.toString(), CommonUserBlackOperation.ADD, false))
        assertTrue(synchronized(s) { other.id in me.blackUserIds })

        assertEquals("Removed from blacklist.", block(vm, " ${other.id} ", CommonUserBlackOperation.REMOVE, true))
        assertFalse(synchronized(s) { other.id in me.blackUserIds })
    }

    @Test
    fun aBlankUserIdFailsWithoutARequest() {
        val vm = ProfileViewModel()
        assertEquals("User is unavailable.", block(vm, "  ", CommonUserBlackOperation.ADD, false))
        assertEquals("User is unavailable.", vm.uiState.value.errorMessage)
        val s = StandInServer.state()
        assertTrue(synchronized(s) { s.users[demo]!!.blackUserIds.isEmpty() })
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun follow(op: CommonUserFollowOperation, userId: String): List<Any?> {
        val events = CoroutineScope(Dispatchers.IO).async {
            UserActionRepositoryFactory.provideDefaultUserActionRepository().followUser(op.value, userId).toList()
        }
        await({ events }) { events.isCompleted }
        return events.getCompleted()
    }

    @Test
    fun followThenUnfollowThroughTheUserActionRepository() {
        val s = StandInServer.state()
        val me = synchronized(s) { s.users[demo]!! }
        val other = synchronized(s) { s.users.values.first { it.id != demo && it.id !in me.followingUserIds } }

        val followed = follow(CommonUserFollowOperation.FOLLOW, other.id.toString())
        // Loading(true), the result for this user and action, Loading(false).
        assertEquals(listOf(true, false), followed.filterIsInstance<UserOperationLoading>().map { it.show })
        assertEquals(listOf(UserActionResult(other.id.toString(), CommonUserActionType.FOLLOW_USERS)), followed.filterIsInstance<UserActionResult>())
        assertTrue(synchronized(s) { other.id in me.followingUserIds })

        val unfollowed = follow(CommonUserFollowOperation.UNFOLLOW, other.id.toString())
        assertEquals(listOf(UserActionResult(other.id.toString(), CommonUserActionType.UNFOLLOW_USERS)), unfollowed.filterIsInstance<UserActionResult>())
        assertFalse(synchronized(s) { other.id in me.followingUserIds })
    }
}
