package live.vopa.news

import android.view.View
import live.vopa.AppDriver
import live.vopa.news.activity.ActivityNewsActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/** Job 29 from the app's start: the messages tab's activity row opens the activity notices, which show the server's notices. */
@RunWith(RobolectricTestRunner::class)
class ActivityNewsTest {
    @Before fun start() {
        AppDriver.start()
        StandInServer.state().let { s ->
            synchronized(s) {
                s.notices.add(server.State.Notice(1, 0, "Spring party", "Join the spring party", "", "", 1_700_000_000))
                s.notices.add(server.State.Notice(3, 0, "Gift week", "Double gifts all week", "", "", 1_700_000_200))
            }
        }
    }

    @After fun stop() = AppDriver.stop()

    @Test
    fun theActivityRowOpensTheNotices() {
        val home = AppDriver.openShell(AppDriver.DEMO, 2)
        var row: View? = null
        AppDriver.idleUntil { home.requireActivity().findViewById<View>(R.id.cl_activity_message)?.also { row = it } != null }
        row!!.performClick()
        val notices = AppDriver.follow(ActivityNewsActivity::class.java)
        // Each notice's row shows its text.
        AppDriver.idleUntil { "Double gifts all week" in AppDriver.screen(notices) }
        assertTrue(AppDriver.screen(notices).containsAll(listOf("Double gifts all week", "Join the spring party")))
    }
}
