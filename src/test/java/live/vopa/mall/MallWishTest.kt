/*
 * Drives BuyItemViewModel and WishDialogViewModel directly against the in-process StandInServer,
 * logged in as user 100001. A wish added from the buy side shows as is_wish 1 in the wish dialog's
 * product detail. After deleteWish, a fresh detail load reads 0. Each call's outcome is read with
 * awaitAnswer, which fails on an Error.
 */
package live.vopa.mall

import android.app.Application
import com.blankj.utilcode.util.Utils
import live.vopa.base.bean.AuthLoginResponseData
import live.vopa.base.bean.AuthLoginUserInfo
import live.vopa.base.net.RetrofitManager
import live.vopa.mall.viewmodel.BuyItemViewModel
import live.vopa.mall.viewmodel.WishDialogViewModel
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

/** Wish list: a product is wished from its purchase dialog and removed from the wish dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MallWishTest {
    private val user = 100001L

    @Before
    fun start() {
        Utils.init(RuntimeEnvironment.getApplication())
        StandInServer.start(0)
        RetrofitManager.baseUrlOverride = StandInServer.baseUrl()
        AuthSession.saveLoginData(AuthLoginResponseData(token = StandInServer.tokenFor(user), userInfo = AuthLoginUserInfo(userId = user)), false)
    }

    @After
    fun stop() {
        // Cleared before stopping so no later request goes to the stopped server's address.
        RetrofitManager.baseUrlOverride = null
        StandInServer.stop()
    }

    @Test
    fun wishAndRemoveTheWish() {
        val buy = BuyItemViewModel()
        // The add's answer carries the wished product's id.
        assertEquals("7002", awaitAnswer(buy.wishLoading) { buy.addWishList("7002", "70021") }!!.id)
        val wish = WishDialogViewModel()
        // is_wish is 1 right after the add.
        assertEquals(1, awaitAnswer(wish.loading) { wish.loadProductDetail("7002", "20") }!!.info.is_wish)

        awaitAnswer(wish.detailLoading) { wish.deleteWish("7002") }
        // Loaded again after the delete, so the flag reflects the server's current list and reads
        // 0.
        assertEquals(0, awaitAnswer(wish.loading) { wish.loadProductDetail("7002", "20") }!!.info.is_wish)
    }
}
