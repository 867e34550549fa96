/*
 * Seeds the StandInServer with one CP relation between a and b, then reads and ends it through
 * CpRelationRepository while switching the logged-in user. Each side sees the relation from its
 * own seat. A visitor can load a's relation but has none of its own. After a unbinds, isUnbound
 * turns true, no one has an overview relation, and a second unbind is refused.
 */
package live.vopa.cp

import android.app.Application
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.runBlocking
import live.vopa.base.bean.AuthLoginResponseData
import live.vopa.base.bean.AuthLoginUserInfo
import live.vopa.base.net.RetrofitManager
import live.vopa.biz.cp.relation.CpRelationRepository
import live.vopa.biz.cp.relation.CpRemovalRejectedException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.StandInServer
import server.State

/** A couple's relation page (partner, intimacy, level), seen by each side and a visitor; unbinding ends it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CpRelationTest {
    private val a = 100001L
    private val b = 100002L
    private val visitor = 100003L
    /**
     * Set in start to the id the seeded relation got, for the test's checks.
     */
    private var relationId = 0L

    @Before
    fun start() {
        Utils.init(RuntimeEnvironment.getApplication())
        StandInServer.start(0)
        RetrofitManager.baseUrlOverride = StandInServer.baseUrl()
        // Paired a month ago; the gifts between them made 1200 intimacy (level 2 from 1000).
        val s = StandInServer.state()
        // The server's state is shared with its request threads, so it is changed under its own
        // lock.
        synchronized(s) {
            // The start time is in epoch seconds; nextCpRelationId++ gives this relation the
            // current id and advances the counter.
            val rel = State.CpRelation(s.nextCpRelationId++, a, b, System.currentTimeMillis() / 1000 - 30 * 86400)
            rel.intimacy = 1200
            s.cpRelations[rel.id] = rel
            relationId = rel.id
        }
    }

    @After
    fun stop() {
        RetrofitManager.baseUrlOverride = null
        StandInServer.stop()
    }

    private fun login(id: Long) =
        unnamed.AuthSession.saveLoginData(AuthLoginResponseData(token = StandInServer.tokenFor(id), userInfo = AuthLoginUserInfo(userId = id)), false)

    @Test
    fun relationPageThenUnbind() = runBlocking {
        // One repository serves every user below; what it returns follows the session saved by
        // login.
        val repository = CpRelationRepository(0)
        login(b)
        val own = repository.loadOverview().relation!!
        assertEquals(relationId, own.id)
        assertEquals(b, own.selfUserId)
        assertEquals(a, own.partnerUserId)
        assertEquals(1200L, own.intimacy)
        assertEquals(2L, own.level)

        login(visitor)
        val seen = repository.loadRelation(a)!!
        assertEquals(relationId, seen.id)
        // Only the pair is compared, not which of a and b is self in the visitor's view.
        assertEquals(setOf(a, b), setOf(seen.selfUserId, seen.partnerUserId))
        assertNull(repository.loadOverview().relation)

        login(a)
        assertFalse(repository.isUnbound(relationId))
        repository.unbind(relationId)
        assertTrue(repository.isUnbound(relationId))
        assertNull(repository.loadOverview().relation)
        val again = assertThrows(CpRemovalRejectedException::class.java) { runBlocking { repository.unbind(relationId) } }
        assertEquals("The CP relation is already unbound", again.message)
        login(b)
        assertNull(repository.loadOverview().relation)
    }
}
