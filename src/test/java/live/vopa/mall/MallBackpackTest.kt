/*
 * Drives MallBackPackViewModel directly against the in-process StandInServer, with no screen.
 * Setup points RetrofitManager at the server, stores a login whose token belongs to user 100001,
 * and puts two owned items into that user's backpack. The test then loads the categories, wears
 * one item, wears the other, and takes items off. It reads each request's outcome through
 * awaitAnswer or answerOf, which record the ViewModel's StateFlow until a Success or Error is set.
 */
package live.vopa.mall

import android.app.Application
import com.blankj.utilcode.util.Utils
import live.vopa.base.bean.AuthLoginResponseData
import live.vopa.base.bean.AuthLoginUserInfo
import live.vopa.base.net.APIException
import live.vopa.base.net.RetrofitManager
import live.vopa.base.net.State
import live.vopa.mall.viewmodel.MallBackPackViewModel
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

/** The backpack's categories load; an owned frame is worn, replaced by another of its kind, taken off. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MallBackpackTest {
    /**
     * Used for both the login's token and the server's backpack key, so the seeded items belong to
     * the user making the requests.
     */
    private val user = 100001L

    @Before
    fun start() {
        // AndroidUtilCode needs the Robolectric application before any app code that uses it runs.
        Utils.init(RuntimeEnvironment.getApplication())
        // Port 0 lets the system pick a free port, so the base URL can only be read after the
        // server starts.
        StandInServer.start(0)
        RetrofitManager.baseUrlOverride = StandInServer.baseUrl()
        AuthSession.saveLoginData(AuthLoginResponseData(token = StandInServer.tokenFor(user), userInfo = AuthLoginUserInfo(userId = user)), false)
        // Bought earlier: both items of category 22, for a week.
        val s = StandInServer.state()
        // Expiry in Unix seconds: now + 604800 (7 days) + 3600, which is 608400 seconds ahead. The
        // extra hour keeps more than seven full days left while the test runs, which the "7"
        // expected at wearing relies on.
        val week = System.currentTimeMillis() / 1000 + 7 * 86400 + 3600
        // The state is shared with the server's request handling, so every test reads and writes
        // it under its lock.
        synchronized(s) { s.backpacks[user] = hashMapOf(7001 to week, 7002 to week) }
    }

    /**
     * The override is cleared so no later request goes to the address of the stopped server.
     */
    @After
    fun stop() {
        RetrofitManager.baseUrlOverride = null
        StandInServer.stop()
    }

    /**
     * Fails the test with a cast exception unless the state is an Error carrying an APIException;
     * otherwise it gives the server's refusal text.
     */
    private fun refusal(state: State<*>) = ((state as State.Error).e as APIException).message

    @Test
    fun wearReplaceAndTakeOff() {
        val vm = MallBackPackViewModel()
        // Only category 22 is expected, the one both seeded products belong to.
        val tree = awaitAnswer(vm.loading) { vm.loadBackPackCategories() }!!
        assertEquals(listOf(22), tree.children!!.map { it.id })

        // With a little over seven days left, the server reports left_time as "7".
        assertEquals("7", awaitAnswer(vm.updating) { vm.upProduct("7001") }!!.left_time)
        // The car of the same category replaces the frame: the frame is no longer worn.
        awaitAnswer(vm.updating) { vm.upProduct("7002") }
        // answerOf is used instead of awaitAnswer because an Error is the expected outcome here.
        // Wearing 7002 took 7001 off, so taking 7001 off is refused.
        assertEquals("This item is not worn", refusal(answerOf(vm.categoriesLoading) { vm.downProduct("7001") }))
        // The first take-off of 7002 succeeds; the repeat on the next line is refused, showing
        // that the item really came off.
        awaitAnswer(vm.categoriesLoading) { vm.downProduct("7002") }
        assertEquals("This item is not worn", refusal(answerOf(vm.categoriesLoading) { vm.downProduct("7002") }))
    }
}
