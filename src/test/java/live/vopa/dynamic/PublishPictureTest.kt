/*
 * Runs `OssFileClient.upload` on its own, without the app's screens. Setup starts StandInServer,
 * points `RetrofitManager` at it and saves a session for the demo id. `upload` then waits for the
 * client's callback by pumping the main looper, and teardown clears the override before stopping
 * the server.
 */
package live.vopa.dynamic

import android.app.Application
import android.os.Looper
import com.blankj.utilcode.util.Utils
import java.io.File
import java.time.Duration
import live.vopa.base.bean.AuthLoginResponseData
import live.vopa.base.bean.AuthLoginUserInfo
import live.vopa.base.net.RetrofitManager
import live.vopa.base.net.State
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
import unnamed.OssFileClient

/** The app's OSS client (key type 0, image) hands back no URL for a picture that can't be read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PublishPictureTest {
    private val demo = 100001L

    @Before
    fun start() {
        Utils.init(RuntimeEnvironment.getApplication())
        StandInServer.start(0)
        RetrofitManager.baseUrlOverride = StandInServer.baseUrl()
        // Saves a session for the demo id, so the upload's calls carry that user's token.
        AuthSession.saveLoginData(AuthLoginResponseData(token = StandInServer.tokenFor(demo), userInfo = AuthLoginUserInfo(userId = demo)), false)
    }

    @After
    fun stop() {
        RetrofitManager.baseUrlOverride = null
        StandInServer.stop()
    }

    /**
     * Polls for up to 30 seconds, idling the main looper 20 ms at a time. On timeout the message
     * shows a `State.Error`'s exception in place of the state itself.
     */
    private fun await(what: () -> Any?, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertTrue("${what().let { (it as? State.Error)?.e ?: it }}", done())
    }

    private fun upload(file: File): String? {
        var url: String? = null
        // The callback sets `url`; any string, even an empty one, ends the wait.
        OssFileClient.upload(OssFileClient.buildObjectName(file, 0), file.path, { url = it }, null)
        await({ url }) { url != null }
        return url
    }

    @Test
    fun aMissingPictureFailsTheUpload() {
        assertEquals("", upload(File("/nonexistent/picture.png")))
    }
}
