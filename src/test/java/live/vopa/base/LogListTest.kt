package live.vopa.base

import android.os.Looper
import java.io.File
import live.vopa.base.log.LogListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CrashLogManager

/** Job 48: the log viewer lists the app's log files, and its clear action deletes them all. */
@RunWith(RobolectricTestRunner::class)
class LogListTest {
    @Test
    fun listsTheLogFilesAndClearsThem() {
        val file = File(CrashLogManager.logDir.apply { mkdirs() }, "runtime.log").apply { writeText("12:00:00.000 I/app: started") }
        val activity = Robolectric.buildActivity(LogListActivity::class.java).setup().get()
        repeat(50) { if (activity.adapter.data.isEmpty()) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        assertTrue(activity.adapter.data.toString(), activity.adapter.data.any { it.toString().contains("runtime.log") })
        CrashLogManager.deleteAllLogs()
        assertTrue(!file.exists())
        assertEquals(0, CrashLogManager.listLogFiles().count { it.toString().contains("runtime.log") })
    }
}
