/*
 * Calls CustomGiftRepository directly against StandInServer to check its resubmit rules and what
 * loadUploadData returns. The test signs in with a recharge, submits a new gift, resubmits it
 * unchanged and with a stale version, then reads the upload data to see that the gift kept its
 * first price.
 */
package live.vopa.room

import android.app.Application
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.runBlocking
import live.vopa.base.bean.AuthLoginResponseData
import live.vopa.base.bean.AuthLoginUserInfo
import live.vopa.base.net.RetrofitManager
import live.vopa.biz.room.gift.CustomGiftRepository
import live.vopa.biz.room.gift.CustomGiftStatus
import live.vopa.biz.room.gift.CustomGiftSubmissionRejectedException
import live.vopa.biz.room.gift.CustomGiftSubmitOutcome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.StandInServer
import server.State
import unnamed.AuthSession
import unnamed.CustomGiftApi
import unnamed.CustomGiftItem
import unnamed.CustomGiftSubmitCommand

/**
 * The repository rules: a resubmit of a customized gift changes nothing or is refused when
 * stale, and the upload data lists the gift with the rules (its rank from the app's start:
 * CustomGiftScreenTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomGiftTest {
    private val owner = 100001L
    /**
     * Kept lazy, so nothing is created when the test class is built, before start() sets the base
     * URL.
     */
    private val repository = CustomGiftRepository(lazy { RetrofitManager.appRetrofit.create(CustomGiftApi::class.java) })

    @Before
    fun start() {
        Utils.init(RuntimeEnvironment.getApplication())
        StandInServer.start(0)
        RetrofitManager.baseUrlOverride = StandInServer.baseUrl()
    }

    @After
    fun stop() {
        RetrofitManager.baseUrlOverride = null
        StandInServer.stop()
    }

    private fun login(id: Long, coins: Long) {
        // Adds a recharge for id, then signs in as id.
        StandInServer.state().recharges.add(State.Recharge(id, coins, System.currentTimeMillis() / 1000))
        AuthSession.saveLoginData(AuthLoginResponseData(token = StandInServer.tokenFor(id), userInfo = AuthLoginUserInfo(userId = id)), false)
    }

    /**
     * Only the version, price and record id vary; the name and media stay the same in every call.
     */
    private fun command(version: Int, price: Int, recordId: String) =
        CustomGiftSubmitCommand(false, version, price, recordId, "Moon Cake", "https://oss.example/moon.png", "https://oss.example/moon.pag")

    @Test
    fun anUnchangedResubmitChangesNothingAndAStaleOneIsRefused() = runBlocking {
        login(owner, 1000)
        // Version -1 with no record id submits a new gift; code is its id, used for the resubmits.
        val id = repository.submit(command(-1, 1200, "")).code!!

        // Version 1 at the same price: NO_CHANGE.
        assertEquals(CustomGiftSubmitOutcome.NO_CHANGE, repository.submit(command(1, 1200, id)).outcome)
        // Version 0 with the new price 1500 is refused with this exception; assertThrows takes a
        // plain lambda, hence the inner runBlocking.
        assertThrows(CustomGiftSubmissionRejectedException::class.java) {
            runBlocking { repository.submit(command(0, 1500, id)) }
        }
        // The upload data lists the gift unchanged, with the rules and this month's recharge.
        val data = repository.loadUploadData()
        assertEquals(1000, data.animationInfo.minGiftId)
        // Checked against the 1000 that login recharged this month.
        assertEquals("10", data.overview.currentMonthDollar)
        val gift = data.overview.records.single() as CustomGiftItem
        assertEquals(id, gift.id)
        assertEquals(CustomGiftStatus.ACTIVE, gift.status)
        // Still 1200: the refused 1500 did not take.
        assertEquals(1200L, gift.price)
    }
}
