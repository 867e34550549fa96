package live.vopa.room

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import live.vopa.AppDriver
import live.vopa.AppDriver.rowOf
import live.vopa.AppDriver.seats
import live.vopa.base.manager.RoomManager
import live.vopa.room.home.RoomHomeFragment
import live.vopa.room.mic.seat.RoomDefaultWheatView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.StandInServer

/** From the app's start: the home list opens a room and the room screen shows its name and seats, its header and toolbar take taps; the header's quit button leaves it; a locked room asks for its password. */
@RunWith(RobolectricTestRunner::class)
class RoomScreenJoinTest {
    private val demo = AppDriver.DEMO

    @Before fun start() = AppDriver.start()

    @After
    fun stop() {
        RoomManager.leaveRoom()
        AppDriver.stop()
    }

    private fun online() = StandInServer.state().let { s -> synchronized(s) { demo in s.rooms[200001L]!!.onlineUserIds } }

    @Test
    fun aRoomOpensFromTheHomeListWithItsSeats() {
        val shell = AppDriver.openShell(demo, 0).requireActivity()
        val room = openFromList(shell, "Late Night Chat")
        assertEquals(10, seats(room.window.decorView).size)
        assertEquals("200001", RoomManager.roomId)
        assertTrue(online())
        AppDriver.idleUntil { title(room) == "Late Night Chat" }
        assertEquals("Late Night Chat", title(room))

        // Once the room's banner shows: the header's Favourite makes the room a favourite and shows it selected; the
        // toolbar's speaker button turns the room's sound off.
        check(AppDriver.idleUntil { room.findViewById<View>(R.id.banner).isShown }) { "the room's banner" }
        Thread.sleep(600) // the app takes a tap within 500 ms of the last one as a repeat
        AppDriver.tap(room.findViewById(R.id.favorite_view))
        AppDriver.idleUntil { favourite() && room.findViewById<View>(R.id.favorite_view).isSelected }
        assertTrue(favourite())
        assertTrue(room.findViewById<View>(R.id.favorite_view).isSelected)
        Thread.sleep(600)
        AppDriver.tap(room.findViewById(R.id.iv_voice))
        assertFalse(RoomManager.voiceState)
        Thread.sleep(600)
        AppDriver.tap(room.findViewById(R.id.iv_voice)) // and on again (the app keeps it for the process)
        assertTrue(RoomManager.voiceState)
    }

    /** The toolbar's room tools and messages buttons, tapped over a room that shows its banner, open their sheets. */
    @Test
    fun theToolbarsToolsAndMessagesOpen() {
        val shell = AppDriver.openShell(demo, 0).requireActivity()
        val room = openFromList(shell, "Late Night Chat")
        check(AppDriver.idleUntil { room.findViewById<View>(R.id.banner).isShown }) { "the room's banner" }
        for (button in listOf(R.id.iv_tool, R.id.iv_message)) {
            Thread.sleep(600) // the app takes a tap within 500 ms of the last one as a repeat
            AppDriver.tap(room.findViewById(button))
            check(AppDriver.idleUntil { dialogs(room.supportFragmentManager).isNotEmpty() }) { "the sheet of ${room.resources.getResourceEntryName(button)}" }
            dialogs(room.supportFragmentManager).forEach { it.dialog!!.cancel() } // the back key closes it
            AppDriver.idleUntil { dialogs(room.supportFragmentManager).isEmpty() }
        }
    }

    /** The dialog fragments showing in [fm] and its fragments' managers. */
    private fun dialogs(fm: androidx.fragment.app.FragmentManager): List<DialogFragment> =
        fm.fragments.flatMap { f -> listOfNotNull((f as? DialogFragment)?.takeIf { it.dialog?.isShowing == true }) + dialogs(f.childFragmentManager) }

    /** Whether the server keeps room 200001 among Demo's favourites. */
    private fun favourite() = StandInServer.state().let { s -> synchronized(s) { 200001L in s.users[demo]!!.favoriteRoomIds } }

    /** The room name the room screen's header shows. */
    private fun title(room: Activity) = room.findViewById<android.widget.TextView>(R.id.title_view)?.text?.toString()

    /** The header's quit button asks how to leave; quitting closes the room screen and the server no longer lists the user online. */
    @Test
    fun theUserLeavesTheRoomFromItsScreen() {
        val shell = AppDriver.openShell(demo, 0).requireActivity()
        val room = openFromList(shell, "Late Night Chat")
        AppDriver.tap(room.findViewById(R.id.quit_view))
        AppDriver.idleUntil { quitDialog(room) != null }
        assertTrue(AppDriver.texts(quitDialog(room)!!).containsAll(listOf("Leave the room", "Minimize")))
        Thread.sleep(600) // the app takes a tap within 500 ms of the last one as a repeat
        AppDriver.tap(quitDialog(room)!!.findViewById(R.id.quit_room))
        AppDriver.idleUntil { !online() && room.isFinishing }
        assertFalse(online())
        assertTrue(room.isFinishing)
        assertEquals(null, RoomManager.roomId?.takeIf { it.isNotEmpty() })
    }

    /** The showing quit dialog's view. */
    private fun quitDialog(room: RoomJoinActivity): View? =
        room.getNavHostFragment()?.childFragmentManager?.fragments?.filterIsInstance<DialogFragment>()
            ?.firstOrNull()?.dialog?.takeIf { it.isShowing }?.window?.decorView

    /** A locked room asks for its password; a wrong one is refused with the server's message and closes the room screen, the right one lets the user in. */
    @Test
    fun aWrongRoomPasswordIsRefused() {
        val state = StandInServer.state()
        val locked = synchronized(state) { state.rooms[200002L]!!.apply { this.locked = true; password = "4321" } }
        val shell = AppDriver.openShell(demo, 0).requireActivity()
        AppDriver.idleUntil { rowOf(shell.window.decorView, "Cairo Music Lounge") != null }
        AppDriver.closeGift(shell)
        AppDriver.tap(rowOf(shell.window.decorView, "Cairo Music Lounge")!!)
        val room = AppDriver.follow(RoomJoinActivity::class.java)
        AppDriver.idleUntil { passwordDialog(room) != null }
        assertEquals("Please enter the room password", ShadowToast.getTextOfLatestToast())
        assertTrue(AppDriver.texts(passwordDialog(room)!!).containsAll(listOf("Password", "Sure")))

        passwordDialog(room)!!.findViewById<EditText>(R.id.pwd_input).setText("1111")
        AppDriver.tap(passwordDialog(room)!!.findViewById(R.id.btn_confirm))
        AppDriver.idleUntil { ShadowToast.getTextOfLatestToast() == "Wrong password" && room.isFinishing }
        synchronized(state) { assertFalse(demo in locked.onlineUserIds) }

        Thread.sleep(600) // the list takes a tap within 500 ms of the last one as a repeat
        AppDriver.tap(rowOf(shell.window.decorView, "Cairo Music Lounge")!!)
        val again = AppDriver.follow(RoomJoinActivity::class.java)
        AppDriver.idleUntil { passwordDialog(again) != null }
        passwordDialog(again)!!.findViewById<EditText>(R.id.pwd_input).setText("4321")
        AppDriver.tap(passwordDialog(again)!!.findViewById(R.id.btn_confirm))
        AppDriver.idleUntil { RoomManager.roomId == "200002" }
        assertEquals("200002", RoomManager.roomId)
        synchronized(state) { assertTrue(demo in locked.onlineUserIds) }
    }

    /** The showing password dialog's view. */
    private fun passwordDialog(room: RoomJoinActivity): View? =
        (room.supportFragmentManager.findFragmentByTag("room_entry_password") as? DialogFragment)?.dialog?.takeIf { it.isShowing }?.window?.decorView

    /** Clicks the home list's row of [name] and follows the room activity it starts until the room screen shows its seats. */
    private fun openFromList(shell: Activity, name: String): RoomJoinActivity {
        AppDriver.idleUntil { rowOf(shell.window.decorView, name) != null }
        AppDriver.closeGift(shell)
        AppDriver.tap(rowOf(shell.window.decorView, name)!!)
        val room = AppDriver.follow(RoomJoinActivity::class.java)
        AppDriver.idleUntil {
            room.getNavHostFragment()?.childFragmentManager?.fragments?.any { it is RoomHomeFragment } == true &&
                seats(room.window.decorView).isNotEmpty()
        }
        return room
    }
}
