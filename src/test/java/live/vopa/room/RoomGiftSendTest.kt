package live.vopa.room

import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.Utils
import java.time.Duration
import kotlinx.coroutines.launch
import live.vopa.base.bean.AuthLoginResponseData
import live.vopa.base.bean.AuthLoginUserInfo
import live.vopa.base.event.GiveGiftEvent
import live.vopa.base.net.RetrofitManager
import live.vopa.base.net.room.RoomRepository
import live.vopa.room.gift.tab.GiftTabViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer
import server.State
import unnamed.AuthSession
import unnamed.GiftRequest
import unnamed.GiftSource
import unnamed.GiftTabEffect
import unnamed.RoomConfig
import unnamed.SendContext

/**
 * Job 12: a gift beyond the balance sent through GiftTabViewModel (sendStandardGift as
 * GiftTabResultListener calls it) is refused and nothing is paid. The paid send is
 * RoomGiftPanelScreenTest, through the gift panel from the app's start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomGiftSendTest {
    private val me = 100001L

    @Before
    fun start() {
        Utils.init(RuntimeEnvironment.getApplication())
        StandInServer.start(0)
        RetrofitManager.baseUrlOverride = StandInServer.baseUrl()
        AuthSession.saveLoginData(AuthLoginResponseData(token = StandInServer.tokenFor(me), userInfo = AuthLoginUserInfo(userId = me)), false)
    }

    @After
    fun stop() {
        RetrofitManager.baseUrlOverride = null
        StandInServer.stop()
    }

    private fun await(what: () -> Any?, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertTrue("${what()}", done())
    }

    private class Tab(val vm: GiftTabViewModel, val effects: MutableList<GiftTabEffect>, val room: State.Room)

    /** The tab of category 1 in the first room, its host on seat 1, with [coins] recharged by the sender. */
    private fun openTab(coins: Long): Tab {
        val state = StandInServer.state()
        val room = state.rooms.values.first()
        room.seatUserIds[1] = room.ownerId
        state.recharges.add(State.Recharge(me, coins, System.currentTimeMillis() / 1000))
        val vm = GiftTabViewModel()
        val effects = ArrayList<GiftTabEffect>()
        vm.viewModelScope.launch { vm.eventFlow.collect { effects.add(it) } }
        vm.tabConfig = RoomConfig(1, room.id.toString(), room.ownerId.toString(), null)
        vm.giftSource = GiftSource { r, _ -> RoomRepository().giftWall(r.categoryId, r.roomId.orEmpty(), "1", r.userId.orEmpty()) }
        vm.loadGifts(false)
        await({ vm.uiStateView.value }) { vm.uiStateView.value.gifts.isNotEmpty() && !vm.uiStateView.value.isLoading }
        return Tab(vm, effects, room)
    }

    private fun send(tab: Tab, giftId: String, number: String) {
        val host = tab.room.ownerId.toString()
        val request = GiftRequest(tab.room.id.toString(), giftId, host, "1", number, 0, 0, 4, 1, "", "")
        tab.vm.sendStandardGift(
            GiveGiftEvent(host, "1", number, false, 1, 1, 0, null, 4),
            giftId,
            SendContext(0, false, 1, tab.room.id.toString(), null, request, request),
            0,
        )
        await({ tab.effects }) { GiftTabEffect.ClearSelection in tab.effects || GiftTabEffect.CloseLoading in tab.effects }
    }

    @Test
    fun aGiftBeyondTheBalanceIsRefusedAndNothingIsPaid() {
        val tab = openTab(50)
        val car = tab.vm.uiStateView.value.gifts.first { it.name == "Sports Car" }

        send(tab, car.id!!, "1")

        val state = StandInServer.state()
        assertNull(state.giftSpent[me])
        assertNull(state.giftsReceived[tab.room.ownerId])
        assertEquals(listOf<GiftTabEffect>(GiftTabEffect.CloseLoading), tab.effects)
    }
}
