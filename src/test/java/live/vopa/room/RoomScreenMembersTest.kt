package live.vopa.room

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import live.vopa.AppDriver
import live.vopa.AppDriver.rowOf
import live.vopa.base.manager.RoomManager
import live.vopa.core.ui.widget.avatar.FramedAvatarView
import live.vopa.room.home.RoomHomeFragment
import live.vopa.room.members.online.RoomOnLineListFragmentDialog
import live.vopa.room.profile.RoomOwnerInfoDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/** From the app's start: the room header (number, online avatars and count as users come and go, owner's card, whose follow stays); its online count opens the online list, which shows the room's members and opens their cards. */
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
        AppDriver.tap(room.findViewById(R.id.online_count_view))
        AppDriver.idleUntil { members(room).containsAll(listOf("Luna", "Demo")) }
        assertTrue(members(room).toString(), members(room).containsAll(listOf("Luna", "Demo")))
    }

    /** A row's avatar in the online list opens that user's card, and sends no seat call (the owner, who manages the room, taps Demo's). */
    @Test
    fun anOnlineListRowOpensTheUsersCard() {
        StandInServer.state().let { s -> synchronized(s) { s.rooms[200001L]!!.onlineUserIds.add(demo) } }
        val room = openRoom("Late Night Chat", 100002L)
        AppDriver.tap(room.findViewById(R.id.online_count_view))
        AppDriver.idleUntil { members(room).contains("Demo") }
        val list = room.supportFragmentManager.fragments.filterIsInstance<RoomOnLineListFragmentDialog>().first()
        Thread.sleep(600) // the list takes a tap within 500 ms of the last one as a repeat
        AppDriver.tap(rowOf(list.dialog!!.window!!.decorView, "Demo")!!.findViewById(R.id.img_sort_avatar))
        AppDriver.idleUntil { card(room) != null }
        assertEquals(demo.toString(), card(room)?.requireArguments()?.getString("userId"))
        assertTrue(StandInServer.served().toString(), StandInServer.served().none { "/live-seat/" in it })
    }

    /** Demo follows the owner from the owner's card; the card opened again says Unfollow. */
    @Test
    fun aFollowShowsOnTheCardOpenedAgain() {
        val room = openRoom("Late Night Chat")
        val follow = room.getString(R.string.follow)
        val unfollow = room.getString(R.string.cancel_follow)
        fun openCard(label: String) {
            AppDriver.idleUntil { ownersPictureShows(room) }
            Thread.sleep(600) // the header takes a tap within 500 ms of the last one as a repeat
            AppDriver.tap(room.findViewById(R.id.owner_view))
            check(AppDriver.idleUntil { cardView(room)?.let { rowOf(it, label) } != null }) { "the card: ${cardView(room)?.let(AppDriver::texts)}" }
        }
        openCard(follow)
        Thread.sleep(600)
        AppDriver.tap(rowOf(cardView(room)!!, follow)!!)
        AppDriver.idleUntil { cardView(room)?.let { rowOf(it, unfollow) } != null }
        card(room)!!.dialog!!.cancel() // the back key closes the card
        AppDriver.idleUntil { room.supportFragmentManager.fragments.none { it is RoomOwnerInfoDialogFragment } }
        openCard(unfollow)
        assertEquals(null, rowOf(cardView(room)!!, follow))
    }

    /** The showing user card's view. */
    private fun cardView(room: RoomJoinActivity): View? = card(room)?.dialog?.window?.decorView

    /** The header shows the room's number and its online users' avatars; the owner's avatar opens the owner's card. */
    @Test
    fun theHeaderShowsTheRoomNumberTheOnlineAvatarsAndTheOwnersCard() {
        val room = openRoom("Late Night Chat")
        AppDriver.idleUntil { (room.findViewById<RecyclerView>(R.id.online_user_list).adapter?.itemCount ?: 0) >= 2 && ownersPictureShows(room) }
        assertEquals("ID: 200001", room.findViewById<TextView>(R.id.room_id_view).text.toString())
        assertEquals(2, room.findViewById<RecyclerView>(R.id.online_user_list).adapter!!.itemCount)
        Thread.sleep(600) // the header takes a tap within 500 ms of the last one as a repeat
        AppDriver.tap(room.findViewById(R.id.owner_view))
        AppDriver.idleUntil { card(room) != null }
        assertEquals("100002", card(room)?.requireArguments()?.getString("userId"))
        // The card shows the owner's name and ID.
        fun nameAndId() = cardView(room)?.let(AppDriver::texts)?.let { texts -> "Luna" in texts && texts.any { "100002" in it } } == true
        AppDriver.idleUntil { nameAndId() }
        assertTrue(cardView(room)?.let(AppDriver::texts).toString(), nameAndId())
    }

    /** Omar comes in and goes again through the server: the header's online count and avatars follow. */
    @Test
    fun theHeadersOnlineCountFollowsAUserComingAndGoing() {
        val room = openRoom("Late Night Chat")
        val state = StandInServer.state()
        AppDriver.idleUntil { synchronized(state) { state.imChatRooms["room_200001"]?.contains("user_$demo") == true } && header(room) == "2" to 2 }
        assertEquals("2" to 2, header(room))
        assertEquals(200, AppDriver.post(100003L, "/api/room/join", "room_id=200001"))
        AppDriver.idleUntil { header(room) == "3" to 3 }
        assertEquals("3" to 3, header(room))
        assertEquals(200, AppDriver.post(100003L, "/api/room/leave", "room_id=200001"))
        AppDriver.idleUntil { header(room) == "2" to 2 }
        assertEquals("2" to 2, header(room))
    }

    /** The header's online count and the number of online avatars it shows. */
    private fun header(room: RoomJoinActivity) = room.findViewById<TextView>(R.id.online_count_view).text.toString() to
        (room.findViewById<RecyclerView>(R.id.online_user_list).adapter?.itemCount ?: 0)

    /**
     * The header's owner avatar shows the owner's picture: its picture request is for the owner's head picture (the
     * owner is unknown, and the avatar a placeholder, until the room's info answers, apart from its online list).
     */
    private fun ownersPictureShows(room: RoomJoinActivity): Boolean {
        val picture = server.StandInServer.state().let { s -> synchronized(s) { s.users[100002L]!!.headPicture } }
        val request = room.findViewById<FramedAvatarView>(R.id.owner_view).imageView.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)
        return request.toString().contains("[model=$picture") // Glide's request names its model
    }

    /** The user card, once it shows. */
    private fun card(room: RoomJoinActivity): RoomOwnerInfoDialogFragment? {
        fun walk(fm: androidx.fragment.app.FragmentManager): RoomOwnerInfoDialogFragment? =
            fm.fragments.firstNotNullOfOrNull { it as? RoomOwnerInfoDialogFragment ?: walk(it.childFragmentManager) }
        return walk(room.supportFragmentManager)?.takeIf { it.dialog?.isShowing == true }
    }

    /** The texts the showing online list shows. */
    private fun members(room: RoomJoinActivity): List<String> =
        room.supportFragmentManager.fragments.filterIsInstance<RoomOnLineListFragmentDialog>().firstOrNull()
            ?.dialog?.takeIf { it.isShowing }?.window?.decorView?.let { AppDriver.texts(it) } ?: emptyList()

    /** Opens [name] from the home list and waits for the room screen. */
    private fun openRoom(name: String, user: Long = demo): RoomJoinActivity {
        val shell = AppDriver.openShell(user, 0).requireActivity()
        AppDriver.idleUntil { rowOf(shell.window.decorView, name) != null }
        AppDriver.closeGift(shell)
        AppDriver.tap(rowOf(shell.window.decorView, name)!!)
        val room = AppDriver.follow(RoomJoinActivity::class.java)
        AppDriver.idleUntil { room.getNavHostFragment()?.childFragmentManager?.fragments?.any { it is RoomHomeFragment } == true && room.findViewById<View>(R.id.online_count_view) != null &&
                room.findViewById<android.widget.TextView>(R.id.title_view)?.text?.toString() == name && room.findViewById<View>(R.id.banner).isShown }
        return room
    }
}
