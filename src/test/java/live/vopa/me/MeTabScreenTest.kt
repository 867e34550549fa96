package live.vopa.me

import android.view.View
import android.widget.TextView
import live.vopa.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/** Job 36: from the app's start, the Me tab shows the user's name, id and counters from the server. */
@RunWith(RobolectricTestRunner::class)
class MeTabScreenTest {
    private val demo = AppDriver.DEMO

    @Before fun start() = AppDriver.start()

    @After fun stop() = AppDriver.stop()

    @Test
    fun theMeTabShowsTheUsersNameIdAndCounters() {
        // Demo follows Omar (seed) and Luna; Luna and Maya follow Demo back, so Luna is a friend; Sam visited.
        val s = StandInServer.state()
        val me = synchronized(s) {
            fun user(name: String) = s.users.values.first { it.nickname == name }
            s.users[demo]!!.followingUserIds.add(user("Luna").id)
            user("Luna").followingUserIds.add(demo)
            user("Maya").followingUserIds.add(demo)
            s.visitorIds.getOrPut(demo) { LinkedHashSet() }.add(user("Sam").id)
            s.users[demo]!!
        }
        val home = AppDriver.openShell(demo, 0)
        home.binding.tabBar.findViewById<View>(R.id.rl_me).performClick()
        val mine = home.childFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        val view = mine.requireView()
        fun text(id: Int) = view.findViewById<TextView>(id).text.toString()
        AppDriver.idleUntil { text(R.id.tv_fans_count) == "2" }
        val shown = AppDriver.texts(view)
        assertEquals(me.nickname, text(R.id.tv_nickname))
        assertTrue("$shown", shown.any { it.contains(me.userCode.toString()) })
        assertEquals(listOf("2", "2", "1", "1"),
            listOf(text(R.id.tv_follow_count), text(R.id.tv_fans_count), text(R.id.tv_friend_count), text(R.id.tv_visit_count)))
    }
}
