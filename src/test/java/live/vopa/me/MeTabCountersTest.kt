package live.vopa.me

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.Utils
import java.time.Duration
import live.vopa.base.bean.AuthLoginResponseData
import live.vopa.base.bean.AuthLoginUserInfo
import live.vopa.base.net.RetrofitManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer
import unnamed.AuthSession

/** Job 36: the Me tab (MineFragment) shows the signed-in user's follow, fan, friend and visitor counters from the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MeTabCountersTest {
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

    @Test
    fun countersShowFollowsFansFriendsAndVisitors() {
        // Demo follows Omar (seed) and Luna; Luna and Maya follow Demo back, so Luna is a friend; Sam visited.
        val state = StandInServer.state()
        fun user(name: String) = state.users.values.first { it.nickname == name }
        val me = state.users[demo]!!
        me.followingUserIds.add(user("Luna").id)
        user("Luna").followingUserIds.add(demo)
        user("Maya").followingUserIds.add(demo)
        state.visitorIds.getOrPut(demo) { LinkedHashSet() }.add(user("Sam").id)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MineFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()
        fun text(id: Int) = view.findViewById<TextView>(id).text.toString()

        val end = System.currentTimeMillis() + 10_000
        while (text(R.id.tv_fans_count) != "2" && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertEquals(listOf("2", "2", "1", "1"),
            listOf(text(R.id.tv_follow_count), text(R.id.tv_fans_count), text(R.id.tv_friend_count), text(R.id.tv_visit_count)))
    }
}
