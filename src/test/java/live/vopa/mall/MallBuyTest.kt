package live.vopa.mall

import android.app.Application
import com.blankj.utilcode.util.Utils
import live.vopa.base.bean.AuthLoginResponseData
import live.vopa.base.bean.AuthLoginUserInfo
import live.vopa.base.net.APIException
import live.vopa.base.net.RetrofitManager
import live.vopa.base.net.State
import live.vopa.mall.viewmodel.BuyItemViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.StandInServer
import unnamed.AuthSession

/** Job 41: the server refuses a purchase beyond the coins (the screens refuse it earlier: MallScreenTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MallBuyTest {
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

    @Test
    fun aPurchaseBeyondTheCoinsIsRefusedAndCostsNothing() {
        val buy = BuyItemViewModel()
        val refused = answerOf(buy.buyLoading) { buy.buyProduct("7002", "70021", null, 3) }
        assertEquals("Not enough coins", ((refused as State.Error).e as APIException).message)
        val detail = awaitAnswer(buy.productState) { buy.getProductDetail("7002", "20") }!!
        assertEquals("1000", detail.money)
        assertEquals(0, detail.info.is_existence)
    }
}
