package live.vopa.me.setting

import android.view.View
import android.widget.TextView
import live.vopa.AppDriver
import live.vopa.activity.MainActivity
import live.vopa.feature.login.LoginFragment
import live.vopa.me.MineFragment
import live.vopa.me.R
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import unnamed.AuthSession

/** Job 46: the settings screen, reached from the Me tab's menu. */
@RunWith(RobolectricTestRunner::class)
class SettingScreenTest {
    private val demo = AppDriver.DEMO

    @Before fun start() = AppDriver.start()

    @After fun stop() = AppDriver.stop()

    /** The Me tab's menu entry [position] (0 guild, 1 CP, 2 language, 3 settings) clicked. */
    private fun clickMenu(position: Int) {
        val home = AppDriver.openShell(demo, 0)
        home.binding.tabBar.findViewById<View>(R.id.rl_me).performClick()
        val mine = home.childFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        val menu = mine.binding.menuLayout
        AppDriver.idleUntil { menu.findViewHolderForAdapterPosition(position) != null }
        menu.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun openSettings(): SettingActivity {
        clickMenu(3)
        return AppDriver.follow(SettingActivity::class.java)
    }

    @Test
    fun logOutLandsOnLogin() {
        val settings = openSettings()
        settings.findViewById<View>(R.id.btn_exit).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<TextView>(live.vopa.base.R.id.tv_confirm).performClick()
        val main = AppDriver.follow(MainActivity::class.java)
        AppDriver.idleUntil { main.getNavHostFragment()!!.childFragmentManager.fragments.lastOrNull() is LoginFragment }
        assertTrue(main.getNavHostFragment()!!.childFragmentManager.fragments.lastOrNull() is LoginFragment)
        assertNull(AuthSession.getToken())
    }
}
