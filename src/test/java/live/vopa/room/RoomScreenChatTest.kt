package live.vopa.room

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.request.target.DrawableImageViewTarget
import io.rong.message.TextMessage
import live.vopa.AppDriver
import live.vopa.room.chat.emoji.EmojFragment
import unnamed.EmojiDialogFragment
import live.vopa.AppDriver.rowOf
import live.vopa.base.manager.RoomManager
import live.vopa.room.home.RoomHomeFragment
import live.vopa.room.home.toolbar.RoomToolbarFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import server.State
import unnamed.RoomInputDialogFragment

/** From the app's start: a text typed in the toolbar's chat input shows on the public screen and reaches the room; another user's text comes in through the server; a face plays on the sender's seat; a chat ban reaches the muted user. */
@RunWith(RobolectricTestRunner::class)
class RoomScreenChatTest {
    private val demo = AppDriver.DEMO
    private val luna = 100002L

    @Before fun start() = AppDriver.start()

    @After
    fun stop() {
        RoomManager.leaveRoom()
        AppDriver.stop()
    }

    private fun <T> server(read: State.() -> T): T = StandInServer.state().let { s -> synchronized(s) { s.read() } }

    @Test
    fun aTextSentFromTheChatInputShowsOnThePublicScreenAndAnotherUsersTextComesIn() {
        val room = openRoom("Late Night Chat")
        // On the Chat tab, which says nothing of a closed chat while sends reach the room.
        AppDriver.tap(room.findViewById(R.id.tab_chat))
        AppDriver.idleUntil { room.findViewById<ViewPager2>(R.id.chat_pager).currentItem == 1 }
        Thread.sleep(600) // the app takes a tap within 500 ms of the last one as a repeat
        AppDriver.tap(room.findViewById(R.id.tv_input))
        val toolbar = home(room).childFragmentManager.findFragmentById(R.id.room_toolbar) as RoomToolbarFragment
        AppDriver.idleUntil { (toolbar.childFragmentManager.findFragmentByTag("RoomInputDialog") as? RoomInputDialogFragment)?.dialog?.window?.decorView?.isLaidOut == true }
        val input = toolbar.childFragmentManager.findFragmentByTag("RoomInputDialog") as RoomInputDialogFragment
        assertEquals(room.getString(R.string.r5_room1_message_hint), input.inputBinding.phoneInput.hint.toString())
        input.inputBinding.phoneInput.setText("Hello room") // typed on the keyboard
        Thread.sleep(600) // the app takes a tap within 500 ms of the last one as a repeat
        AppDriver.tap(input.inputBinding.eyeButton)

        AppDriver.idleUntil { publicScreen(room).any { "Hello room" in it } }
        assertTrue(publicScreen(room).toString(), publicScreen(room).any { "Hello room" in it })
        val sent = server { imMessages.last { it.conversationType == "CHATROOM" } }
        assertEquals(listOf("user_$demo", "room_200001", "Hello room"), listOf(sent.senderUserId, sent.targetId, TextMessage(sent.content).content))
        assertTrue(publicScreen(room).toString(), publicScreen(room).none { "closed" in it })

        // Luna, inside the room, speaks through the server: the IM chat room brings it to Demo's public screen.
        server { rooms[200001L]!!.roomSessions[luna] = "joined" }
        assertEquals(200, AppDriver.post(luna, "/api/chat/msg", "room_id=200001&content=Hi+from+Luna"))
        AppDriver.idleUntil { publicScreen(room).any { "Hi from Luna" in it } }
        assertTrue(publicScreen(room).toString(), publicScreen(room).any { "Hi from Luna" in it })
    }

    /** Demo, on seat 2, taps a face in the toolbar's emoji panel: the server pushes it to the room (5041), and it plays on Demo's seat. */
    @Test
    fun aFaceTappedInTheEmojiPanelPlaysOnTheSendersSeat() {
        server { rooms[200001L]!!.seatUserIds[2] = demo }
        val room = openRoom("Late Night Chat")
        AppDriver.idleUntil { server { imChatRooms["room_200001"]?.contains("user_$demo") == true } }
        Thread.sleep(600) // the toolbar takes a tap within 500 ms of the last one as a repeat
        AppDriver.tap(room.findViewById(R.id.iv_emoji))
        val toolbar = home(room).childFragmentManager.findFragmentById(R.id.room_toolbar) as RoomToolbarFragment
        fun faces() = (toolbar.childFragmentManager.fragments.firstOrNull { it is EmojiDialogFragment } as? EmojiDialogFragment)
            ?.childFragmentManager?.fragments?.firstOrNull { it is EmojFragment } as? EmojFragment
        fun picture() = faces()?.adapter?.getViewByPosition(0, R.id.image) as? ImageView
        AppDriver.idleUntil { picture()?.let { loaded(it) } == true }
        assertTrue("the panel shows the faces' pictures", loaded(picture()!!))
        AppDriver.tap(picture()!!.parent as View)

        val face = { AppDriver.seats(room.window.decorView).first { it.pitNumber == "2" }.mIvFace }
        AppDriver.idleUntil { face().isShown && loaded(face()) }
        assertTrue(face().isShown && loaded(face()))
    }

    /** Whether [view]'s picture has loaded. */
    private fun loaded(view: ImageView) = DrawableImageViewTarget(view).request?.isComplete == true

    /** Luna, the owner, mutes Demo through the server: the IM push (5007) reaches Demo's app at once, whose chat input then says Demo is muted. */
    @Test
    fun aChatBanReachesTheMutedUserAtOnce() {
        val room = openRoom("Late Night Chat")
        AppDriver.idleUntil { server { imChatRooms["room_200001"]?.contains("user_$demo") == true } }
        assertEquals(200, AppDriver.post(luna, "/api/room/banned", "room_id=200001&user_id=$demo&type=1"))
        AppDriver.idleUntil { RoomManager.bannedChanged.value == true }
        Thread.sleep(600) // the toolbar takes a tap within 500 ms of the last one as a repeat
        AppDriver.tap(room.findViewById(R.id.tv_input))
        val muted = room.getString(live.vopa.base.R.string.you_can_not_speak)
        AppDriver.idleUntil { toast() == muted }
        assertEquals(muted, toast())
        val toolbar = home(room).childFragmentManager.findFragmentById(R.id.room_toolbar) as RoomToolbarFragment
        assertEquals(null, toolbar.childFragmentManager.findFragmentByTag("RoomInputDialog"))
    }

    /** The latest toast's text (AndroidUtilCode shows it in a view of its own). */
    private fun toast(): String? = ShadowToast.getLatestToast()?.let { t -> t.view?.let { AppDriver.texts(it).joinToString() } ?: ShadowToast.getTextOfLatestToast()?.toString() }

    /** The owner renames the room and changes its background through the server: the IM pushes bring both to Demo's room screen. */
    @Test
    fun theOwnersRenameAndNewBackgroundReachTheRoom() {
        val room = openRoom("Late Night Chat")
        AppDriver.idleUntil { server { imChatRooms["room_200001"]?.contains("user_$demo") == true } }
        val background = server { rooms[200002L]!!.cover }
        assertEquals(200, AppDriver.post(luna, "/api/room/info", "room_id=200001&room_name=Quiet+Hours&bg_picture=" + java.net.URLEncoder.encode(background, "UTF-8")))
        AppDriver.idleUntil { room.findViewById<android.widget.TextView>(R.id.title_view).text.toString() == "Quiet Hours" && RoomManager.roomBgPicture != null }
        assertEquals("Quiet Hours", room.findViewById<android.widget.TextView>(R.id.title_view).text.toString())
        assertEquals(background, RoomManager.roomBgPicture)
    }

    private fun home(room: RoomJoinActivity) = room.getNavHostFragment()!!.childFragmentManager.fragments.first { it is RoomHomeFragment }

    /** The texts the public screen shows. */
    private fun publicScreen(room: Activity) = AppDriver.texts(room.findViewById(R.id.room_public_chat))

    /** Opens [name] from the home list and waits for the room screen's seats. */
    private fun openRoom(name: String): RoomJoinActivity {
        val shell = AppDriver.openShell(demo, 0).requireActivity()
        AppDriver.idleUntil { rowOf(shell.window.decorView, name) != null }
        AppDriver.closeGift(shell)
        AppDriver.tap(rowOf(shell.window.decorView, name)!!)
        val room = AppDriver.follow(RoomJoinActivity::class.java)
        AppDriver.idleUntil { room.getNavHostFragment()?.childFragmentManager?.fragments?.any { it is RoomHomeFragment } == true && room.findViewById<View>(R.id.tv_input) != null &&
                room.findViewById<android.widget.TextView>(R.id.title_view)?.text?.toString() == name && room.findViewById<View>(R.id.banner).isShown }
        return room
    }
}
