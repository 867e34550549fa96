/*
 * Follows one seat session from sitting down to the income screens: user 100001 joins room 200001
 * and takes seat 9 through RoomRepository. The owner gets a recharge written into the server's
 * state, then sends three of gift 1001 to the seated user. The user leaves the seat, and
 * RoomViewModel loads the seat list and the session's detail. The saved login is switched before
 * each request, so the gift goes out as the owner and the seat is left as the user. Flows of State
 * are read to their first Success or Error with end(), and view model results are polled with
 * await.
 */
package live.vopa.room

import android.app.Application
import android.os.Looper
import com.blankj.utilcode.util.Utils
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import live.vopa.base.bean.AuthLoginResponseData
import live.vopa.base.bean.AuthLoginUserInfo
import live.vopa.base.manager.RoomManager
import live.vopa.base.manager.RtcManager
import live.vopa.base.net.RetrofitManager
import live.vopa.base.net.State
import live.vopa.base.net.room.RoomApi
import live.vopa.base.net.room.RoomRepository
import live.vopa.room.income.getMicPlaceDetail
import live.vopa.room.income.getMicPlaceList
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
import unnamed.RoomViewModel

/**
 * A user sits on seat 9 (the seat RoomMicMoneyFragment lists), the room's owner sends them
 * gifts, they leave; RoomViewModel's getMicPlaceList and getMicPlaceDetail, called as the fragment and
 * RoomMicMoneyDetaiActivity call them, show the session and what it earned.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomMicIncomeTest {
    private val user = 100001L
    /**
     * The owner of room 200001, who sends the gifts.
     */
    private val owner = 100002L
    private val roomId = "200001"

    private fun login(id: Long) =
        AuthSession.saveLoginData(AuthLoginResponseData(token = StandInServer.tokenFor(id), userInfo = AuthLoginUserInfo(userId = id)), false)

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        StandInServer.start(0)
        RetrofitManager.baseUrlOverride = StandInServer.baseUrl()
        login(user)
        // The RTC engine is set up before the join reaches RoomManager.joinRoomSuccess.
        RtcManager.initEngine(app)
        val join = runBlocking { RetrofitManager.roomRetrofit.create(RoomApi::class.java).newJoinRoom(roomId, null, null) }.body()!!
        val rtc = runBlocking { RetrofitManager.appRetrofit.create(RoomApi::class.java).requestRtcToken(user.toString(), roomId, 2) }.body()!!
        RoomManager.joinRoomSuccess(join.data!!, rtc.data!!)
    }

    @After
    fun stop() {
        RoomManager.leaveRoom()
        RetrofitManager.baseUrlOverride = null
        StandInServer.stop()
    }

    /**
     * what is evaluated only when the wait fails, so the message shows the last value seen.
     */
    private fun await(what: () -> Any?, done: () -> Boolean) {
        repeat(250) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertTrue("${what()}", done())
    }

    /**
     * Blocks until the first Success or Error; loading states before it are dropped.
     */
    private fun <T> kotlinx.coroutines.flow.Flow<State<T>>.end(): State<T> =
        runBlocking { first { it is State.Success || it is State.Error } }

    @Test
    fun aSessionOnTheSeatIsListedWithTheGiftsItReceived() {
        val seats = RoomRepository()
        assertTrue(seats.applyWheatNew(roomId, "9").end() is State.Success)
        // The seat taken through the repository is what RoomManager reports as the user's own.
        assertEquals("9", RoomManager.getSelfPitNumber())

        // The owner sends 3 roses (10 coins each) to the user on the seat, through the gift route.
        synchronized(StandInServer.state()) {
            // The recharge of 100, stamped in seconds, covers the 30 coins of three 10-coin roses.
            StandInServer.state().recharges.add(server.State.Recharge(owner, 100, System.currentTimeMillis() / 1000))
        }
        login(owner)
        // The receiver's id, gift 1001, the room, seat 9 and a count of 3; the other arguments are
        // passed as they stand.
        assertTrue(seats.giveGift(user.toString(), "1001", roomId, "9", "3", 4, 0, "", 1, 1).end() is State.Success)
        login(user)
        // Sent with the user's token again, so it is the user who leaves seat 9.
        assertTrue(runBlocking { seats.downUserWheat(roomId, "9") }.end() is State.Success)

        val vm = RoomViewModel()
        vm.getMicPlaceList(RoomManager.roomId)
        // refreshingFlow must also be false, so the list is complete and not partly loaded.
        await({ vm.micPlaces }) { vm.micPlaces != null && !vm.refreshingFlow.value }
        val session = vm.micPlaces.single()
        assertEquals(user.toString(), session.user!!.code)
        // on_time is positive and not later than down_time, so the session has closed.
        assertTrue("${session.on_time}..${session.down_time}", session.on_time in 1..session.down_time)

        // The detail screen sends the viewer's own seat, now none.
        vm.getMicPlaceDetail(RoomManager.roomId, RoomManager.selfPitNumber, session.id.toString())
        await({ vm.micPlaceDetail }) { vm.micPlaceDetail != null && !vm.loadingFlow.value }
        // single() requires exactly one giver, the owner.
        val giver = vm.micPlaceDetail.single()
        assertEquals(owner.toString(), giver.user!!.code)
        // 3 roses × 10 coins = 30.
        assertEquals(30L, giver.coin)
        assertEquals(1, giver.is_holder)
    }
}
