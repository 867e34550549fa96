package live.vopa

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
import server.StandInServer
import unnamed.AuthSession
import unnamed.KeyValueStore

/** Job 5: with a session, MainActivity shows the home destination with its five tabs. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    private val demo = 100001L

    @Before
    fun start() {
        RetrofitManager.baseUrlOverride = "http://127.0.0.1:${StandInServer.start(0)}"
        // A first start: no session and nothing agreed yet (the stores outlive earlier tests).
        AuthSession.clearUserData()
        KeyValueStore.of("VoPa").clear(true)
    }

    @After
    fun stop() {
        RetrofitManager.baseUrlOverride = null
        StandInServer.stop()
    }

    private fun texts(v: View, out: MutableList<String>) {
        if (v.visibility != View.VISIBLE) return
        if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
    }

    /** The user agrees to the privacy terms and has a session by the end of the splash: the launcher opens the shell on its tabs. */
    @Test
    fun theLauncherOpensTheShellOnItsTabs() {
        val routing = Robolectric.buildActivity(RoutingActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<TextView>(live.vopa.login.R.id.tv_confirm).performClick()
        AuthSession.saveLoginData(AuthLoginResponseData(token = StandInServer.tokenFor(demo), userInfo = AuthLoginUserInfo(userId = demo, profileCompleted = 1)), false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val next = shadowOf(routing).nextStartedActivity
        assertNull(next.getStringExtra("router_target"))
        val main = Robolectric.buildActivity(MainActivity::class.java, next.putExtra("selectPos", 2)).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val home = main.getNavHostFragment()!!.childFragmentManager.fragments.single() as HomeIndexFragment
        assertEquals(2, home.binding.viewPager.currentItem)
        assertEquals(HomeIndexFragment.tabForIndex(2), home.binding.tabBar.selectedTab)
        home.binding.tabBar.findViewById<View>(R.id.rl_me).performClick()
        assertEquals(3, home.binding.viewPager.currentItem)
        val out = ArrayList<String>()
        texts(main.window.decorView, out)
        println("SCREEN: $out")
    }
}
