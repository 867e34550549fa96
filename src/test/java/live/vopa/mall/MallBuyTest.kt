package live.vopa.mall

import android.app.Application
import com.blankj.utilcode.util.Utils
import live.vopa.base.bean.AuthLoginResponseData
import live.vopa.base.bean.AuthLoginUserInfo
import live.vopa.base.net.APIException
import live.vopa.base.net.RetrofitManager
import live.vopa.base.net.State
import live.vopa.mall.viewmodel.BuyItemViewModel
import live.vopa.mall.viewmodel.MallMainViewModel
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

/** Job 41: browse a store category and buy an item for oneself: the coins go down, the item is owned. */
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
    fun browseACategoryAndBuyForOneself() {
        val mall = MallMainViewModel()
        val tab = awaitAnswer(mall.categoriesState) { mall.loadCategories() }!!.single()
        val category = tab.children!!.single()

        val items = awaitAnswer(mall.loading) { mall.refresh(category.id.toString(), tab.id.toString()) }!!.data!!
        assertEquals(listOf("Golden Frame", "Royal Car"), items.map { it.title })
        assertEquals(2, mall.page)

        val item = items.first()
        val price = item.prices!!.first { it.day == "7" }
        val buy = BuyItemViewModel()
        val before = awaitAnswer(buy.productState) { buy.getProductDetail(item.id.toString(), tab.id.toString()) }!!
        assertEquals("1000", before.money)
        assertEquals(0, before.info.is_existence)

        assertEquals("900", awaitAnswer(buy.buyLoading) { buy.buyProduct(item.id.toString(), price.id.toString(), null, 1) }!!.money)

        val after = awaitAnswer(buy.productState) { buy.getProductDetail(item.id.toString(), tab.id.toString()) }!!
        assertEquals("900", after.money)
        assertEquals(1, after.info.is_existence)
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
