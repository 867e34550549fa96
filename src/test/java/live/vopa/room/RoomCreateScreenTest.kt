package live.vopa.room

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import live.vopa.AppDriver
import live.vopa.base.manager.RoomManager
import live.vopa.index.fragment.MineRoomFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/** From the app's start: a user without a room creates one from the home tab's "Mine" page and enters it. */
@RunWith(RobolectricTestRunner::class)
class RoomCreateScreenTest {
    private val demo = AppDriver.DEMO

    @Before fun start() = AppDriver.start()

    @After
    fun stop() {
        RoomManager.leaveRoom()
        AppDriver.stop()
    }

    @Test
    fun aUserCreatesTheirRoomAndEntersIt() {
        val home = AppDriver.openShell(demo, 0)
        AppDriver.closeGift(home.requireActivity())
        AppDriver.idleUntil { home.requireActivity().findViewById<View>(R.id.ctl_tab_mine) != null }
        AppDriver.tap(home.requireActivity().findViewById<View>(R.id.ctl_tab_mine))
        AppDriver.idleUntil { mine(home.childFragmentManager)?.isResumed == true }
        val mine = mine(home.childFragmentManager)!!
        // The room is named after the user: their profile has loaded (this session was saved without the login's name).
        AppDriver.idleUntil { !unnamed.AuthSession.getNickname().isNullOrEmpty() }
        AppDriver.tap(mine.requireView().findViewById<View>(R.id.tv_create_room))
        val room = AppDriver.follow(RoomJoinActivity::class.java)
        val state = StandInServer.state()
        AppDriver.idleUntil { synchronized(state) { state.rooms.values.any { it.ownerId == demo } } && !RoomManager.roomId.isNullOrEmpty() }
        val mineRoom = synchronized(state) { state.rooms.values.single { it.ownerId == demo } }
        assertEquals(mineRoom.id.toString(), RoomManager.roomId)
        synchronized(state) { assertTrue(demo in mineRoom.onlineUserIds) }
        // Back on the Mine page, "Start party" enters the created room instead of creating another.
        AppDriver.back(room, home.requireActivity())
        AppDriver.idleUntil { mine.roomId == mineRoom.id.toString() }
        check(AppDriver.idleUntil { !AppDriver.covered(mine.requireView().findViewById(R.id.tv_start_party)) }) { "the page's loading goes" }
        Thread.sleep(600) // the page takes a tap within 500 ms of the last one as a repeat
        AppDriver.tap(mine.requireView().findViewById<View>(R.id.tv_start_party))
        assertEquals(mineRoom.id.toString(), AppDriver.follow(RoomJoinActivity::class.java).intent.getStringExtra("roomId"))
        synchronized(state) { assertEquals(1, state.rooms.values.count { it.ownerId == demo }) }
    }

    /** The home tab's "Mine" page, wherever the fragments hold it. */
    private fun mine(fm: FragmentManager): MineRoomFragment? {
        for (f: Fragment in fm.fragments) {
            if (f is MineRoomFragment) return f
            mine(f.childFragmentManager)?.let { return it }
        }
        return null
    }
}
