package live.vopa.room

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import live.vopa.AppDriver
import live.vopa.base.manager.RoomManager
import live.vopa.room.mic.queue.WaitForDialogFragment
import live.vopa.room.mic.single.SingleRoomEditTopicDialogFragment
import live.vopa.room.mic.single.SingleRoomFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.StandInServer

/** The single room (room type 8, Maya's "Bollywood Hits") from the home list: its four seats show, a listener takes an empty one by a tap, and its owner sees the mic queue and sets the room's topic. */
@RunWith(RobolectricTestRunner::class)
class SingleRoomScreenTest {
    @Before fun start() = AppDriver.start()

    @After
    fun stop() {
        RoomManager.leaveRoom()
        AppDriver.stop()
    }

    @Test
    fun theSingleRoomOpensFromTheHomeListAndASeatTakesATap() {
        val room = AppDriver.enterRoom(AppDriver.DEMO, "Bollywood Hits")
        check(AppDriver.idleUntil { all(room.supportFragmentManager).any { it is SingleRoomFragment && it.view?.isShown == true } }) { "the single room's stage shows" }
        val stage = all(room.supportFragmentManager).filterIsInstance<SingleRoomFragment>().single()
        val seats = AppDriver.seats(stage.requireView())
        assertEquals(listOf("1", "2", "3", "4"), seats.map { it.pitNumber })

        // In free mic mode a listener's tap on an empty seat takes it.
        Thread.sleep(600) // the seats take a tap within 500 ms of the last one as a repeat
        AppDriver.tap(seats[1])
        val mayasRoom = StandInServer.state().let { s -> synchronized(s) { s.rooms.values.single { it.name == "Bollywood Hits" } } }
        check(AppDriver.idleUntil { synchronized(StandInServer.state()) { mayasRoom.seatUserIds[2] == AppDriver.DEMO } }) { "the user sits on seat 2" }
    }

    /** Maya, the owner, opens her room's mic queue from the stage and sees who waits in it. */
    @Test
    fun theOwnerSeesTheMicQueue() {
        val mayasRoom = StandInServer.state().let { s -> synchronized(s) { s.rooms.values.single { it.name == "Bollywood Hits" }.also { it.micQueue[AppDriver.DEMO] = 1L } } }
        val room = AppDriver.enterRoom(mayasRoom.ownerId, "Bollywood Hits")
        check(AppDriver.idleUntil { RoomManager.isManager() && room.findViewById<View>(R.id.apply_view)?.isShown == true }) { "the owner's Mic queue shows" }
        AppDriver.tap(room.findViewById(R.id.apply_view))
        val queue = { all(room.supportFragmentManager).filterIsInstance<WaitForDialogFragment>().singleOrNull()?.dialog?.window?.decorView }
        check(AppDriver.idleUntil { queue()?.let { AppDriver.rowOf(it, "Demo") } != null }) { "the mic queue lists Demo" }
    }

    /** Maya opens "Edit topic" (then "Host"): it shows the topic and its count; an empty topic is refused, each sent topic shows on the room's screen, and again when she enters the room anew. */
    @Test
    fun theOwnerSetsTheRoomsTopic() {
        val mayasRoom = StandInServer.state().let { s -> synchronized(s) { s.rooms.values.single { it.name == "Bollywood Hits" } } }
        val shell = AppDriver.openShell(mayasRoom.ownerId, 0).requireActivity()
        check(AppDriver.idleUntil { AppDriver.rowOf(shell.window.decorView, "Bollywood Hits") != null }) { "the home list shows the room" }
        AppDriver.closeGift(shell)
        var room = AppDriver.enterRoom(shell, "Bollywood Hits")
        val topic = { room.findViewById<TextView>(R.id.tv_room_no).text.toString() }
        check(AppDriver.idleUntil { RoomManager.isManager() && room.findViewById<View>(R.id.more_view)?.isShown == true && topic() == "#Old songs" }) { "the owner's Edit topic and the topic show, not ${topic()}" }
        val dialog = { all(room.supportFragmentManager).filterIsInstance<SingleRoomEditTopicDialogFragment>().singleOrNull()?.dialog?.takeIf { it.isShowing }?.window?.decorView }
        AppDriver.tap(room.findViewById(R.id.more_view))
        check(AppDriver.idleUntil { dialog()?.findViewById<View>(R.id.submit_button)?.isShown == true }) { "the topic dialog shows" }
        assertEquals("Old songs", dialog()!!.findViewById<EditText>(R.id.topic_input).text.toString())
        assertEquals("9/20", dialog()!!.findViewById<TextView>(R.id.topic_count).text.toString())
        dialog()!!.findViewById<EditText>(R.id.topic_input).setText("")
        AppDriver.tap(dialog()!!.findViewById(R.id.submit_button))
        val toast = { ShadowToast.getLatestToast()?.let { t -> t.view?.let { AppDriver.texts(it).joinToString() } ?: ShadowToast.getTextOfLatestToast()?.toString() } }
        check(AppDriver.idleUntil { toast() == "Enter a topic" }) { "the empty topic is refused, not ${toast()}" }

        for (sent in listOf("Ghazal night", "Dance numbers")) {
            if (dialog() == null) {
                Thread.sleep(600) // the app takes a tap within 500 ms of the last one as a repeat
                AppDriver.tap(room.findViewById(R.id.host_view)) // "Host" opens the same dialog
            }
            check(AppDriver.idleUntil { dialog()?.findViewById<View>(R.id.submit_button)?.isShown == true }) { "the topic dialog shows" }
            dialog()!!.findViewById<EditText>(R.id.topic_input).setText(sent)
            AppDriver.tap(dialog()!!.findViewById(R.id.submit_button))
            check(AppDriver.idleUntil { dialog() == null && topic() == "#$sent" }) { "the room shows $sent, not ${topic()}" }
        }
        AppDriver.tap(room.findViewById(R.id.quit_view))
        val quit = { room.getNavHostFragment()?.childFragmentManager?.fragments?.filterIsInstance<DialogFragment>()?.firstOrNull()?.dialog?.takeIf { it.isShowing }?.window?.decorView }
        check(AppDriver.idleUntil { quit()?.findViewById<View>(R.id.quit_room)?.isShown == true }) { "the quit dialog shows" }
        Thread.sleep(600) // the app takes a tap within 500 ms of the last one as a repeat
        AppDriver.tap(quit()!!.findViewById(R.id.quit_room))
        check(AppDriver.idleUntil { room.isFinishing }) { "the room closes" }
        room = AppDriver.enterRoom(shell, "Bollywood Hits")
        check(AppDriver.idleUntil { topic() == "#Dance numbers" }) { "the room entered anew shows the last topic, not ${topic()}" }
    }

    /** A listener's room hears the owner's new topic; the listener can't set one. */
    @Test
    fun aListenerSeesTheOwnersTopic() {
        val mayasRoom = StandInServer.state().let { s -> synchronized(s) { s.rooms.values.single { it.name == "Bollywood Hits" } } }
        val room = AppDriver.enterRoom(AppDriver.DEMO, "Bollywood Hits")
        val topic = { room.findViewById<TextView>(R.id.tv_room_no).text.toString() }
        AppDriver.idleUntil { synchronized(StandInServer.state()) { StandInServer.state().imChatRooms["room_${mayasRoom.id}"]?.contains("user_${AppDriver.DEMO}") == true } }
        assertEquals(200, AppDriver.post(mayasRoom.ownerId, "/api/room/set/subject", "room_id=${mayasRoom.id}&subject=Ghazal+night"))
        check(AppDriver.idleUntil { topic() == "#Ghazal night" }) { "the listener's room shows the new topic, not ${topic()}" }
        assertTrue(AppDriver.answer(AppDriver.DEMO, "/api/room/set/subject", "room_id=${mayasRoom.id}&subject=Mine").contains("40010"))
        assertEquals("Ghazal night", synchronized(StandInServer.state()) { mayasRoom.subject })
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
}
