package live.vopa.room

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import live.vopa.AppDriver
import live.vopa.AppDriver.rowOf
import live.vopa.AppDriver.seats
import live.vopa.base.bean.RoomCardMessage
import live.vopa.base.manager.RoomManager
import live.vopa.base.net.State
import live.vopa.base.net.user.UserRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import live.vopa.room.home.RoomHomeFragment
import live.vopa.room.mic.seat.RoomDefaultWheatView
import live.vopa.room.settings.tools.RoomToolDialogFragment
import live.vopa.room.sharing.FriendShareListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import java.time.Duration
import unnamed.ShareDialogFragment

/** From the app's start: Demo shares the room she is in to her friend Luna from the room tools' share sheet; Luna gets the room card in chat. */
@RunWith(RobolectricTestRunner::class)
class RoomShareScreenTest {
    private val demo = AppDriver.DEMO
    private val luna = 100002L
    private val omarsRoom = 200002L // "Cairo Music Lounge"

    @Before fun start() = AppDriver.start()

    @After
    fun stop() {
        RoomManager.leaveRoom()
        AppDriver.stop()
    }

    private fun <T> server(read: (server.State) -> T): T = StandInServer.state().let { s -> synchronized(s) { read(s) } }

    @Test
    fun theRoomSharedToAFriendReachesHerAsARoomCard() {
        // Demo and Luna follow each other: friends.
        server { s -> s.users[demo]!!.followingUserIds.add(luna); s.users[luna]!!.followingUserIds.add(demo) }
        val room = AppDriver.enterRoom(demo, "Cairo Music Lounge")
        val tools = openTools(room)
        AppDriver.idleUntil { rowOf(tools.requireView(), "Share") != null }
        Thread.sleep(600) // the tools take a tap within 500 ms of the last one as a repeat
        AppDriver.tap(rowOf(tools.requireView(), "Share")!!)
        check(AppDriver.idleUntil { shareSheet(room) != null }) { "the share sheet shows" }
        val sheet = shareSheet(room)!!.dialog!!.window!!.decorView
        check(AppDriver.idleUntil { rowOf(sheet, "Share to friends") != null }) { "the sheet offers friends" }
        AppDriver.tap(rowOf(sheet, "Share to friends")!!)
        // Back closes the friends' screen; the sheet stays and opens it again.
        val first = AppDriver.follow(FriendShareListActivity::class.java)
        AppDriver.tap(first.findViewById(R.id.iv_back))
        assertTrue(first.isFinishing)
        AppDriver.tap(rowOf(sheet, "Share to friends")!!)

        val friends = AppDriver.follow(FriendShareListActivity::class.java)
        check(AppDriver.idleUntil { rowOf(friends.window.decorView, "Luna") != null }) { "Luna is listed among the friends" }
        // A search, then the box cleared within 500 ms of it (the throttle reads the wall clock, set
        // here): the clear is a repeat and leaves the found rows, not an empty list.
        val box = friends.findViewById<android.widget.EditText>(R.id.search_input)
        unnamed.lastClickTime = 0L
        box.setText("Luna")
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        for (i in 0 until 1500) if (friends.friendList.none { it?.nickname == "Luna" }) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        unnamed.lastClickTime = System.currentTimeMillis()
        box.setText("")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the list's next layout
        check(rowOf(friends.window.decorView, "Luna") != null) { "a clear right after a search keeps the found rows" }
        AppDriver.tap(rowOf(friends.window.decorView, "Luna")!!)
        AppDriver.tap(friends.findViewById(R.id.share_button))

        val toLuna = { server { s -> s.imMessages.filter { it.targetId() == "user_$luna" && it.senderUserId() == "user_$demo" } } }
        check(AppDriver.idleUntil { toLuna().isNotEmpty() }) { "Luna's room card reaches the IM server" }
        val card = RoomCardMessage(toLuna().single().content())
        assertEquals(omarsRoom.toInt() to "Cairo Music Lounge", card.room_id to card.room_name)
        // The screen says so, closes, and the share sheet with it.
        AppDriver.idleUntil { friends.isFinishing && shareSheet(room) == null }
        assertEquals("Share success", ShadowToast.getTextOfLatestToast())
        assertTrue(friends.isFinishing)
        assertEquals(null, shareSheet(room))
    }

    /** Outside any room there is nothing to share: the server refuses and no card goes out. */
    @Test
    fun sharingOutsideARoomIsRefused() {
        AppDriver.launch(demo)
        val answer = runBlocking { UserRepository().userShareUserRoom(luna.toString()).first { it is State.Success || it is State.Error } }
        assertTrue(answer is State.Error)
        assertTrue(server { s -> s.imMessages.none { it.targetId() == "user_$luna" } })
    }

    /** The showing share sheet. */
    private fun shareSheet(room: RoomJoinActivity): ShareDialogFragment? =
        all(room.supportFragmentManager).filterIsInstance<ShareDialogFragment>().firstOrNull()?.takeIf { it.dialog?.isShowing == true }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** The room tools dialog, opened by the room toolbar's tools button. */
    private fun openTools(room: RoomJoinActivity): RoomToolDialogFragment {
        AppDriver.idleUntil { room.findViewById<View>(R.id.iv_tool)?.isShown == true }
        Thread.sleep(600) // the toolbar takes a tap within 500 ms of the last one as a repeat
        AppDriver.tap(room.findViewById<View>(R.id.iv_tool))
        check(AppDriver.idleUntil { all(room.supportFragmentManager).any { it is RoomToolDialogFragment && it.view != null } }) { "the tools dialog shows" }
        return all(room.supportFragmentManager).filterIsInstance<RoomToolDialogFragment>().single()
    }
}
