package live.vopa.index

import android.content.Intent
import androidx.fragment.app.Fragment
import live.vopa.AppDriver
import live.vopa.index.fragment.MineRoomFragment
import live.vopa.index.fragment.RecommendRoomFragment
import live.vopa.index.fragment.RecommendRoomListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** From the app's start, the home tab lists the server's rooms, the user's country first; a room opens the room screen. */
@RunWith(RobolectricTestRunner::class)
class HomeTabScreenTest {
    @Before fun start() {
        AppDriver.start()
    }

    @After fun stop() = AppDriver.stop()

    private fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }

    @Test
    fun theHomeTabListsTheServersRoomsAndTheUsersCountryFirst() {
        val home = AppDriver.openShell(OMAR, 0) // Omar lives in Egypt
        AppDriver.closeGift(home.requireActivity())
        var list: RecommendRoomListFragment? = null
        AppDriver.idleUntil { all(home).filterIsInstance<RecommendRoomListFragment>().firstOrNull { it.view != null && it.binding.rvRoomList.childCount > 0 }.also { list = it } != null }
        val rooms = StandInServer.state().let { s -> synchronized(s) { s.rooms.values.sortedByDescending { it.popularity } } }
        val shown = AppDriver.texts(home.requireView())
        // The hot rooms: every room the server holds (the carousel puts the second first), then the country tabs, Egypt first.
        // The hot rooms carousel: the server's second, first and third by popularity, as TOP2, TOP1, TOP3.
        assertEquals(listOf(rooms[1], rooms[0], rooms[2]).map { it.name }, shown.filter { n -> rooms.any { it.name == n } }.take(3))
        val codes = StandInServer.state().let { s -> synchronized(s) { s.countries.map { it.code() } } }
        assertEquals("EG", shown.first { it in codes })
        // Egypt's recommended rooms: the one room there.
        assertEquals("EG", list!!.countryCode)
        assertEquals(listOf("Cairo Music Lounge"), AppDriver.texts(list!!.binding.rvRoomList).filter { n -> rooms.any { it.name == n } })

        // The user swipes the page up: the header (banner, hot rooms, users) folds away and the country's rooms show.
        all(home).filterIsInstance<RecommendRoomFragment>().first { it.view != null }.binding.appBarHome.setExpanded(false, false)
        AppDriver.idleUntil { IntArray(2).also { list!!.binding.rvRoomList.getChildAt(0).getLocationInWindow(it) }[1] < 400 }
        AppDriver.tap(list!!.binding.rvRoomList.getChildAt(0))
        var next: Intent? = null
        AppDriver.idleUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        assertEquals("live.vopa.room.RoomJoinActivity", next!!.component?.className)
        assertEquals(rooms.single { it.name == "Cairo Music Lounge" }.id.toString(), next!!.getStringExtra("roomId"))
    }

    /** The home tab's "Mine" page: the rooms the user follows show in its Following list. */
    @Test
    fun theMinePageListsTheFollowedRooms() {
        val home = AppDriver.openShell(AppDriver.DEMO, 0)
        AppDriver.closeGift(home.requireActivity())
        AppDriver.idleUntil { home.view?.findViewById<android.view.View>(R.id.ctl_tab_mine) != null }
        AppDriver.tap(home.requireView().findViewById(R.id.ctl_tab_mine))
        var mine: MineRoomFragment? = null
        AppDriver.idleUntil { all(home).filterIsInstance<MineRoomFragment>().firstOrNull { it.isResumed }.also { mine = it } != null }
        AppDriver.tap(mine!!.requireView().findViewById(R.id.ctl_filter_following))
        assertTrue(AppDriver.idleUntil { AppDriver.rowOf(mine!!.requireView(), "Cairo Music Lounge") != null })
    }

    /** The home banners show the server's banner pictures. */
    @Test
    fun theHomeBannersShowTheirPictures() {
        val home = AppDriver.openShell(AppDriver.DEMO, 0)
        var page: android.widget.ImageView? = null
        AppDriver.idleUntil {
            val banner = all(home).filterIsInstance<RecommendRoomFragment>().firstOrNull { it.view != null }?.binding?.banner
            page = (banner?.getChildAt(0) as? android.view.ViewGroup)?.takeIf { it.childCount > 0 }?.getChildAt(0) as? android.widget.ImageView
            page?.drawable != null
        }
        assertTrue(page?.drawable is android.graphics.drawable.BitmapDrawable)
    }
}
