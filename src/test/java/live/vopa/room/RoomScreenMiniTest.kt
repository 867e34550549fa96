package live.vopa.room

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import live.vopa.AppDriver
import live.vopa.AppDriver.rowOf
import live.vopa.base.manager.RoomManager
import live.vopa.room.home.RoomHomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/** From the app's start: the room is minimised from its quit dialog, floats over the shell while the user stays in it, and the float brings the room screen back. */
@RunWith(RobolectricTestRunner::class)
class RoomScreenMiniTest {
    private val demo = AppDriver.DEMO

    @Before fun start() = AppDriver.start()

    @After
    fun stop() {
        RoomManager.leaveRoom()
        AppDriver.stop()
    }

    private fun online() = StandInServer.state().let { s -> synchronized(s) { demo in s.rooms[200001L]!!.onlineUserIds } }

    @Test
    fun aMinimisedRoomFloatsOverTheShellAndReturns() {
        val shell = AppDriver.openShell(demo, 0).requireActivity()
        val room = openRoom(shell, "Late Night Chat")
        AppDriver.tap(room.findViewById(R.id.quit_view))
        AppDriver.idleUntil { quitDialog(room) != null }
        Thread.sleep(600) // the app takes a tap within 500 ms of the last one as a repeat
        AppDriver.tap(quitDialog(room)!!.findViewById(R.id.float_windows_room))
        AppDriver.idleUntil { room.isFinishing }
        assertTrue(room.isFinishing)
        assertEquals("200001", RoomManager.roomId)
        assertTrue(online())

        // The shell comes back to the front with the room's float on it; tapping it reopens the room.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(shell)
        AppDriver.idleUntil { shell.findViewById<View>(live.vopa.base.R.id.room_mini_cover)?.run { isShown && width > 0 } == true }
        val float = shell.findViewById<View>(live.vopa.base.R.id.room_mini_cover)
        assertTrue(float != null && float.isShown)
        Thread.sleep(600) // the app takes a click within 500 ms of the quit dialog's as a repeat
        AppDriver.tap(float)
        val back = AppDriver.follow(RoomJoinActivity::class.java)
        AppDriver.idleUntil { back.findViewById<android.widget.TextView>(R.id.title_view)?.text?.toString() == "Late Night Chat" }
        assertEquals("Late Night Chat", back.findViewById<android.widget.TextView>(R.id.title_view)?.text?.toString())
        assertEquals("200001", RoomManager.roomId)
        assertTrue(online())
    }

    /** The showing quit dialog's view. */
    private fun quitDialog(room: RoomJoinActivity): View? =
        room.getNavHostFragment()?.childFragmentManager?.fragments?.filterIsInstance<DialogFragment>()
            ?.firstOrNull()?.dialog?.takeIf { it.isShowing }?.window?.decorView

    /** Opens [name] from the home list and waits for the room screen. */
    private fun openRoom(shell: android.app.Activity, name: String): RoomJoinActivity {
        AppDriver.idleUntil { rowOf(shell.window.decorView, name) != null }
        AppDriver.closeGift(shell)
        AppDriver.tap(rowOf(shell.window.decorView, name)!!)
        val room = AppDriver.follow(RoomJoinActivity::class.java)
        AppDriver.idleUntil { room.getNavHostFragment()?.childFragmentManager?.fragments?.any { it is RoomHomeFragment } == true && room.findViewById<View>(R.id.quit_view) != null &&
                room.findViewById<android.widget.TextView>(R.id.title_view)?.text?.toString() == name }
        return room
    }
}
