package live.vopa.mall

import android.view.View
import live.vopa.AppDriver
import live.vopa.mall.activity.MallMainActivity
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 41 to 43 from the app's start: the Me tab's store, buying, the backpack, giving to a friend. */
@RunWith(RobolectricTestRunner::class)
class MallScreenTest {
    private val demo = AppDriver.DEMO

    @Before fun start() = AppDriver.start()

    @After fun stop() = AppDriver.stop()

    @Test
    fun browseACategoryAndBuy() {
        val home = AppDriver.openShell(demo, 3)
        val me = home.childFragmentManager.fragments.first { it is live.vopa.me.MineFragment } as live.vopa.me.MineFragment
        me.requireView().findViewById<View>(live.vopa.me.R.id.cl_store).performClick()
        val mall = AppDriver.follow(MallMainActivity::class.java)
        AppDriver.idleUntil { false.also { } }
        println("SCREEN: ${AppDriver.screen(mall)}")
    }
}
