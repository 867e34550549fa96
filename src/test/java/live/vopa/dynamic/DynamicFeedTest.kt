/*
 * Publishes a moment and then likes it through the app's own view models, against a local
 * StandInServer logged in as the demo user. The view models resume on the main looper, so await
 * steps Robolectric's paused looper in 20 ms slices until a condition holds or 30 seconds pass.
 * The moment's arrival is judged by the server's count, the list by MeDynamicListViewModel's
 * state, and the like by a Success passed through firstFlag followed by a reloaded like_count of
 * 1.
 */
package live.vopa.dynamic

import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import android.app.Application
import android.os.Looper
import com.blankj.utilcode.util.Utils
import live.vopa.base.bean.AuthLoginResponseData
import live.vopa.base.bean.Context
import live.vopa.base.bean.DynamicListResp
import live.vopa.base.bean.Publish
import live.vopa.base.net.State
import live.vopa.base.net.RetrofitManager
import live.vopa.base.viewmodel.DynamicPublishViewModel
import live.vopa.dynamic.viewmodel.MeDynamicListViewModel
import java.time.Duration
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

/** A user's own moments list (MeDynamicListFragment's view model) shows the moment and its likes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DynamicFeedTest {
    private val demo = 100001L

    @Before
    fun start() {
        Utils.init(RuntimeEnvironment.getApplication())
        RetrofitManager.baseUrlOverride = "http://127.0.0.1:${StandInServer.start(0)}"
        AuthSession.saveLoginData(AuthLoginResponseData(token = StandInServer.tokenFor(demo), userId = demo), false)
    }

    @After
    fun stop() {
        RetrofitManager.baseUrlOverride = null
        StandInServer.stop()
    }

    /** Runs the main looper (where viewModelScope resumes) until [done] holds or 30 s pass. */
    private fun await(state: () -> Any?, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            // idleFor advances the looper clock and runs what falls due; the sleep gives network
            // threads time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        // On failure, an Error state is shown as its exception and anything else as itself.
        assertTrue("${state().let { (it as? State.Error)?.e ?: it }}", done())
    }

    /**
     * Read under the state's lock, since the server's threads write moments.
     */
    private fun moments() = StandInServer.state().let { synchronized(it) { it.moments.size } }

    @Test
    fun aUsersOwnMomentsListShowsTheMomentAndItsLikes() {
        val publisher = DynamicPublishViewModel()
        publisher.publishDynamic(Publish(mutableListOf(Context(text = "mine", type = 1))))
        // Waits on the server's stored count; publishResult only supplies the failure message.
        await({ publisher.publishResult.value }) { moments() == 1 }

        val me = MeDynamicListViewModel()
        // Null until the list loads as a Success of DynamicListResp with at least one item.
        fun first() = ((me.stateFlow.value as? State.Success<*>)?.data as? DynamicListResp)?.list?.firstOrNull()
        me.getDynamicList(1, demo.toString())
        await({ me.stateFlow.value }) { first() != null }
        assertEquals("mine", first()!!.context[0].text)
        assertEquals(0, first()!!.like_count)

        // The flag passes the like's states on (a request ends on Loading(false)): keep each one.
        val flags = ArrayList<Any?>()
        // Dispatchers.Unconfined starts collecting at once in this thread, so states emitted by
        // dynamicLike are not missed.
        val watch = CoroutineScope(Dispatchers.Unconfined).launch { me.firstFlag.collect { flags.add(it) } }
        me.dynamicLike(0, first()!!)
        await({ flags }) { flags.any { (it as? State.Success<*>)?.data == 0 } }
        watch.cancel()
        me.getDynamicList(1, demo.toString())
        await({ me.stateFlow.value }) { first()?.like_count == 1 }
    }
}
