package live.vopa.index

import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import live.vopa.index.rank.viewmodel.RankingListViewModel
import live.vopa.index.rank.vm.RankContract.RankCategory
import live.vopa.index.rank.vm.RankContract.RankContent
import live.vopa.index.rank.vm.RankContract.UiEffect
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer
import java.time.Duration

/** Job 44: the rank tab's charm board and the hide-me-from-rank switch, through RankingListViewModel as RankingListFragment drives it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RankingListViewModelTest {
    @After fun stop() = stopStandIn()

    private fun await(what: () -> Any?, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertTrue("${what()}", done())
    }

    private fun RankingListViewModel.board() = (uiState.value.rankContent as? RankContent.Data)?.response

    private fun giftsAndVip(vipUser: Long) {
        val now = System.currentTimeMillis() / 1000
        synchronized(StandInServer.state()) {
            StandInServer.state().giftsSent += listOf(
                server.State.GiftSent(SAM, MAYA, 200001, 1000, now), server.State.GiftSent(SAM, LUNA, 200001, 800, now))
            StandInServer.state().vipHeld[vipUser] = mutableMapOf(1 to now + 86_400)
        }
    }

    /** Refreshes the charm board of today as the fragment does and waits for it and the privacy settings. */
    private fun RankingListViewModel.refreshCharm() {
        val before = uiState.value.rankContent
        refreshRank(RankCategory.CHARM, 1)
        await({ uiState.value }) { uiState.value.rankContent !== before && !uiState.value.rankRefreshing && uiState.value.effectCoin > 0 }
    }

    @Test
    fun theBoardListsTheReceiversAndTheSwitchTakesTheUserOffIt() {
        signInAs(MAYA)
        giftsAndVip(MAYA)
        val vm = RankingListViewModel()
        vm.refreshCharm()
        assertEquals(listOf("Maya", "Luna"), vm.board()!!.topList!!.map { it.nickname })
        assertEquals(1, vm.uiState.value.displayFriendConfig!!.rank) // Maya's own place on the board
        assertTrue(vm.uiState.value.invisibleReady)
        assertFalse(vm.uiState.value.rankInvisible)

        vm.onRankInvisibleClick()
        await({ vm.uiState.value }) { MAYA in StandInServer.state().rankInvisibleUserIds && !vm.uiState.value.hasPending }
        vm.refreshCharm()
        assertEquals(listOf("Luna"), vm.board()!!.topList!!.map { it.nickname })
        assertTrue(vm.uiState.value.rankInvisible)

        vm.onRankInvisibleClick() // and back onto the board
        // The refresh's privacy settings may land after this answer: the server's state is what counts.
        await({ vm.uiState.value }) { MAYA !in StandInServer.state().rankInvisibleUserIds && !vm.uiState.value.hasPending }
        vm.refreshCharm()
        assertEquals(listOf("Maya", "Luna"), vm.board()!!.topList!!.map { it.nickname })
    }

    @Test
    fun withoutTheVipLevelTheSwitchOnlyTellsWhatItNeeds() {
        signInAs(LUNA)
        giftsAndVip(MAYA)
        val vm = RankingListViewModel()
        val effects = ArrayList<UiEffect>()
        vm.viewModelScope.launch { vm.effectFlow.collect { effects.add(it) } }
        vm.refreshCharm()
        assertFalse(vm.uiState.value.invisibleReady)
        vm.onRankInvisibleClick()
        await({ effects }) { effects.any { it is UiEffect.Price } }
        assertEquals(1, effects.filterIsInstance<UiEffect.Price>().single().coin)
        assertFalse(LUNA in StandInServer.state().rankInvisibleUserIds)
        vm.refreshCharm()
        assertEquals(listOf("Maya", "Luna"), vm.board()!!.topList!!.map { it.nickname })
    }
}
