package live.vopa.base

import android.content.Intent
import live.vopa.base.h5.H5Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AuthSession

/** Job 47: an H5 page opens with its title, and a page URL gets the session's token before it loads. */
@RunWith(RobolectricTestRunner::class)
class H5PageTest {
    @Test
    fun opensThePageWithTitleAndToken() {
        val intent = Intent(RuntimeEnvironment.getApplication(), H5Activity::class.java)
            .putExtra("title", "Rules").putExtra("url", "https://h5.example/rules")
        val activity = Robolectric.buildActivity(H5Activity::class.java, intent).setup().get()
        assertEquals("Rules", activity.binding.titleText.text.toString())
        val loaded = shadowOf(activity.binding.webView).lastLoadedUrl
        assertTrue(loaded, loaded.startsWith("https://h5.example/rules?") && loaded.contains("token=" + android.net.Uri.encode(AuthSession.getToken())))
    }
}
