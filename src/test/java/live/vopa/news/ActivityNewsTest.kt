package live.vopa.news

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import live.vopa.App
import live.vopa.AppDriver
import live.vopa.base.bean.AuthLoginResponseData
import live.vopa.base.bean.AuthLoginUserInfo
import live.vopa.base.bean.NewsListBean
import live.vopa.base.net.RetrofitManager
import live.vopa.base.net.State
import live.vopa.news.activity.ActivityDetailActivity
import live.vopa.news.activity.ActivityNewsActivity
import live.vopa.news.viewmodel.SystemNewsViewModel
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

/** Job 29: the activity notices screen's page, newest first, through SystemNewsViewModel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivityNewsTest {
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

    private fun await(what: () -> Any?, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertTrue("${what().let { (it as? State.Error)?.e ?: it }}", done())
    }

    @Test
    fun activityNoticesShowNewestFirst() {
        StandInServer.state().let { s ->
            synchronized(s) {
                s.notices.add(server.State.Notice(1, 0, "Spring party", "Join the spring party", "", "", 1_700_000_000))
                s.notices.add(server.State.Notice(2, 1, "System", "A system notice", "", "", 1_700_000_100))
                s.notices.add(server.State.Notice(3, 0, "Gift week", "Double gifts all week", "", "", 1_700_000_200))
            }
        }
        val vm = SystemNewsViewModel()
        val pages = ArrayList<NewsListBean>()
        // The screen collects on the main thread as the states come.
        val job = CoroutineScope(Dispatchers.Main.immediate).launch {
            vm.activityNewsFlow.collect { if (it is State.Success<*>) pages.add(it.data as NewsListBean) }
        }
        vm.loadActivityNews(1)
        await({ vm.activityNewsFlow.value }) { pages.isNotEmpty() }
        job.cancel()
        assertEquals(listOf("Gift week", "Spring party"), pages.single().list.map { it.title })
    }

    /** Job 29 from the app's start: the messages tab's header counts the unread notice; its row shows the notice's date and opens its picture. */
    @Test
    @Config(application = App::class)
    fun aNoticeFromTheMessagesTabOpensItsDetail() {
        AppDriver.start()
        try {
            StandInServer.state().let { s -> synchronized(s) { s.notices.add(server.State.Notice(1, 0, "Spring party", "Join the spring party", "http://pic/party.png", "", 1_700_000_000)) } }
            val shell = AppDriver.openShell(demo, 2).requireActivity()
            val count = shell.findViewById<TextView>(R.id.tv_activity_count)
            assertTrue(AppDriver.idleUntil { count.isShown && count.text == "1" })
            shell.findViewById<View>(R.id.cl_activity_message).performClick()
            val notices = AppDriver.follow(ActivityNewsActivity::class.java)
            // 1_700_000_000 s is 2023-11-15 06:13 in the app's GMT+8.
            assertTrue(AppDriver.idleUntil { AppDriver.rowOf(notices.window.decorView, "Join the spring party") != null })
            val row = AppDriver.rowOf(notices.window.decorView, "Join the spring party")!!
            assertTrue(AppDriver.texts(row).toString(), AppDriver.texts(row.findViewById<View>(R.id.tv_time)).single().startsWith("2023-11-15"))
            row.performClick()
            val detail = AppDriver.follow(ActivityDetailActivity::class.java)
            assertEquals("http://pic/party.png", detail.intent.getStringExtra("picture_detail"))
        } finally {
            AppDriver.stop()
        }
    }
}
