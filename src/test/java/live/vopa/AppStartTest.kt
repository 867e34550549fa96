package live.vopa

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import live.vopa.activity.MainActivity
import live.vopa.login.activity.RoutingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job 1: the manifest's App starts, and its ARouter setup finds the route tables, so that the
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
}
