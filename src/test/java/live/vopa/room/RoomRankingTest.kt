package live.vopa.room

import android.app.Application
import kotlinx.coroutines.runBlocking
import live.vopa.base.bean.CharmRankingResp
import live.vopa.base.net.State
import live.vopa.index.DEMO
import live.vopa.index.LUNA
import live.vopa.index.MAYA
import live.vopa.index.OMAR
import live.vopa.index.SAM
import live.vopa.index.signInAs
import live.vopa.index.stopStandIn
import live.vopa.room.ranking.getCharmList
import live.vopa.room.ranking.getWealthList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StandInServer
import unnamed.RoomRankingListViewModel

/** Job 17: a room's charm and wealth lists through RoomRankingListViewModel, as RoomRankingListFragment asks for them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomRankingTest {
    @After fun stop() = stopStandIn()

    private fun State<CharmRankingResp>.names() = ((this as State.Success).data?.topList.orEmpty() +
            data?.lists.orEmpty()).map { it!!.nickname }

    @Test
    fun charmAndWealthListsOfTheRoomLandInTheirOwnStates() = runBlocking {
        signInAs(DEMO)
        val now = System.currentTimeMillis() / 1000
        synchronized(StandInServer.state()) {
            StandInServer.state().giftsSent += listOf(
                server.State.GiftSent(OMAR, LUNA, 200002, 700, now), server.State.GiftSent(SAM, MAYA, 200002, 900, now),
                // 40 days ago: outside this month (period 3) whatever the date
                server.State.GiftSent(DEMO, OMAR, 200002, 5000, now - 40 * 86400L))
        }
        val vm = RoomRankingListViewModel()
        vm.getCharmList("200002", 3)
        assertEquals(listOf("Maya", "Luna"), vm.charmRankingState.value.names())
        assertTrue(vm.wealthRankingState.value is State.Init)

        vm.getWealthList("200002", 3)
        assertEquals(listOf("Sam", "Omar"), vm.wealthRankingState.value.names())
        assertEquals(listOf("Maya", "Luna"), vm.charmRankingState.value.names())
    }
}
