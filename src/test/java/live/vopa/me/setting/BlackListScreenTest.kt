package live.vopa.me.setting

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import live.vopa.AppDriver
import live.vopa.me.MineFragment
import live.vopa.me.R
import live.vopa.me.activity.BlackListActivity
import live.vopa.me.setting.account.PrivacySettingActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/** The black list: Me tab -> settings -> privacy settings -> black list, a user taken off it. */
@RunWith(RobolectricTestRunner::class)
class BlackListScreenTest {
    private val demo = AppDriver.DEMO

    @Before fun start() = AppDriver.start()

    @After fun stop() = AppDriver.stop()

    /**
     * The steps run in order: shell, gift closed, Me tab, menu entry 3, privacy settings,
     * blacklist row. Each step needs the screen the one before it opened.
     */
    private fun openBlackList(): BlackListActivity {
        val home = AppDriver.openShell(demo, 0)
        AppDriver.closeGift(home.requireActivity())
        AppDriver.tap(home.binding.tabBar.findViewById<View>(R.id.rl_me))
        val menu = home.childFragmentManager.fragments.filterIsInstance<MineFragment>().single().binding.menuLayout
        // The Me page slides in before the user taps on it.
        AppDriver.idleUntil { IntArray(2).also { menu.getLocationInWindow(it) }[0] == 0 }
        // The menu row at adapter position 3 may not be bound yet, so the test idles until its
        // view holder exists before tapping it.
        AppDriver.idleUntil { menu.findViewHolderForAdapterPosition(3) != null }
        AppDriver.tap(menu.findViewHolderForAdapterPosition(3)!!.itemView)
        val settings = AppDriver.follow(SettingActivity::class.java)
        AppDriver.tap(settings.findViewById<View>(R.id.ctl_privacy_setting))
        val privacy = AppDriver.follow(PrivacySettingActivity::class.java)
        AppDriver.tap(privacy.findViewById<View>(R.id.layout_blacklist))
        return AppDriver.follow(BlackListActivity::class.java)
    }

    @Test
    fun removesAUserFromTheBlackList() {
        val s = StandInServer.state()
        // The first other user with a nickname is picked, so the row can be matched by text, and
        // added under the state's lock.
        val other = synchronized(s) { s.users.values.first { it.id != demo && it.nickname != null }.also { s.users[demo]!!.blackUserIds.add(it.id) } }
        val list = openBlackList()
        assertTrue(AppDriver.screen(list).contains("Blacklist"))
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        AppDriver.idleUntil { AppDriver.texts(rows).contains(other.nickname) } // the empty view shows until the page comes
        assertTrue("${AppDriver.texts(rows)}", AppDriver.texts(rows).contains(other.nickname))
        AppDriver.tap(rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivRemove))
        AppDriver.idleUntil { !AppDriver.texts(rows).contains(other.nickname) }
        assertFalse("${AppDriver.texts(rows)}", AppDriver.texts(rows).contains(other.nickname))
        // The server's list is checked under the same lock once the row is gone.
        synchronized(s) { assertFalse(s.users[demo]!!.blackUserIds.contains(other.id)) }
    }
}
