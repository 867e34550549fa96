package live.vopa.room

import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import java.time.Duration
import kotlinx.coroutines.launch
import live.vopa.AppDriver
import live.vopa.base.bean.CharmRankingResp
import live.vopa.base.manager.RoomManager
import live.vopa.base.net.State
import live.vopa.index.DEMO
import live.vopa.index.LUNA
import live.vopa.index.MAYA
import live.vopa.index.OMAR
import live.vopa.index.SAM
import live.vopa.index.signInAs
import live.vopa.index.stopStandIn
import live.vopa.room.ranking.RoomRankingListFragment
import live.vopa.room.ranking.getCharmList
import live.vopa.room.ranking.getWealthList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer
import unnamed.RoomRankingListViewModel

/** A room's charm and wealth lists through RoomRankingListViewModel, as RoomRankingListFragment asks for them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomRankingTest {
    @After fun stop() = stopStandIn()

    /**
     * Polls for up to 30 seconds, advancing the main looper 20 ms per round; on timeout the
     * assertion message is what() evaluated then, such as every state collected so far.
     */
    private fun await(what: () -> Any?, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertTrue("${what()}", done())
    }

    /**
     * Throws if the state is not a Success; top entries come before the rest, so order is the
     * ranking's.
     */
    private fun State<CharmRankingResp>.names() = ((this as State.Success).data?.topList.orEmpty() +
            data?.lists.orEmpty()).map { it!!.nickname }

    @Test
    fun charmAndWealthListsOfTheRoomLandInTheirOwnStates() {
        signInAs(DEMO)
        // Gift times are in seconds, so the 40-day offset below is 40 * 86400.
        val now = System.currentTimeMillis() / 1000
        // The server state is shared with the server's own threads, so writes go under its lock.
        synchronized(StandInServer.state()) {
            StandInServer.state().giftsSent += listOf(
                server.State.GiftSent(OMAR, LUNA, 200002, 700, now), server.State.GiftSent(SAM, MAYA, 200002, 900, now),
                // 40 days ago: outside this month (period 3) whatever the date
                server.State.GiftSent(DEMO, OMAR, 200002, 5000, now - 40 * 86400L))
        }
        // Both flows are collected before any list is asked for, matching the fragment's order.
        val vm = RoomRankingListViewModel()
        // As RoomRankingListFragment does: both states observed, each list asked for in the view model's scope.
        val charm = ArrayList<State<CharmRankingResp>>()
        val wealth = ArrayList<State<CharmRankingResp>>()
        vm.viewModelScope.launch { vm.charmRankingState.collect { charm += it } }
        vm.viewModelScope.launch { vm.wealthRankingState.collect { wealth += it } }
        vm.viewModelScope.launch { vm.getCharmList("200002", 3) }
        await({ charm }) { charm.any { it is State.Success } }
        // Receivers ranked by amount: Maya with 900 before Luna with 700; Omar's 5000 from 40 days
        // ago is left out.
        assertEquals(listOf("Maya", "Luna"), charm.first { it is State.Success }.names())
        // Asking for the charm list alone must not produce a wealth success.
        assertTrue("$wealth", wealth.none { it is State.Success })

        vm.viewModelScope.launch { vm.getWealthList("200002", 3) }
        await({ wealth }) { wealth.any { it is State.Success } }
        // Senders this time: Sam with 900 before Omar with 700, and no Demo.
        assertEquals(listOf("Sam", "Omar"), wealth.first { it is State.Success }.names())
        // The wealth request adds no second charm success.
        assertEquals(1, charm.count { it is State.Success })
    }

    /** From the app's start: the stage's ranking button in "Late Night Chat" opens the room's charm list, which shows who received gifts there. */
    @Test
    @Config(application = live.vopa.App::class)
    fun theStagesRankingButtonShowsTheRoomsCharmList() {
        AppDriver.start()
        // The finally block leaves the room and stops the app even when an assertion fails.
        try {
            val now = System.currentTimeMillis() / 1000
            synchronized(StandInServer.state()) {
                StandInServer.state().giftsSent += listOf(server.State.GiftSent(OMAR, LUNA, 200001, 700, now), server.State.GiftSent(SAM, MAYA, 200001, 900, now))
            }
            val room = AppDriver.enterRoom(DEMO, "Late Night Chat")
            Thread.sleep(600) // the room takes a tap within 500 ms of the last one as a repeat
            AppDriver.tap(room.findViewById<android.view.View>(R.id.ranking_view))
            val list = { all(room.supportFragmentManager).filterIsInstance<RoomRankingListFragment>().firstOrNull { it.view != null } }
            // The wait's result is ignored; the assertion below reports a timeout.
            AppDriver.idleUntil { list()?.let { "Maya" in AppDriver.texts(it.requireView()) && "Luna" in AppDriver.texts(it.requireView()) } == true }
            assertTrue(AppDriver.texts(list()!!.requireView()).containsAll(listOf("Maya", "Luna")))
        } finally {
            RoomManager.leaveRoom()
            AppDriver.stop()
        }
    }

    /**
     * Walks fragments depth first through every child manager, since the ranking list may sit
     * nested inside another fragment.
     */
    private fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
}
