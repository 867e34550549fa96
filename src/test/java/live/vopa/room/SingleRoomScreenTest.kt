package live.vopa.room

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import live.vopa.AppDriver
import live.vopa.base.manager.RoomManager
import live.vopa.room.mic.queue.WaitForDialogFragment
import live.vopa.room.mic.single.SingleRoomFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/** The single room (room type 8, Maya's "Bollywood Hits") from the home list: its four seats show, a listener takes an empty one by a tap, and its owner sees the mic queue. */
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

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
}
