package live.vopa.me.vip

import android.app.Application
import android.os.Looper
import com.blankj.utilcode.util.Utils
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import live.vopa.base.bean.AuthLoginResponseData
import live.vopa.base.bean.AuthLoginUserInfo
import live.vopa.base.net.RetrofitManager
import live.vopa.me.vip.contract.VipLevelDetailContract.PurchaseStage
import live.vopa.me.vip.contract.VipLevelDetailContract.PurchaseSucceeded
import live.vopa.me.vip.contract.VipLevelDetailContract.ShowToast
import live.vopa.me.vip.vm.VipLevelDetailViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer
import unnamed.AuthSession
import unnamed.VipRoute

/** Job 40: the VIP levels load, the user buys level 2 for himself; a level beyond his coins is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VipBuyTest {
    private val user = 100001L

    @Before
    fun start() {
        Utils.init(RuntimeEnvironment.getApplication())
        StandInServer.start(0)
        RetrofitManager.baseUrlOverride = StandInServer.baseUrl()
        AuthSession.saveLoginData(AuthLoginResponseData(token = StandInServer.tokenFor(user), userInfo = AuthLoginUserInfo(userId = user)), false)
        val s = StandInServer.state()
        synchronized(s) { s.recharges.add(server.State.Recharge(user, 1000, System.currentTimeMillis() / 1000)) }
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

    @Test
    fun levelsLoadAndBuyingALevelMakesItTheUsersOwn() {
        val vm = VipLevelDetailViewModel()
        val effects = ArrayList<VipRoute>()
        CoroutineScope(Dispatchers.Unconfined).launch { vm.effects.collect { effects.add(it) } }
        vm.loadPagesIfIdle()
        await({ vm.galleryState.value }) { vm.galleryState.value.allLevels.isNotEmpty() }
        assertEquals(listOf(1, 2, 3), vm.galleryState.value.allLevels.map { it.level })
        assertTrue(vm.galleryState.value.ownedLevels.isEmpty())
        assertEquals(0, vm.vipInfo!!.vipLevel)

        vm.applySelectedLevel(2)
        vm.renewVip()
        assertEquals(PurchaseStage.BUY_CONFIRM, vm.confirmState.value.stage)
        vm.confirmGiveOrBuy()
        await({ vm.confirmState.value }) { vm.confirmState.value.stage == PurchaseStage.BUY_SUCCESS }
        assertTrue(effects.contains(PurchaseSucceeded))
        assertEquals(2, vm.vipInfo!!.vipLevel)
        assertEquals(30, vm.vipInfo!!.remainingDays)
        assertEquals(listOf(2), vm.galleryState.value.ownedLevels.map { it.level })
        assertEquals(2, AuthSession.getUserInfo()!!.vipLevel)
        assertEquals(600L, StandInServer.state().mallSpent[user])

        // 400 coins left: level 3 (1500) is refused with the server's message, nothing is paid.
        vm.applySelectedLevel(3)
        vm.renewVip()
        vm.confirmGiveOrBuy()
        await({ effects }) { effects.any { it is ShowToast } }
        assertEquals(ShowToast("Not enough coins"), effects.last())
        assertEquals(PurchaseStage.BUY_CONFIRM, vm.confirmState.value.stage)
        assertFalse(vm.confirmState.value.isSubmitting)
        assertEquals(600L, StandInServer.state().mallSpent[user])
    }
}
