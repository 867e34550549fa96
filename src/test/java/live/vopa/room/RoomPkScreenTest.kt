package live.vopa.room

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import live.vopa.AppDriver
import live.vopa.AppDriver.rowOf
import live.vopa.AppDriver.seats
import live.vopa.base.manager.RoomManager
import live.vopa.room.games.pk.RoomInnerPKDialog
import live.vopa.room.home.RoomHomeFragment
import live.vopa.room.mic.seat.RoomDefaultWheatView
import live.vopa.room.settings.tools.RoomToolDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.StandInServer

/** From the app's start: the owner of "Late Night Chat" opens PK mode, starts a PK for an offered duration and ends it, all from the room tools' PK sheet. */
@RunWith(RobolectricTestRunner::class)
class RoomPkScreenTest {
    private val luna = 100002L // the owner of room 200001

    @Before fun start() = AppDriver.start()

    @After
    fun stop() {
        RoomManager.leaveRoom()
        AppDriver.stop()
    }

    private fun <T> server(read: (server.State) -> T): T = StandInServer.state().let { s -> synchronized(s) { read(s) } }

    @Test
    fun theOwnerStartsAndEndsAPk() {
        val room = enterRoom(luna)
        val tools = openTools(room)

        // PK mode off: the sheet's switch opens it.
        AppDriver.tap(openPk(room, tools).requireView().findViewById<View>(R.id.mode_button))
        check(AppDriver.idleUntil { RoomManager.pkStatus == "ready" }) { "PK mode open; the app has ${RoomManager.pkStatus}" }
        assertEquals("ready", server { it.rooms[200001L]!!.pkStatus })

        // PK mode open: the sheet offers the durations; the last one starts the PK.
        val sheet = openPk(room, tools).requireView()
        val durations = sheet.findViewById<RecyclerView>(R.id.recycler)
        check(AppDriver.idleUntil { durations.adapter?.itemCount == 3 && durations.findViewHolderForAdapterPosition(2) != null }) { "the offered durations" }
        assertEquals(listOf("5", "10", "15"), (0..2).map { AppDriver.texts(durations.findViewHolderForAdapterPosition(it)!!.itemView).first().filter(Char::isDigit) })
        AppDriver.tap(durations.findViewHolderForAdapterPosition(2)!!.itemView)
        AppDriver.tap(sheet.findViewById<View>(R.id.action_text))
        check(AppDriver.idleUntil { server { it.rooms[200001L]!!.pkStatus } == "started" }) { "the PK started on the server" }
        assertEquals(900, server { it.rooms[200001L]!!.pkDuration })
        check(AppDriver.idleUntil { RoomManager.pkStatus == "started" }) { "the app knows the PK runs" }
        // The stage counts the PK down from its 15 minutes.
        val countdown = { room.findViewById<android.widget.TextView>(R.id.pk_countdown_text) }
        check(AppDriver.idleUntil { countdown()?.isShown == true && countdown().text.matches(Regex("1[45]:\\d\\d")) }) { "the PK countdown shows: ${countdown()?.text}" }

        // A running PK: the tools say so, and the sheet's switch ends it.
        val running = openPk(room, tools)
        assertEquals("A PK is in progress", ShadowToast.getTextOfLatestToast())
        AppDriver.tap(running.requireView().findViewById<View>(R.id.mode_button))
        check(AppDriver.idleUntil { server { it.rooms[200001L]!!.pkStatus } == "ended" }) { "the PK ended on the server" }
        check(AppDriver.idleUntil { !countdown().isShown }) { "the countdown is gone" }
        check(AppDriver.idleUntil { RoomManager.pkStatus == "unknown" }) { "the app's PK mode closed" }
    }

    /** A listener's room tools have no PK row, and the server refuses them a PK. */
    @Test
    fun aListenerCantOpenAPk() {
        val room = enterRoom(AppDriver.DEMO)
        val tools = openTools(room)
        check(AppDriver.idleUntil { rowOf(tools.requireView(), "Diamond counter") != null }) { "the listener's tools" }
        assertNull(rowOf(tools.requireView(), "Pk mode"))
        assertTrue(AppDriver.answer(AppDriver.DEMO, "/api/room/pk/ready", "room_id=200001").contains("Only the room owner or an admin can manage a PK"))
        assertEquals("unknown", server { it.rooms[200001L]!!.pkStatus })
    }

    /** Taps the tools' "Pk mode" row and returns the PK sheet it opens. */
    private fun openPk(room: RoomJoinActivity, tools: RoomToolDialogFragment): RoomInnerPKDialog {
        check(AppDriver.idleUntil { pk(room) == null && rowOf(tools.requireView(), "Pk mode") != null }) { "the tools' PK row, no sheet open" }
        Thread.sleep(600) // the tools take a tap within 500 ms of the last one as a repeat
        AppDriver.tap(rowOf(tools.requireView(), "Pk mode")!!)
        check(AppDriver.idleUntil { pk(room) != null }) { "the PK sheet" }
        return pk(room)!!
    }

    private fun pk(room: RoomJoinActivity): RoomInnerPKDialog? =
        all(room.supportFragmentManager).filterIsInstance<RoomInnerPKDialog>().firstOrNull { it.view != null && it.dialog?.isShowing == true }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** The room tools dialog, opened by the room toolbar's tools button. */
    private fun openTools(room: RoomJoinActivity): RoomToolDialogFragment {
        check(AppDriver.idleUntil { room.findViewById<View>(R.id.iv_tool)?.isShown == true }) { "the toolbar's tools button" }
        Thread.sleep(600) // the toolbar takes a tap within 500 ms of the last one as a repeat
        AppDriver.tap(room.findViewById<View>(R.id.iv_tool))
        check(AppDriver.idleUntil { all(room.supportFragmentManager).any { it is RoomToolDialogFragment && it.view != null } }) { "the tools dialog" }
        return all(room.supportFragmentManager).filterIsInstance<RoomToolDialogFragment>().single()
    }

    private fun enterRoom(userId: Long) = AppDriver.enterRoom(userId, "Late Night Chat")
}
