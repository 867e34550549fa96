package live.vopa.room

import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.Utils
import java.time.Duration
import kotlinx.coroutines.launch
import live.vopa.base.bean.AuthLoginResponseData
import live.vopa.base.bean.AuthLoginUserInfo
import live.vopa.base.net.RetrofitManager
import live.vopa.room.gift.lucky.RoomLuckyCardContacts.Effect
import live.vopa.room.gift.lucky.RoomLuckyCardViewModel
import org.junit.After
import org.junit.Assert.assertEquals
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

/** Job 13: the lucky card draw through RoomLuckyCardViewModel (info, prepare, execute) against the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomLuckyCardTest {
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
    fun tenOfTwelveCardsDrawTenRewardsAndTheTwoLeftCannotDrawTen() {
        val vm = RoomLuckyCardViewModel()
        val effects = ArrayList<Any>()
        vm.viewModelScope.launch { vm.events.collect { effects.add(it) } }
        vm.loadInfo(true)
        await({ vm.state.value }) { vm.state.value.isInfoLoaded }
        assertEquals(12L, vm.state.value.cardCount)
        assertTrue(vm.state.value.canDrawTen)

        vm.clickDraw(10)
        await({ effects }) { effects.any { it is Effect.Rewards } }
        val rewards = effects.filterIsInstance<Effect.Rewards>().single()
        assertEquals(10, rewards.drawCount)
        assertEquals(10, rewards.rewards.sumOf { it.quantity })
        await({ vm.state.value }) { !vm.state.value.isDrawing && vm.state.value.cardCount == 2L }

        // Two cards left: ten can't be drawn, and no request goes out for it.
        vm.clickDraw(10)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("$effects", effects.last() is Effect.Message)
        assertEquals(2L, vm.state.value.cardCount)
    }
}
