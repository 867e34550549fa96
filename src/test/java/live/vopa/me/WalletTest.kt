package live.vopa.me

import android.app.Application
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import live.vopa.base.bean.AuthLoginResponseData
import live.vopa.base.BaseApp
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

/** Through the app's WalletRepository: the exchange amounts the server refuses, the recharge packages. */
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

    /** The exchange itself runs from the wallet's diamond page (WalletScreenTest); here the amounts the server refuses. */
    @Test
    fun exchangesBeyondTheDiamondsOrOffTheRuleAreRefused() {
        // Gifts worth 50 coins reached Demo: 50 diamonds, 40 coins' worth at 10 diamonds for 8 coins.
        StandInServer.state().giftsSent.add(server.State.GiftSent(100002, demo, 0, 50, System.currentTimeMillis() / 1000))
        val repo = WalletRepository()
        // 48 coins would cost 60 diamonds; 41 is not a whole number of units.
        assertFalse(repo.exchangePreview("48").data().canExchange!!)
        assertTrue(repo.confirmExchange("48").result() is State.Error)
        assertTrue(repo.confirmExchange("41").result() is State.Error)
        assertEquals(0L, repo.loadGoldOrDiamond().data().goldBalance)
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
