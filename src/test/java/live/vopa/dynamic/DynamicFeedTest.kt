package live.vopa.dynamic

import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import android.app.Application
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import live.vopa.base.bean.AuthLoginResponseData
import live.vopa.base.bean.Context
import live.vopa.base.bean.DynamicListResp
import live.vopa.base.bean.Publish
import live.vopa.base.net.State
import live.vopa.base.net.RetrofitManager
import live.vopa.base.net.dynamic.DynamicRepository
import live.vopa.base.viewmodel.DynamicPublishViewModel
import live.vopa.base.bean.CommentListResp
import live.vopa.base.bean.Dynamic
import live.vopa.dynamic.viewmodel.DynamicDetailsViewModel
import live.vopa.dynamic.viewmodel.DynamicListViewModel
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

/** A published moment shows at the top of the square feed, read through the feed's view model. */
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

    /** Runs the main looper (where viewModelScope resumes) until [done] holds or 10 s pass. */
    private fun await(state: () -> Any?, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertTrue("${state().let { (it as? State.Error)?.e ?: it }}", done())
    }

    private fun moments() = StandInServer.state().let { synchronized(it) { it.moments.size } }

    @Test
    fun aPublishedMomentTopsTheSquareFeed() {
        val publisher = DynamicPublishViewModel()
        publisher.publishDynamic(Publish(mutableListOf(Context(text = "first", type = 1))))
        await({ publisher.publishResult.value }) { moments() == 1 }
        publisher.publishDynamic(Publish(mutableListOf(Context(text = "hello moments", type = 1))))
        await({ publisher.publishResult.value }) { moments() == 2 }

        val feed = DynamicListViewModel()
        feed.getDynamicList(1, "default")
        await({ feed.stateFlow.value }) { ((feed.stateFlow.value as? State.Success<*>)?.data as? DynamicListResp) != null }
        val list = ((feed.stateFlow.value as State.Success<*>).data as DynamicListResp).list
        assertEquals("hello moments", list[0].context[0].text)
        assertEquals(demo.toInt(), list[0].user_id)
        assertEquals(2, list.size)
    }

    @Test
    fun aUsersOwnMomentsListShowsTheMomentAndItsLikes() {
        val publisher = DynamicPublishViewModel()
        publisher.publishDynamic(Publish(mutableListOf(Context(text = "mine", type = 1))))
        await({ publisher.publishResult.value }) { moments() == 1 }

        val me = MeDynamicListViewModel()
        fun first() = ((me.stateFlow.value as? State.Success<*>)?.data as? DynamicListResp)?.list?.firstOrNull()
        me.getDynamicList(1, demo.toString())
        await({ me.stateFlow.value }) { first() != null }
        assertEquals("mine", first()!!.context[0].text)
        assertEquals(0, first()!!.like_count)

        // The flag passes the like's states on (a request ends on Loading(false)): keep each one.
        val flags = ArrayList<Any?>()
        val watch = CoroutineScope(Dispatchers.Unconfined).launch { me.firstFlag.collect { flags.add(it) } }
        me.dynamicLike(0, first()!!)
        await({ flags }) { flags.any { (it as? State.Success<*>)?.data == 0 } }
        watch.cancel()
        me.getDynamicList(1, demo.toString())
        await({ me.stateFlow.value }) { first()?.like_count == 1 }
    }

    /** What the screen's observer of [live] is handed, successes only (a request ends on Loading(false)). */
    private fun successes(live: MutableLiveData<Any>) = ArrayList<Any?>().also { seen ->
        live.observeForever { if (it is State.Success<*>) seen.add(it.data) }
    }

    @Test
    fun aMomentsDetailsShowItsCommentsAndLikes() {
        val publisher = DynamicPublishViewModel()
        publisher.publishDynamic(Publish(mutableListOf(Context(text = "look", type = 1))))
        await({ publisher.publishResult.value }) { moments() == 1 }
        val id = StandInServer.state().let { synchronized(it) { it.moments.keys.first().toInt() } }

        val details = DynamicDetailsViewModel()
        val replied = successes(details.followCache)
        val comments = successes(details.commentCache)
        val liked = successes(details.likeCache)
        val shown = successes(details.detailsCache)
        details.dynamicReply(id, null, null, null, "nice")
        await({ details.followCache.value }) { replied.size == 1 }
        details.dynamicList(id, 1)
        await({ details.commentCache.value }) { comments.size == 1 }
        assertEquals("nice", (comments[0] as CommentListResp).list.single().content)

        details.dynamicLike(id)
        await({ details.likeCache.value }) { liked.size == 1 }
        details.getDetails(id)
        await({ details.detailsCache.value }) { shown.size == 1 }
        assertEquals(1, (shown[0] as Dynamic).like_count)
    }

    @Test
    fun anEmptyMomentIsRefused() = runBlocking {
        val result = DynamicRepository().publishDynamic(Publish()).first { it is State.Success || it is State.Error }
        assertTrue(result is State.Error)
    }
}
