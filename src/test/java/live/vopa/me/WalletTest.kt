package live.vopa.me

import android.app.Application
import com.blankj.utilcode.util.Utils
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import live.vopa.base.BaseApp
import live.vopa.base.bean.AuthLoginResponseData
import live.vopa.base.viewmodel.AppViewModel
import live.vopa.base.net.RetrofitManager
import live.vopa.base.net.State
import live.vopa.base.net.wallet.WalletRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.StandInServer
import unnamed.AuthSession

/** Jobs 39 and 38 through the app's WalletRepository: diamonds exchanged into coins, the recharge packages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletTest {
    private val demo = 100001L

    @Before
    fun start() {
        Utils.init(RuntimeEnvironment.getApplication())
        // The app-wide model that holds the balance (BaseApp.onCreate makes it; the repository updates it).
        BaseApp.appViewModel = AppViewModel()
        StandInServer.start(0)
        RetrofitManager.baseUrlOverride = StandInServer.baseUrl()
        AuthSession.saveLoginData(AuthLoginResponseData(token = StandInServer.tokenFor(demo), userId = demo), false)
    }

    @After
    fun stop() {
        RetrofitManager.baseUrlOverride = null
        StandInServer.stop()
    }

    private fun <T> Flow<State<T>>.result(): State<T> = runBlocking { first { it is State.Success || it is State.Error } }

    private fun <T> Flow<State<T>>.data(): T = (result() as State.Success).data!!

    @Test
    fun diamondsFromGiftsAreExchangedIntoCoinsByTheRule() {
        // Gifts worth 100 coins reached Demo: 100 diamonds.
        StandInServer.state().giftsSent.add(server.State.GiftSent(100002, demo, 0, 100, System.currentTimeMillis() / 1000))
        val repo = WalletRepository()
        val rule = repo.loadDiamondRule().data()
        assertEquals(8L, rule.goldUnit)
        assertEquals(0, BigDecimal.TEN.compareTo(rule.diamondUnit))

        val preview = repo.exchangePreview("40").data()
        assertTrue(preview.canExchange!!)
        assertEquals(0, BigDecimal(50).compareTo(preview.deductDiamond))

        val done = repo.confirmExchange("40").data()
        assertEquals(40L, done.goldBalance)
        assertEquals(0, BigDecimal(50).compareTo(done.availableDiamond))
        val wallet = repo.loadWalletInfo().data()
        assertEquals("40" to "50", wallet.coin to wallet.income)
        assertEquals("40", BaseApp.appViewModel.userCoin.value)

        // 48 coins would cost 60 diamonds (50 left); 41 is not a whole number of units.
        assertFalse(repo.exchangePreview("48").data().canExchange!!)
        assertTrue(repo.confirmExchange("48").result() is State.Error)
        assertTrue(repo.confirmExchange("41").result() is State.Error)
        assertEquals(40L, repo.loadGoldOrDiamond().data().goldBalance)
    }

    @Test
    fun rechargePackagesLoadAndAreCachedForTheNextVisit() {
        val repo = WalletRepository()
        val packages = repo.loadRechargePackages().data()
        assertEquals(listOf("vopa_coins_600", "vopa_coins_3000", "vopa_coins_6000"), packages.map { it.productId })
        assertEquals(3300L, packages[1].totalCoin)
        assertEquals(packages, repo.cachedRechargePackages())
    }
}
