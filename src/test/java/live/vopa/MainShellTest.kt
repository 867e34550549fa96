package live.vopa

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import live.vopa.activity.MainActivity
import live.vopa.base.bean.AuthLoginResponseData
import live.vopa.base.bean.AuthLoginUserInfo
import live.vopa.base.net.RetrofitManager
import live.vopa.feature.home.HomeIndexFragment
import live.vopa.login.activity.RoutingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.ImRoutes
import server.StandInServer
import unnamed.AuthSession
import unnamed.ImClient
import unnamed.KeyValueStore

/** Job 5: with a session, MainActivity shows the home destination with its five tabs. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    private val demo = 100001L

    @Before
    fun start() {
        // ARouter keeps the context of the JVM's first App (a process has one); this test's App starts what it routes.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext").apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        RetrofitManager.baseUrlOverride = "http://127.0.0.1:${StandInServer.start(0)}"
        // A first start: no session and nothing agreed yet (the stores outlive earlier tests).
        AuthSession.clearUserData()
        KeyValueStore.of("VoPa").clear(true)
    }

    @After
    fun stop() {
        // The session ends as a logout ends it (IM logout, IM state reset); the process outlives the test.
        (RuntimeEnvironment.getApplication() as App).onSessionCleared()
        RetrofitManager.baseUrlOverride = null
        StandInServer.stop()
    }

    private fun texts(v: View, out: MutableList<String>) {
        if (v.visibility != View.VISIBLE) return
        if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
    }

    /** The user agrees to the privacy terms and has a session by the end of the splash: the launcher opens the shell. */
    private fun openShell(selectPos: Int): HomeIndexFragment {
        val routing = Robolectric.buildActivity(RoutingActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<TextView>(live.vopa.login.R.id.tv_confirm).performClick()
        AuthSession.saveLoginData(AuthLoginResponseData(token = StandInServer.tokenFor(demo), userInfo = AuthLoginUserInfo(userId = demo, profileCompleted = 1)), false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val next = shadowOf(routing).nextStartedActivity
        assertNull(next.getStringExtra("router_target"))
        val main = Robolectric.buildActivity(MainActivity::class.java, next.putExtra("selectPos", selectPos)).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return main.getNavHostFragment()!!.childFragmentManager.fragments.single() as HomeIndexFragment
    }

    private fun screen(home: HomeIndexFragment) = ArrayList<String>().also { texts(home.requireActivity().window.decorView, it) }

    @Test
    fun theLauncherOpensTheShellOnItsTabs() {
        val home = openShell(2)
        assertEquals(2, home.binding.viewPager.currentItem)
        assertEquals(HomeIndexFragment.tabForIndex(2), home.binding.tabBar.selectedTab)
        home.binding.tabBar.findViewById<View>(R.id.rl_me).performClick()
        assertEquals(3, home.binding.viewPager.currentItem)
        println("SCREEN: ${screen(home)}")
    }

    /** Job 4: a request that the server rejects for an expired session clears it and reopens the shell on the login screen. */
    @Test
    fun aRejectedSessionEndsOnTheLoginScreen() {
        val home = openShell(0)
        StandInServer.expireSessions(demo)
        // The messages tab loads its notices when it first shows.
        home.binding.tabBar.findViewById<View>(R.id.rl_news).performClick()
        val end = System.currentTimeMillis() + 10_000
        val started = ArrayList<Intent>()
        while (started.none { it.hasExtra("router_target") } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { started.add(it) }
        }
        assertNull(AuthSession.getToken())
        val next = started.last()
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals("app://login", next.getStringExtra("router_target"))
    }

    /** Job 26: the app connects to the IM after login; another user's message shows in the messages tab. */
    @Test
    fun aMessageFromAnotherUserShowsInTheMessagesTab() {
        val home = openShell(2)
        val other = StandInServer.state().let { s -> synchronized(s) { s.users.values.first { it.id != demo } } }
        val end = System.currentTimeMillis() + 10_000
        while (!ImClient.isConnected() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        ImRoutes.sendText(other.id, demo, "are you in the room tonight?")
        var shown = screen(home)
        while (!shown.contains(other.nickname) && System.currentTimeMillis() < end + 10_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
            shown = screen(home)
        }
        // The conversation row: the sender's name from the server, the message, one unread.
        val row = shown.indexOf(other.nickname)
        assertEquals(listOf(other.nickname, "Just now", "are you in the room tonight?", "1"), shown.subList(row, row + 4))
    }
}
