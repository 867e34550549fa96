/*
 * Runs the CP pairing steps against a local StandInServer through CpApi and networkRequest,
 * switching the logged-in user by saving a new session before each actor's calls. A's gift creates
 * an invitation, and B finds and accepts it. CpRelationRepository then reports the pair from B's
 * side with 520 intimacy, and a further gift from A is refused with the server's message.
 */
package live.vopa.cp

import android.app.Application
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.runBlocking
import live.vopa.base.bean.AuthLoginResponseData
import live.vopa.base.bean.AuthLoginUserInfo
import live.vopa.base.net.RetrofitManager
import live.vopa.biz.cp.relation.CpRelationRepository
import live.vopa.core.network.exception.NetworkApiException
import live.vopa.core.network.repository.networkRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.StandInServer
import unnamed.AuthSession
import unnamed.CpApi
import unnamed.LoadingPolicy
import unnamed.NetworkRequestOptions

/** A invites B with a CP gift, B accepts, B's overview shows the pair; a paired A is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CpPairingTest {
    private val a = 100001L
    private val b = 100002L
    /**
     * Shared by every request; its loading policy is disabled.
     */
    private val options = NetworkRequestOptions(LoadingPolicy(enabled = false), 0)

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

    /**
     * Replaces the saved session, so calls after it act as the given user.
     */
    private fun login(id: Long) =
        AuthSession.saveLoginData(AuthLoginResponseData(token = StandInServer.tokenFor(id), userInfo = AuthLoginUserInfo(userId = id)), false)

    @Test
    fun inviteAcceptOverviewAndRefusalWhilePaired() = runBlocking {
        val api = CpApi.create()
        login(a)
        networkRequest(options) { api.giveGift(b.toString(), 9001, "") }

        login(b)
        val page = networkRequest(options) { api.getInvitations("received", "PENDING", "", 20) }!!
        // single() fails unless exactly one pending invitation reached B.
        val invitationId = page.items!!.single().invitationID!!
        networkRequest(options) { api.acceptInvitation(invitationId) }

        // Reads the relation of the logged-in user, B, so B is self and A is the partner.
        val relation = CpRelationRepository(0).loadOverview().relation
        assertNotNull(relation)
        assertEquals(b, relation.selfUserId)
        assertEquals(a, relation.partnerUserId)
        assertEquals(520L, relation.intimacy)

        login(a)
        val refused = assertThrows(NetworkApiException::class.java) {
            // assertThrows takes a plain lambda, so the suspending call runs inside its own
            // runBlocking.
            runBlocking { networkRequest(options) { api.giveGift("100003", 9001, "") } }
        }
        assertEquals("You or the other user already has a CP", refused.message)
    }
}
