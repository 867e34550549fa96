package live.vopa.dynamic

import android.app.Application
import android.os.Looper
import com.blankj.utilcode.util.Utils
import java.io.File
import java.net.URL
import java.time.Duration
import live.vopa.base.bean.AuthLoginResponseData
import live.vopa.base.bean.AuthLoginUserInfo
import live.vopa.base.bean.Context
import live.vopa.base.bean.DynamicListResp
import live.vopa.base.bean.Media
import live.vopa.base.bean.Publish
import live.vopa.base.net.RetrofitManager
import live.vopa.base.net.State
import live.vopa.base.viewmodel.DynamicPublishViewModel
import live.vopa.dynamic.viewmodel.DynamicListViewModel
import org.junit.After
import org.junit.Assert.assertArrayEquals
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
import unnamed.OssFileClient

/**
 * Job 33: a moment with a picture, published as the publish screen does it: the picture goes up
 * through the app's OSS client (key type 0, image), then the moment with its URL through
 * DynamicPublishViewModel; the square feed shows it and the URL serves the picture.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PublishPictureTest {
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

    private fun upload(file: File): String? {
        var url: String? = null
        OssFileClient.upload(OssFileClient.buildObjectName(file, 0), file.path, { url = it }, null)
        await({ url }) { url != null }
        return url
    }

    @Test
    fun aMomentWithAnUploadedPictureShowsInTheFeed() {
        val bytes = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 1, 2, 3, 4)
        val picture = File.createTempFile("moment", ".png").apply { writeBytes(bytes); deleteOnExit() }
        val url = upload(picture)!!
        assertTrue(url, url.startsWith("http"))

        val publisher = DynamicPublishViewModel()
        publisher.publishDynamic(Publish(mutableListOf(Context(text = "sunset", type = 1)), mutableListOf(Media(type = 1, url = url))))
        await({ publisher.publishResult.value }) { StandInServer.state().let { synchronized(it) { it.moments.size } } == 1 }

        val feed = DynamicListViewModel()
        feed.getDynamicList(1, "default")
        await({ feed.stateFlow.value }) { (feed.stateFlow.value as? State.Success<*>)?.data is DynamicListResp }
        val moment = ((feed.stateFlow.value as State.Success<*>).data as DynamicListResp).list[0]
        assertEquals("sunset", moment.context[0].text)
        assertEquals(url, moment.media!!.single().url)
        assertArrayEquals(bytes, URL(moment.media!!.single().url).readBytes())
    }

    @Test
    fun aMissingPictureFailsTheUpload() {
        assertEquals("", upload(File("/nonexistent/picture.png")))
    }
}
