package live.vopa.me

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.Utils
import java.time.Duration
import live.vopa.base.bean.AuthLoginResponseData
import live.vopa.base.bean.AuthLoginUserInfo
import live.vopa.base.event.PayFailedEvent
import live.vopa.base.net.RetrofitManager
import live.vopa.base.pay.google.GooglePayManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer
import unnamed.AuthSession

/** Job 38: buying a recharge package through GooglePayManager; the Play stand-in answers unpaid, so no coins are credited. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RechargePurchaseTest {
    private val demo = 100001L
    private val failures = ArrayList<PayFailedEvent>()

    @Subscribe
    fun onPayFailed(event: PayFailedEvent) {
        failures.add(event)
    }

    @Before
    fun start() {
        Utils.init(RuntimeEnvironment.getApplication())
        StandInServer.start(0)
        RetrofitManager.baseUrlOverride = StandInServer.baseUrl()
        AuthSession.saveLoginData(AuthLoginResponseData(token = StandInServer.tokenFor(demo), userInfo = AuthLoginUserInfo(userId = demo)), false)
        EventBus.getDefault().register(this)
    }

    @After
    fun stop() {
        EventBus.getDefault().unregister(this)
        RetrofitManager.baseUrlOverride = null
        StandInServer.stop()
    }

    @Test
    fun anUnpaidPurchaseOpensAnOrderButCreditsNothing() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        GooglePayManager.purchase(activity, "vopa_coins_3000")
        val end = System.currentTimeMillis() + 10_000
        while ((failures.isEmpty() || GooglePayManager.purchasing.value) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        // The order was opened on the server for this user and product, and the purchase ended canceled (code 1).
        val order = StandInServer.state().rechargeOrders.values.single()
        assertEquals(demo to "vopa_coins_3000", order.userId() to order.productId())
        assertEquals("$failures", listOf(1 to order.id()), failures.map { it.error?.id to it.vopaOrderId })
        assertFalse(GooglePayManager.purchasing.value)
        // Nothing was credited.
        assertTrue(StandInServer.state().recharges.none { it.userId() == demo })
    }
}
