package live.vopa.room

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import live.vopa.AppDriver
import live.vopa.AppDriver.rowOf
import live.vopa.base.manager.RoomManager
import live.vopa.room.home.RoomHomeFragment
import live.vopa.room.members.online.RoomOnLineListFragmentDialog
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 16 from the app's start: the room header's online count opens the online list, which shows the room's members. */
@RunWith(RobolectricTestRunner::class)
class RoomScreenMembersTest {
    private val demo = AppDriver.DEMO

    @Before fun start() = AppDriver.start()

    @After
    fun stop() {
        RoomManager.leaveRoom()
        AppDriver.stop()
    }

    @Test
    fun theOnlineListShowsTheRoomsMembers() {
        val room = openRoom("Late Night Chat")
        room.findViewById<View>(R.id.online_count_view).performClick()
        AppDriver.idleUntil { members(room).containsAll(listOf("Luna", "Demo")) }
        assertTrue(members(room).toString(), members(room).containsAll(listOf("Luna", "Demo")))
    }

    /** The texts the showing online list shows. */
    private fun members(room: RoomJoinActivity): List<String> =
        room.supportFragmentManager.fragments.filterIsInstance<RoomOnLineListFragmentDialog>().firstOrNull()
            ?.dialog?.takeIf { it.isShowing }?.window?.decorView?.let { AppDriver.texts(it) } ?: emptyList()

    /** Opens [name] from the home list and waits for the room screen. */
    private fun openRoom(name: String): RoomJoinActivity {
        val shell = AppDriver.openShell(demo, 0).requireActivity()
        AppDriver.idleUntil { rowOf(shell.window.decorView, name) != null }
        rowOf(shell.window.decorView, name)!!.performClick()
        val room = AppDriver.follow(RoomJoinActivity::class.java)
        AppDriver.idleUntil { room.getNavHostFragment()?.childFragmentManager?.fragments?.any { it is RoomHomeFragment } == true && room.findViewById<View>(R.id.online_count_view) != null &&
                room.findViewById<android.widget.TextView>(R.id.title_view)?.text?.toString() == name }
        return room
    }
}
