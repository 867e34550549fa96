package live.vopa.index

import android.view.View
import androidx.fragment.app.Fragment
import live.vopa.AppDriver
import live.vopa.core.ui.dialog.CoreRankFirstTopDialogFragment
import live.vopa.core.ui.dialog.UserListDialogFragment
import live.vopa.index.rank.fragment.RankingListFragment
import live.vopa.index.rank.fragment.RankingRechargeListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.StandInServer

/** From the app's start, the rank tab orders users by what they received and recharged; its switch takes the user off the boards. */
@RunWith(RobolectricTestRunner::class)
class RankTabScreenTest {
    @Before fun start() {
        AppDriver.start()
        val now = System.currentTimeMillis() / 1000
        val s = StandInServer.state()
        synchronized(s) {
            s.giftsSent += listOf(server.State.GiftSent(SAM, MAYA, 200001, 1000, now), server.State.GiftSent(SAM, LUNA, 200001, 800, now),
                server.State.GiftSent(OMAR, LUNA, 200002, 100, now))
            s.recharges += listOf(server.State.Recharge(OMAR, 2000, now), server.State.Recharge(SAM, 5000, now))
            s.vipHeld[MAYA] = mutableMapOf(1 to now + 86_400)
        }
    }

    @After fun stop() = AppDriver.stop()

    private fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }

    /** What a board shows (names and scores, in its order) before the user's own row; the hide-me switch's label and the load-more footer aside. */
    private fun board(page: Fragment): List<String> = page.view?.let { v ->
        AppDriver.texts(v).takeWhile { !it.startsWith("TOP") && it != "Not ranked" }
            .filter { it != v.context.getString(R.string.me_privacy_rank_anonymous_label) && !it.startsWith("Pull Up") }
    }.orEmpty()

    private fun openRankTab(userId: Long): Pair<RankingListFragment, RankingRechargeListFragment> {
        val home = AppDriver.openShell(userId, 4)
        AppDriver.tap(home.requireView().findViewById(R.id.ll_tab_0)) // the charm boards
        var pages: Pair<RankingListFragment, RankingRechargeListFragment>? = null
        AppDriver.idleUntil {
            val found = all(home)
            val charm = found.filterIsInstance<RankingListFragment>().firstOrNull { it.arguments?.getInt("type") == 1 && it.dateType == 1 && it.view != null }
            val wealth = found.filterIsInstance<RankingRechargeListFragment>().firstOrNull { it.arguments?.getInt("dateType") == 1 && it.view != null }
            if (charm != null && wealth != null && board(charm).size > 1 && board(wealth).size > 1) pages = charm to wealth
            pages != null
        }
        // The charm page slides in before the user taps on it.
        AppDriver.idleUntil { IntArray(2).also { pages!!.first.requireView().getLocationInWindow(it) }[0] == 0 }
        return pages!!
    }

    /** The user placed on [page]'s board gets the first-place dialog over it: Back closes it, as a user would before tapping the board. */
    private fun closeFirstPlace(page: Fragment) {
        val top = { page.childFragmentManager.findFragmentByTag("rank_first_top_dialog") as? CoreRankFirstTopDialogFragment }
        check(AppDriver.idleUntil { top()?.view?.isShown == true }) { "the first-place dialog" }
        top()!!.requireDialog().onBackPressed()
        check(AppDriver.idleUntil { top() == null }) { "Back closes the first-place dialog" }
    }

    @Test
    fun theBoardsFollowTheGiftsAndRechargesAndTheSwitchTakesTheUserOff() {
        val (charm, wealth) = openRankTab(MAYA)
        // Charm: the gifts received (Luna's from two senders summed); wealth: the coins recharged.
        assertEquals(listOf("Maya", "1000", "Luna", "900"), board(charm))
        assertEquals(listOf("Sam", "5000", "Omar", "2000"), board(wealth))
        closeFirstPlace(charm)

        // The switch takes no click while the board's own requests are pending: tapped until one goes through.
        assertTrue(AppDriver.idleUntil {
            synchronized(StandInServer.state()) { MAYA in StandInServer.state().rankInvisibleUserIds }
                .also { if (!it) AppDriver.tap(charm.requireView().findViewById(R.id.self_show_or_hide)) }
        })
        charm.binding.refreshLayout.autoRefresh()
        assertTrue(AppDriver.idleUntil { board(charm) == listOf("Luna", "900") })
    }

    @Test
    fun withoutTheVipLevelTheSwitchTellsWhatItNeeds() {
        val (charm, _) = openRankTab(LUNA)
        closeFirstPlace(charm) // Luna is second on charm, which the dialog shows too
        // Before the board's settings come, the switch knows no level to ask for: tapped until it does.
        AppDriver.idleUntil {
            (ShadowToast.getTextOfLatestToast()?.startsWith("VIP1") == true)
                .also { if (!it) AppDriver.tap(charm.requireView().findViewById(R.id.self_show_or_hide)) }
        }
        assertEquals("VIP1 and above can hide from the rankings", ShadowToast.getTextOfLatestToast())
        assertFalse(synchronized(StandInServer.state()) { LUNA in StandInServer.state().rankInvisibleUserIds })
    }

    /** The user first on a board gets the first-place dialog: its Add friend opens "Find a friend", which Back closes and Add friend opens again; its list loads its next page at the end, and a friend picked and confirmed is shown. */
    @Test
    fun findAFriendClosesAndOpensAgain() {
        // 25 more friends of Maya's (they follow each other): more than the search's first page of 20.
        val friends = synchronized(StandInServer.state()) {
            val s = StandInServer.state()
            repeat(25) { i -> s.newUser().apply { nickname = "Pal $i"; userCode = "9900$i"; followingUserIds.add(MAYA); s.users[MAYA]!!.followingUserIds.add(id) } }
            s.users[MAYA]!!.followingUserIds.count { s.users[it]?.followingUserIds?.contains(MAYA) == true }
        }
        val (charm, _) = openRankTab(MAYA)
        val fm = charm.childFragmentManager
        val top = { fm.findFragmentByTag("rank_first_top_dialog") as? CoreRankFirstTopDialogFragment }
        val find = { fm.findFragmentByTag("rank_search_friend_dialog") as? UserListDialogFragment }
        check(AppDriver.idleUntil { top()?.view?.isShown == true }) { "the first-place dialog" }
        assertTrue(AppDriver.texts(top()!!.requireView()).toString(), "You are No. 1 on the ranking!" in AppDriver.texts(top()!!.requireView()))
        AppDriver.tap(top()!!.binding.btnRankFirstFriend)
        check(AppDriver.idleUntil { find()?.view?.isShown == true }) { "Find a friend" }
        find()!!.requireDialog().onBackPressed()
        check(AppDriver.idleUntil { find() == null }) { "Find a friend closed" }
        AppDriver.tap(top()!!.binding.btnRankFirstFriend)
        check(AppDriver.idleUntil { find()?.view?.isShown == true }) { "Find a friend again" }
        // The first page, then the list's end loads the rest, which the open dialog shows, and so does the dialog opened again.
        check(AppDriver.idleUntil { find()!!.users.size == 20 }) { "the first page of friends" }
        find()!!.binding.smartRefresh.autoLoadMore()
        check(AppDriver.idleUntil { charm.viewModel.uiState.value.let { !it.searchLoadingMore && it.searchResults.size > 20 } && find()!!.users.size > 20 }) { "the next page" }
        assertEquals(friends, find()!!.users.size)
        find()!!.requireDialog().onBackPressed()
        check(AppDriver.idleUntil { find() == null }) { "Find a friend closed" }
        AppDriver.tap(top()!!.binding.btnRankFirstFriend)
        check(AppDriver.idleUntil { find()?.view?.isShown == true }) { "Find a friend with the next page" }
        assertEquals(friends, find()!!.users.size)
        assertEquals(friends, find()!!.users.map { it.userId }.distinct().size)
        // A friend's row action, then the confirm dialog's confirm, shows that friend on the board.
        val action = find()!!.requireView().findViewById<View>(live.vopa.core.ui.R.id.btnAction)
        val picked = (action.parent as View).findViewById<android.widget.TextView>(live.vopa.core.ui.R.id.tvNickname).text.toString()
        AppDriver.tap(action)
        val confirm = { fm.findFragmentByTag("rank_confirm_friend_dialog") as? live.vopa.core.ui.dialog.UserConfirmDialogFragment }
        check(AppDriver.idleUntil { confirm()?.view?.isShown == true }) { "the confirm dialog" }
        val pickedId = find()!!.users.single { it.nickname == picked }.userId.toLong()
        AppDriver.tap(confirm()!!.binding.btnConfirm)
        assertTrue(AppDriver.idleUntil { synchronized(StandInServer.state()) { StandInServer.state().displayFriends["$MAYA:charm"] } == pickedId })
    }

    /** A tap on a top tab shows that tab's boards. */
    @Test
    fun aTopTabTapShowsItsBoards() {
        val home = AppDriver.openShell(MAYA, 4)
        var rank: unnamed.RankingTabFragment? = null
        AppDriver.idleUntil { all(home).filterIsInstance<unnamed.RankingTabFragment>().firstOrNull { it.isResumed }.also { rank = it } != null }
        for (tab in listOf(2, 0)) {
            AppDriver.tap(home.requireView().findViewById(listOf(R.id.ll_tab_0, R.id.ll_tab_1, R.id.ll_tab_2)[tab]))
            AppDriver.idleUntil { rank!!.viewBinding.viewPager.currentItem == tab }
            assertEquals(tab, rank!!.viewBinding.viewPager.currentItem)
            assertEquals(tab, rank!!.selectedTab)
        }
    }
}
