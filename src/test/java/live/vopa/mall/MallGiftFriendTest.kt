package live.vopa.mall

import android.app.Application
import com.blankj.utilcode.util.Utils
import live.vopa.base.bean.AuthLoginResponseData
import live.vopa.base.bean.AuthLoginUserInfo
import live.vopa.base.net.RetrofitManager
import live.vopa.mall.viewmodel.GiftFriendViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.StandInServer
import unnamed.AuthSession

/** Job 43: give a store item to a friend: pick the friend from the list, the buyer pays, the friend owns it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MallGiftFriendTest {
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

    @Test
    fun giveAnItemToAFriendFromTheFriendList() {
        // Luna and the user follow each other (a friend); Maya only follows the user (a fan).
        val s = StandInServer.state()
        fun named(name: String) = s.users.values.first { it.nickname == name }
        synchronized(s) {
            s.users[user]!!.followingUserIds.add(named("Luna").id)
            named("Luna").followingUserIds.add(user)
            named("Maya").followingUserIds.add(user)
            s.recharges.add(server.State.Recharge(user, 1000, System.currentTimeMillis() / 1000))
        }

        val vm = GiftFriendViewModel()
        val friends = awaitAnswer(vm.gifting) { vm.loadFriends(0, null, true) }!!.list
        assertEquals(listOf("Luna"), friends.map { it.nickname })
        val friend = friends.single().userId

        // Golden Frame, its 7-day price (100 coins).
        assertEquals("900", awaitAnswer(vm.loading) { vm.buyProduct("7001", "70011", friend.toString(), null) }!!.money)

        synchronized(s) {
            assertTrue(s.backpacks[friend]!!.getValue(7001) > System.currentTimeMillis() / 1000)
            assertTrue(s.backpacks[user].orEmpty().isEmpty())
            assertEquals(100L, s.mallSpent[user])
        }
    }
}
