package live.vopa.base

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import live.vopa.AppDriver
import live.vopa.base.bean.GlobalFloatScreenEvent
import live.vopa.base.manager.RoomManager
import live.vopa.core.ui.R as CoreUiR
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.FloatScreenBroadcast
import server.StandInServer
import unnamed.GlobalFloatScreenCallbacks
import unnamed.GlobalFloatScreenManager
import unnamed.ImClient

/** A gift float screen the server announces shows over the main shell. */
@RunWith(RobolectricTestRunner::class)
class FloatScreenFromServerTest {
    // App.onCreate registers the float screens' activity callbacks once per process, so only the
    // JVM's first App has them: this test's App gets them too, as its onCreate would have.
    private val callbacks = GlobalFloatScreenCallbacks(3)

    @Before fun start() {
        AppDriver.start()
        // The float screens' cooldown and pending retry are process-wide, on an earlier test's clock.
        GlobalFloatScreenManager.clearFloatScreen(true)
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(callbacks)
    }

    @After fun stop() {
        AppDriver.stop()
        RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(callbacks)
        RoomManager.clearGlobalFloatScreens()
    }

    @Test
    fun aGiftFloatScreenFromTheServerShowsOnTheShell() {
        val main = AppDriver.openShell(AppDriver.DEMO, 0).requireActivity()
        val s = StandInServer.state()
        AppDriver.idleUntil { ImClient.isConnected() }
        val (luna, room) = synchronized(s) { s.users.values.first { it.nickname == "Luna" } to s.rooms.values.first() }
        val eventId = FloatScreenBroadcast.gift(luna.id, AppDriver.DEMO, room.id, "Rose", 99)
        // The banner can start and end within one idle step, so the main looper runs a task at a time.
        var shown: GlobalFloatScreenEvent.Gift? = null
        val end = System.currentTimeMillis() + 30_000
        while (shown == null && System.currentTimeMillis() < end) {
            val looper = shadowOf(Looper.getMainLooper())
            if (looper.isIdle) looper.idleFor(Duration.ofMillis(1)).also { Thread.sleep(1) } else looper.runOneTask()
            shown = (GlobalFloatScreenManager.currentEvent as? GlobalFloatScreenEvent.Gift)?.takeIf { it.eventId == eventId }
        }
        val view = GlobalFloatScreenManager.animView
        if (shown == null) throw AssertionError("not shown: current ${GlobalFloatScreenManager.currentEvent}, queued ${RoomManager.hasGlobalFloatScreen()}, view $view attached ${view?.attached} shown ${view?.isShown} laid out ${view?.isLaidOut} ${view?.width}x${view?.height} parent ${view?.parent}, cooldown until ${GlobalFloatScreenManager.nextShowTime} now ${android.os.SystemClock.elapsedRealtime()}, pending layout ${GlobalFloatScreenManager.pendingLayout}")
        assertEquals(eventId, shown.eventId)
        assertEquals(room.id.toString(), shown.roomId)
        assertSame(main.findViewById<ViewGroup>(android.R.id.content), GlobalFloatScreenManager.animView.parent)
        // The banner's lines: the sender, then the recipients and the gift (global_gift_float_reward takes both).
        assertEquals("Luna", view!!.findViewById<TextView>(CoreUiR.id.core_ui_big_gift_sender).text.toString())
        val reward = view.findViewById<TextView>(CoreUiR.id.core_ui_big_gift_reward).text.toString()
        assertTrue(reward, reward.endsWith("a Rose"))
    }
}
