package live.vopa.me.vip

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import live.vopa.AppDriver
import live.vopa.me.MineFragment
import live.vopa.me.R
import live.vopa.me.vip.ui.VipCenterFragment
import live.vopa.me.vip.ui.VipLevelDetailFragment
import android.widget.Switch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.StandInServer

/** From the Me tab's VIP entry, a level bought with enough coins shows on the VIP card; one beyond the coins is refused. */
@RunWith(RobolectricTestRunner::class)
class VipScreenTest {
    private val demo = AppDriver.DEMO

    @Before fun start() = AppDriver.start()

    @After fun stop() = AppDriver.stop()

    /** The level pages of the VIP screen's tab [tab] (0 all levels, 1 the user's own). */
    private fun pages(vip: VipInfoActivity, tab: Int) = vip.supportFragmentManager.fragments.filterIsInstance<VipCenterFragment>()
        .single { it.mode == tab }.childFragmentManager.fragments.filterIsInstance<VipLevelDetailFragment>()

    /**
     * Picks level [level] on the first tab by a tap on its medal in the level strip, taps buy and (if [confirm]) confirms in
     * the dialog that opens.
     */
    private fun buy(vip: VipInfoActivity, level: Int, confirm: Boolean = true) {
        AppDriver.idleUntil { !AppDriver.covered(vip.findViewById(R.id.tv_tab0)) } // the screen's loading goes
        AppDriver.tap(vip.findViewById<View>(R.id.tv_tab0))
        val center = vip.supportFragmentManager.fragments.filterIsInstance<VipCenterFragment>().single { it.mode == 0 }
        AppDriver.idleUntil { center.pages.any { it.level == level } }
        AppDriver.idleUntil { IntArray(2).also { center.requireView().getLocationInWindow(it) }[0] == 0 } // the tab's page slides in
        // The level strip: a tap on the level's medal picks its level and brings it to the middle.
        val strip = center.requireView().findViewById<ViewPager2>(R.id.vp_vip_level)
        val medals = strip.getChildAt(0) as RecyclerView
        val content = center.requireView().findViewById<ViewPager2>(R.id.vp_vip_content)
        val target = center.pages.indexOfFirst { it.level == level }
        if (content.currentItem != target) {
            // The strip, once laid out, is centred on the level shown (also after coming back from the other tab), so
            // the next level's medal shows beside it.
            var medal: View? = null
            assertTrue("the medal of VIP$level shows", AppDriver.idleUntil {
                medal = if (medals.isLayoutRequested) null else (0 until medals.childCount).map { medals.getChildAt(it) }
                    .firstOrNull { m -> m.width > 0 && medals.getChildAdapterPosition(m) == target && IntArray(2).also { m.getLocationInWindow(it) }[0].let { x -> x + m.width / 2 in 0 until m.rootView.width } }
                medal != null
            })
            assertEquals("VIP$level", medal!!.contentDescription)
            AppDriver.tap(medal!!)
            assertTrue(AppDriver.idleUntil { content.currentItem == target && strip.currentItem == target && strip.scrollState == ViewPager2.SCROLL_STATE_IDLE && !medals.isLayoutRequested })
        }
        assertEquals(target, content.currentItem)
        AppDriver.idleUntil { pages(vip, 0).any { it.requireArguments().getInt("level") == level } }
        AppDriver.tap(pages(vip, 0).first { it.requireArguments().getInt("level") == level }.requireView().findViewById<View>(R.id.btn_vip_buy))
        if (confirm) AppDriver.tap(shown(vip, "VipDialog", R.id.btn_confirmed)) else shown(vip, "VipDialog", R.id.btn_confirmed)
    }

    /** The confirm dialog, which stays up after its confirm, closed by its Cancel. */
    private fun closeConfirm(vip: VipInfoActivity) {
        AppDriver.tap(shown(vip, "VipDialog", R.id.btn_cancel))
        assertTrue(AppDriver.idleUntil { (vip.supportFragmentManager.findFragmentByTag("VipDialog") as DialogFragment?)?.dialog?.isShowing != true })
    }

    /** The view [id] of the dialog [tag], once the dialog has laid it out. */
    private fun shown(vip: VipInfoActivity, tag: String, id: Int): View {
        var v: View? = null
        AppDriver.idleUntil { (vip.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.view?.findViewById<View>(id)?.takeIf { it.width > 0 }.also { v = it } != null }
        return v ?: (vip.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView().findViewById(id)
    }

    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun aLevelBoughtWithCoinsShowsOnTheCardAndOneBeyondThemIsRefused() {
        val s = StandInServer.state()
        synchronized(s) { s.recharges.add(server.State.Recharge(demo, 1000, System.currentTimeMillis() / 1000)) }
        val home = AppDriver.openShell(demo, 3)
        val mine = home.childFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        AppDriver.tap(mine.requireView().findViewById<View>(R.id.cl_vip))
        val vip = AppDriver.follow(VipInfoActivity::class.java)

        // Level 2 (Baron, 600 coins for 30 days).
        buy(vip, 2)
        AppDriver.idleUntil { synchronized(s) { s.vipHeld[demo]?.containsKey(2) == true } }
        assertEquals(400L, StandInServer.coins(demo))
        closeConfirm(vip)
        AppDriver.tap(vip.findViewById<View>(R.id.tv_tab1))
        // The "my VIP" card: the level's days left.
        fun remain() = pages(vip, 1).map { it.requireView().findViewById<TextView>(R.id.tv_vip_remain).text.toString() }.firstOrNull { it.isNotEmpty() }
        AppDriver.idleUntil { remain() != null }
        assertTrue("${remain()}", remain()!!.contains("30"))

        // Level 3 costs 1500: picked by a tap on its medal after coming back to the first tab, its buy reaches the
        // server and is refused with the server's message, nothing is paid.
        ShadowToast.reset()
        val buys = StandInServer.served().count { "/api/vip/buy" in it }
        buy(vip, 3)
        assertEquals(3, model(vip).confirmState.value.level?.level)
        assertTrue(AppDriver.idleUntil { StandInServer.served().count { "/api/vip/buy" in it } == buys + 1 })
        AppDriver.idleUntil { toast() != null }
        assertEquals("Not enough coins", toast())
        assertEquals(400L, StandInServer.coins(demo))
        synchronized(s) { assertEquals(setOf(2), s.vipHeld[demo]!!.keys) }
        closeConfirm(vip)

        // The holder's privilege sheet reads the switches; stealth turned on is kept by the server and shows on.
        val stealth = openPrivileges(vip)
        AppDriver.tap(stealth)
        assertTrue(AppDriver.idleUntil { synchronized(s) { s.users[demo]!!.inform["is_invisible"] } == 1 })
        assertTrue(AppDriver.idleUntil { model(vip).switchState.value.settings?.isInvisible == 1 && stealth.isChecked })
    }

    private fun model(vip: VipInfoActivity) = vip.viewModel

    /** The switch icon opens the privileges sheet; returns its stealth switch once the switches have loaded. */
    private fun openPrivileges(vip: VipInfoActivity): Switch {
        AppDriver.tap(vip.findViewById<View>(R.id.iv_switch))
        assertTrue(AppDriver.idleUntil { vip.supportFragmentManager.findFragmentByTag("ExclusivePrivilegesFragment")?.view != null })
        assertTrue(AppDriver.idleUntil { model(vip).switchState.value.settings != null })
        return vip.supportFragmentManager.findFragmentByTag("ExclusivePrivilegesFragment")!!.requireView().findViewById(R.id.sw_toggle)
    }

    @Test
    fun aLevelIsGivenToAFollowedUserPickedInTheList() {
        val s = StandInServer.state()
        val luna = synchronized(s) {
            s.recharges.add(server.State.Recharge(demo, 1000, System.currentTimeMillis() / 1000))
            s.users[demo]!!.followingUserIds.add(s.users.values.first { it.nickname == "Omar" }.id)
            s.users.values.first { it.nickname == "Luna" }.id.also { s.users[demo]!!.followingUserIds.add(it) }
        }
        val home = AppDriver.openShell(demo, 3)
        AppDriver.tap(home.childFragmentManager.fragments.filterIsInstance<MineFragment>().single().requireView().findViewById<View>(R.id.cl_vip))
        val vip = AppDriver.follow(VipInfoActivity::class.java)
        buy(vip, 2, confirm = false)
        fun dialog(tag: String) = vip.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?
        assertTrue(AppDriver.screen(vip).containsAll(listOf("Confirm", "Give to a friend")))
        AppDriver.tap(shown(vip, "VipDialog", R.id.btn_single))
        // The users Demo follows, to pick the one who gets the level.
        AppDriver.idleUntil { dialog("VipMyFollowDialog")?.view?.let { AppDriver.rowOf(it, "Luna") != null && AppDriver.rowOf(it, "Omar") != null } == true }
        // Searching the list keeps the users whose name holds the words.
        dialog("VipMyFollowDialog")!!.requireView().findViewById<android.widget.EditText>(R.id.search_input).setText("lun")
        AppDriver.tap(dialog("VipMyFollowDialog")!!.requireView().findViewById(R.id.sort_search))
        assertTrue(AppDriver.idleUntil { dialog("VipMyFollowDialog")!!.requireView().let { AppDriver.rowOf(it, "Omar") == null && AppDriver.rowOf(it, "Luna") != null } })
        AppDriver.tap(AppDriver.rowOf(dialog("VipMyFollowDialog")!!.requireView(), "Luna")!!.findViewById<View>(R.id.btn_sort))
        // The list stays over the confirm dialog, which now asks to give the level to Luna: the back key closes the list.
        dialog("VipMyFollowDialog")!!.dialog!!.onBackPressed()
        assertTrue(AppDriver.idleUntil { dialog("VipMyFollowDialog")?.dialog?.isShowing != true })
        AppDriver.tap(shown(vip, "VipDialog", R.id.btn_confirmed))
        assertTrue(AppDriver.idleUntil { synchronized(s) { s.vipHeld[luna]?.containsKey(2) == true } })
        assertEquals(400L, StandInServer.coins(demo))
        synchronized(s) { assertEquals(null, s.vipHeld[demo]) }
        closeConfirm(vip)

        // Demo holds no level: the privilege sheet refuses his switch.
        val stealth = openPrivileges(vip)
        assertTrue(AppDriver.texts(vip.supportFragmentManager.findFragmentByTag("ExclusivePrivilegesFragment")!!.requireView()).containsAll(listOf("Invisible mode", "Reject invitations")))
        ShadowToast.reset()
        AppDriver.tap(stealth)
        assertTrue(AppDriver.idleUntil { ShadowToast.getTextOfLatestToast()?.toString() == "VIP is not active" || toast() == "VIP is not active" })
        assertTrue(!stealth.isChecked)
        synchronized(s) { assertEquals(null, s.users[demo]!!.inform["is_invisible"]) }
    }
}
