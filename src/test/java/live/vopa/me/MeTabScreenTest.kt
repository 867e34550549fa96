/*
 * Opens the app shell as the demo user and checks the Me tab against data seeded into
 * StandInServer before the shell opens: follower, friend and visitor counts, the wallet balance
 * and level page, and the VIP badge from the welcome gift. Seeding happens inside synchronized on
 * the server state. The shell starts on tab 0, where a welcome gift dialog shows; each test closes
 * or claims it before tapping the Me tab, since a touch lands on the dialog while it is up.
 */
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
import live.vopa.me.activity.MyLevelActivity
import server.StandInServer
import server.State

/** From the app's start, the Me tab shows the user's name, id and counters from the server. */
@RunWith(RobolectricTestRunner::class)
class MeTabScreenTest {
    private val demo = AppDriver.DEMO

    @Before fun start() = AppDriver.start()

    @After fun stop() = AppDriver.stop()

    @Test
    fun theMeTabShowsTheUsersNameIdAndCounters() {
        // Demo follows Omar (seed) and Luna; Luna and Maya follow Demo back, so Luna is a friend; Sam visited.
        val s = StandInServer.state()
        // Demo follows two (Omar, Luna) and has two fans (Luna, Maya); one friend (Luna, who
        // follows back) and one visitor (Sam) give the expected 2, 2, 1, 1.
        val me = synchronized(s) {
            // Seed users are found by nickname; first throws if none matches.
            fun user(name: String) = s.users.values.first { it.nickname == name }
            s.users[demo]!!.followingUserIds.add(user("Luna").id)
            user("Luna").followingUserIds.add(demo)
            user("Maya").followingUserIds.add(demo)
            // Each user's visitors go in an insertion-ordered set, created on first use.
            s.visitorIds.getOrPut(demo) { LinkedHashSet() }.add(user("Sam").id)
            s.users[demo]!!
        }
        val home = AppDriver.openShell(demo, 0)
        AppDriver.closeGift(home.requireActivity())
        AppDriver.tap(home.binding.tabBar.findViewById<View>(R.id.rl_me))
        val mine = home.childFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        val view = mine.requireView()
        fun text(id: Int) = view.findViewById<TextView>(id).text.toString()
        // Waiting for the fan count means the counters have loaded before anything is read.
        AppDriver.idleUntil { text(R.id.tv_fans_count) == "2" }
        val shown = AppDriver.texts(view)
        assertEquals(me.nickname, text(R.id.tv_nickname))
        // The user code only has to appear within some shown text.
        assertTrue("$shown", shown.any { it.contains(me.userCode.toString()) })
        assertEquals(listOf("2", "2", "1", "1"),
            listOf(text(R.id.tv_follow_count), text(R.id.tv_fans_count), text(R.id.tv_friend_count), text(R.id.tv_visit_count)))
    }

    @Test
    fun theMenuEntriesAreLabelledShowTheBalanceAndOpenTheLevelPage() {
        val s = StandInServer.state()
        synchronized(s) {
            val luna = s.users.values.first { it.nickname == "Luna" }.id
            // The 700-coin recharge is the balance the wallet row must show; the 1500-coin gift
            // from Luna is what the charm page counts.
            s.recharges.add(State.Recharge(demo, 700, 1))
            s.giftsSent.add(State.GiftSent(luna, demo, 0, 1500, 1))
        }
        val home = AppDriver.openShell(demo, 0)
        AppDriver.closeGift(home.requireActivity())
        AppDriver.tap(home.binding.tabBar.findViewById<View>(R.id.rl_me))
        val view = home.childFragmentManager.fragments.filterIsInstance<MineFragment>().single().requireView()
        assertTrue(AppDriver.idleUntil { view.findViewById<TextView>(R.id.wallet_balance).text.toString() == "700" })
        val shown = AppDriver.texts(view)
        assertTrue("$shown", shown.containsAll(listOf("Wallet", "VIP", "Store", "Level", "Backpack")))
        AppDriver.tap(view.findViewById<View>(R.id.cl_level))
        val level = AppDriver.follow(MyLevelActivity::class.java)
        // The charm page: the 1500 coins of gifts Demo received, level 1 of 2.
        assertTrue(AppDriver.idleUntil { AppDriver.texts(level.window.decorView).containsAll(listOf("1500", "LV.1", "LV.2")) })
    }

    /** The welcome gift on the home tab (VIP1 for 3 days, claimed as it opens): its Claim closes it, and the level's badge shows on the Me tab. */
    @Test
    fun theWelcomeGiftsVipShowsOnTheMeTab() {
        val s = StandInServer.state()
        val home = AppDriver.openShell(demo, 0)
        var gift: live.vopa.index.dialog.NewUserGiftDialogFragment? = null
        AppDriver.idleUntil {
            (home.requireActivity().supportFragmentManager.findFragmentByTag("NewUserGiftDialogFragment") as? live.vopa.index.dialog.NewUserGiftDialogFragment)
                .also { gift = it }?.dialog?.isShowing == true
        }
        // The gift is claimed as the dialog opens, so VIP level 1 is held before Claim is tapped.
        assertTrue(AppDriver.idleUntil { synchronized(s) { s.vipHeld[demo]?.containsKey(1) == true } })
        // While it shows, a touch on the Me tab lands on it.
        assertTrue(runCatching { AppDriver.tap(home.binding.tabBar.findViewById(R.id.rl_me)) }.exceptionOrNull()?.message.orEmpty().contains("window above"))
        AppDriver.tap(gift!!.requireView().findViewById(live.vopa.index.R.id.btn_claim))
        assertTrue(AppDriver.idleUntil { gift!!.dialog?.isShowing != true })
        AppDriver.tap(home.binding.tabBar.findViewById(R.id.rl_me))
        val badge = home.childFragmentManager.fragments.filterIsInstance<MineFragment>().single().requireView().findViewById<android.widget.ImageView>(R.id.profileVipLevel)
        // The badge must be shown, laid out and hold a loaded bitmap.
        assertTrue(AppDriver.idleUntil { badge.isShown && badge.width > 0 && badge.drawable is android.graphics.drawable.BitmapDrawable })
    }
}
