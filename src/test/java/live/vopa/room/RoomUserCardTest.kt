/*
 * Loads a room user card through UserInfoViewModel against StandInServer while logged in as
 * 100001, then follows the card's user from the card and loads the card again. Collectors on
 * firstFlag and secondFlag record every value the flows take. card() clears its recording before
 * each load, so exactly one Success is expected for each request.
 */
package live.vopa.room

import android.app.Application
import android.os.Looper
import com.blankj.utilcode.util.Utils
import java.time.Duration
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import live.vopa.base.bean.AuthLoginResponseData
import live.vopa.base.bean.AuthLoginUserInfo
import live.vopa.base.bean.RoomUserInfoResp
import live.vopa.base.net.RetrofitManager
import live.vopa.base.net.State
import live.vopa.room.profile.vm.UserInfoViewModel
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

/**
 * The user card in room 200001 through the room card's UserInfoViewModel: the owner's card
 * loads (name, owner role, not followed), following from the card succeeds, and the card then
 * shows the owner as followed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomUserCardTest {
    /**
     * Logged in as this user in start(). The card viewed belongs to another user.
     */
    private val demo = 100001L

    @Before
    fun start() {
        Utils.init(RuntimeEnvironment.getApplication())
        StandInServer.start(0)
        RetrofitManager.baseUrlOverride = StandInServer.baseUrl()
        AuthSession.saveLoginData(AuthLoginResponseData(token = StandInServer.tokenFor(demo), userInfo = AuthLoginUserInfo(userId = demo)), false)
    }

    @After
    fun stop() {
        RetrofitManager.baseUrlOverride = null
        StandInServer.stop()
    }

    /**
     * Polls for up to 30 seconds, advancing the main looper 20 ms each round. what is only
     * evaluated for the failure message.
     */
    private fun await(what: () -> Any?, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertTrue("${what()}", done())
    }

    /** Every value the flow takes (the card's states end on Loading(false), so the last one is not enough). */
    private fun seen(vm: UserInfoViewModel, flow: kotlinx.coroutines.flow.Flow<*>) =
        ArrayList<Any?>().also { out -> vm.viewModelScope.launch { flow.collect { out.add(it) } } }

    /**
     * Clearing first means single() sees only this load's Success; a second Success would fail it.
     */
    private fun card(vm: UserInfoViewModel, cards: ArrayList<Any?>, userId: String): RoomUserInfoResp {
        cards.clear()
        vm.getRoomUserInfo("200001", userId)
        await({ cards }) { cards.any { it is State.Success<*> } }
        return cards.filterIsInstance<State.Success<*>>().single().data as RoomUserInfoResp
    }

    @Test
    fun ownersCardLoadsAndFollowingFromItShowsOnTheCard() {
        val vm = UserInfoViewModel()
        // Collecting starts before any request, so no value is missed.
        val cards = seen(vm, vm.firstFlag)
        val follows = seen(vm, vm.secondFlag)
        val owner = card(vm, cards, "100002")
        // Before following, the card shows the name Luna, role 3 and follow 0.
        assertEquals(Triple("Luna", 3, 0), Triple(owner.nickname, owner.role, owner.follow))

        // Following with 1 is expected to publish a Success carrying 1 on secondFlag.
        vm.follow(1, "100002")
        await({ follows }) { follows.any { it is State.Success<*> } }
        assertEquals(1, follows.filterIsInstance<State.Success<*>>().single().data)
        // A fresh load of the same card now shows follow as 1.
        assertEquals(1, card(vm, cards, "100002").follow)
    }
}
