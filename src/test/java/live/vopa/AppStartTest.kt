package live.vopa

import android.os.Looper
import android.widget.TextView
import com.alibaba.android.arouter.core.LogisticsCenter
import java.time.Duration
import com.alibaba.android.arouter.launcher.ARouter
import live.vopa.activity.MainActivity
import live.vopa.login.R
import live.vopa.login.activity.RoutingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AuthSession
import unnamed.KeyValueStore

/**
 * The manifest's App starts, and its ARouter setup finds the route tables, so that the
 * launcher's and the main shell's routes resolve to their activities.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun appStartsAndTheRouterFindsItsTables() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        val main = ARouter.getInstance().build("/moduleApp/MainActivity")
        LogisticsCenter.completion(main)
        assertEquals(MainActivity::class.java, main.destination)
        val routing = ARouter.getInstance().build("/login/RoutingActivity")
        LogisticsCenter.completion(routing)
        assertEquals(RoutingActivity::class.java, routing.destination)
    }

    /** The first start shows the privacy agreement; agreeing runs the splash countdown, then MainActivity opens with the login target. */
    @Test
    fun firstStartAgreesThenOpensLoginInMainActivity() {
        // A first start: no session and nothing agreed yet (the stores outlive earlier tests).
        AuthSession.clearUserData()
        KeyValueStore.of("VoPa").clear(true)
        val routing = Robolectric.buildActivity(RoutingActivity::class.java).setup().get()
        val privacy = ShadowDialog.getLatestDialog()
        assertTrue(privacy.isShowing)
        AppDriver.tap(privacy.findViewById<TextView>(R.id.tv_confirm))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val next = shadowOf(routing).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals("app://login", next.getStringExtra("router_target"))
    }
}
