package live.vopa.room

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import live.vopa.AppDriver
import live.vopa.AppDriver.rowOf
import live.vopa.AppDriver.seats
import live.vopa.base.manager.RoomManager
import live.vopa.room.home.RoomHomeFragment
import live.vopa.room.mic.seat.RoomDefaultWheatView
import live.vopa.room.settings.RoomManagementFragment
import live.vopa.room.settings.cover.RoomCoverActivity
import live.vopa.room.settings.tools.RoomToolDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/** Job 18 from the app's start: the owner of "Late Night Chat" renames it and locks it with a password through the room tools dialog and the room management page. */
@RunWith(RobolectricTestRunner::class)
class RoomAdminScreenTest {
    private val luna = 100002L // the owner of room 200001

    @Before fun start() = AppDriver.start()

    @After
    fun stop() {
        RoomManager.leaveRoom()
        AppDriver.stop()
    }

    private fun <T> server(read: (server.State) -> T): T = StandInServer.state().let { s -> synchronized(s) { read(s) } }

    @Test
    fun theOwnerRenamesTheRoomAndSetsItsPassword() {
        val room = AppDriver.enterRoom(luna, "Late Night Chat")
        val tools = openTools(room)
        clickRow(tools.requireView().findViewById(R.id.recycle_view_set), 0)
        AppDriver.idleUntil { management(room) != null }
        val page = management(room)!!
        AppDriver.idleUntil { "Late Night Chat" in AppDriver.texts(page.requireView()) }
        println("SCREEN: ${AppDriver.texts(page.requireView())}")

        page.requireView().findViewById<View>(R.id.room_manager_name).performClick()
        val cover = AppDriver.follow(RoomCoverActivity::class.java)
        AppDriver.idleUntil { cover.findViewById<EditText>(R.id.et_name) != null }
        cover.findViewById<EditText>(R.id.et_name).setText("Quiet Hours")
        cover.findViewById<View>(R.id.tv_commit).performClick()
        AppDriver.idleUntil { server { it.rooms[200001L]!!.name } == "Quiet Hours" }
        assertEquals("Quiet Hours", server { it.rooms[200001L]!!.name })

        page.requireView().findViewById<View>(R.id.room_manager_password).performClick()
        AppDriver.idleUntil { passwordDialog(page) != null }
        val pwd = passwordDialog(page)!!
        pwd.findViewById<EditText>(R.id.pwd_input).setText("2468")
        pwd.findViewById<View>(R.id.btn_confirm).performClick()
        AppDriver.idleUntil { server { it.rooms[200001L]!!.locked } }
        assertEquals(true to "2468", server { it.rooms[200001L]!!.let { r -> r.locked to r.password } })
    }

    /** Job 18 from the start: the owner opens the muted list from the management page, sees the muted user and unmutes them. */
    @Test
    fun theOwnerUnmutesAUserFromTheMutedList() {
        val omar = server { s -> s.users.values.first { it.nickname == "Omar" }.id }
        server { it.rooms[200001L]!!.mutedUserIds.add(omar) }
        val cover = settingOf(R.id.silent_item_view)
        val list = { cover.supportFragmentManager.fragments.filterIsInstance<live.vopa.room.settings.silence.RoomSilentListFragment>().firstOrNull()?.view }
        AppDriver.idleUntil { list()?.let { rowOf(it, "Omar") } != null }
        assertTrue(AppDriver.texts(list()!!).containsAll(listOf("Prohibition list", "Omar", "Unmute")))
        rowOf(list()!!, "Omar")!!.findViewById<View>(R.id.release_silent_tv).performClick()
        AppDriver.idleUntil { server { omar !in it.rooms[200001L]!!.mutedUserIds } && list()?.let { rowOf(it, "Omar") } == null }
        assertTrue(server { omar !in it.rooms[200001L]!!.mutedUserIds })
    }

    /** Job 18 from the start: the owner opens the background sheet from the management page (it used to crash binding its layout). */
    @Test
    fun theOwnerOpensTheRoomBackgroundSheet() {
        val cover = settingOf(R.id.room_manager_bg)
        val sheet = { cover.supportFragmentManager.fragments.filterIsInstance<live.vopa.room.settings.background.RoomBackgroundDialogFragment>().firstOrNull()?.view }
        AppDriver.idleUntil { sheet() != null }
        assertEquals(cover.getString(R.string.room_background), sheet()!!.findViewById<android.widget.TextView>(R.id.tv_title).text.toString())
    }

    /** The owner of "Late Night Chat" opens the management page from the room tools and taps its item [itemId]; the settings screen it opens. */
    private fun settingOf(itemId: Int): RoomCoverActivity {
        val room = AppDriver.enterRoom(luna, "Late Night Chat")
        clickRow(openTools(room).requireView().findViewById(R.id.recycle_view_set), 0)
        AppDriver.idleUntil { management(room)?.requireView()?.findViewById<View>(itemId)?.isShown == true }
        Thread.sleep(600) // the page takes a tap within 500 ms of the last one as a repeat
        management(room)!!.requireView().findViewById<View>(itemId).performClick()
        return AppDriver.follow(RoomCoverActivity::class.java)
    }

    /** Job 15: the owner taps the seat where Demo sits; Demo's card offers the owner's actions on Demo (kick, seat, mic). */
    @Test
    fun theOwnerGetsTheManagementActionsOnASeatedUsersCard() {
        val texts = cardOf(luna, AppDriver.DEMO) { "Kick off room" in it }
        println("CARD: $texts")
        assertTrue(texts.containsAll(listOf("Follow", "Kick off room", "Off the mic", "Close mic")))
    }

    /** Job 20: the owner starts the diamond counter from the room tools dialog and ends it (after confirming). */
    @Test
    fun theOwnerStartsAndEndsTheDiamondCounter() {
        val room = AppDriver.enterRoom(luna, "Late Night Chat")
        val tools = openTools(room)
        AppDriver.idleUntil { rowOf(tools.requireView(), "Diamond counter title") != null }
        Thread.sleep(600) // the tools take a tap within 500 ms of the last one as a repeat
        rowOf(tools.requireView(), "Diamond counter title")!!.performClick()
        AppDriver.idleUntil { counter(room) != null }
        counter(room)!!.requireView().findViewById<View>(R.id.tv_start).performClick()
        AppDriver.idleUntil { server { it.rooms[200001L]!!.counterStatus } == "RUNNING" }
        assertEquals("RUNNING", server { it.rooms[200001L]!!.counterStatus })
        AppDriver.idleUntil { counter(room)!!.requireView().findViewById<View>(R.id.ll_end).isShown } // the sheet shows the running counter
        val sheet = counter(room)!!.dialog
        counter(room)!!.requireView().findViewById<View>(R.id.ll_end).performClick()
        AppDriver.idleUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog().let { it != null && it !== sheet && it.isShowing && it.findViewById<View>(R.id.tv_confirm) != null } }
        org.robolectric.shadows.ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.tv_confirm).performClick()
        AppDriver.idleUntil { server { it.rooms[200001L]!!.counterStatus } == "ENDED" }
        assertEquals("ENDED", server { it.rooms[200001L]!!.counterStatus })
    }

    /** The diamond counter dialog, wherever it is shown. */
    private fun counter(room: RoomJoinActivity): DialogFragment? =
        all(room.supportFragmentManager).filterIsInstance<live.vopa.room.counter.DiamondCounterDialogFragment>().firstOrNull()?.takeIf { it.view != null }

    /** Every fragment under [fm]. */
    private fun all(fm: androidx.fragment.app.FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** Job 15: the owner kicks Demo out from Demo's card; the server puts Demo out of the room and refuses Demo's join. */
    @Test
    fun theOwnerKicksAUserWhoCantRejoin() {
        seat(AppDriver.DEMO)
        val room = AppDriver.enterRoom(luna, "Late Night Chat")
        cardOf(room, AppDriver.DEMO) { "Kick off room" in it }
        Thread.sleep(600) // the card takes a tap within 500 ms of the last one as a repeat
        rowOf(card(room)!!, "Kick off room")!!.performClick()
        println("KICK: ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()} ${card(room)?.let { AppDriver.texts(it) }}")
        AppDriver.idleUntil { server { AppDriver.DEMO !in it.rooms[200001L]!!.onlineUserIds } }
        assertTrue(server { AppDriver.DEMO !in it.rooms[200001L]!!.onlineUserIds && AppDriver.DEMO !in it.rooms[200001L]!!.seatUserIds.values })
        assertTrue(joinAs(AppDriver.DEMO).contains("\"code\":40005"))
    }

    /** [userId]'s join of room 200001 as the app sends it; the server's answer. */
    private fun joinAs(userId: Long): String {
        val c = java.net.URL(StandInServer.baseUrl() + "/api/room/join").openConnection() as java.net.HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("token", StandInServer.tokenFor(userId))
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { it.write("room_id=200001".toByteArray()) }
        return (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
    }

    /** A user without rights taps a seated user: the card offers following, chat and gifts, and no management action. */
    @Test
    fun aListenerGetsNoManagementActions() {
        val texts = cardOf(AppDriver.DEMO, 100004L) { "Send gift" in it }
        println("CARD: $texts")
        assertTrue(texts.containsAll(listOf("Follow", "Private chat", "Send gift")))
        assertTrue(listOf("Kick off room", "Off the mic", "Close mic").none { it in texts })
    }

    /** [viewer] enters "Late Night Chat" where [seated] sits on seat 3, taps that seat and reads the card once [ready]. */
    private fun cardOf(viewer: Long, seated: Long, ready: (List<String>) -> Boolean): List<String> =
        cardOf(seat(seated).let { AppDriver.enterRoom(viewer, "Late Night Chat") }, seated, ready)

    /** Job 15: a listener follows a seated user from the card (its label turns to unfollow), opens a private chat with them and the gift panel for them. */
    @Test
    fun aListenerFollowsChatsAndSendsAGiftFromTheCard() {
        val maya = 100004L
        val room = seat(maya).let { AppDriver.enterRoom(AppDriver.DEMO, "Late Night Chat") }
        cardOf(room, maya) { "Send gift" in it }
        val res = room.resources
        Thread.sleep(600)
        rowOf(card(room)!!, res.getString(R.string.follow))!!.performClick()
        AppDriver.idleUntil { card(room)?.let { rowOf(it, res.getString(R.string.cancel_follow)) } != null }
        assertTrue(server { s -> maya in s.users[AppDriver.DEMO]!!.followingUserIds })
        assertTrue(rowOf(card(room)!!, res.getString(R.string.cancel_follow)) != null)

        Thread.sleep(600)
        rowOf(card(room)!!, res.getString(R.string.private_chat))!!.performClick()
        var chat: android.content.Intent? = null
        AppDriver.idleUntil { (chat ?: org.robolectric.Shadows.shadowOf(room.application).nextStartedActivity.also { chat = it }) != null }
        assertEquals(live.vopa.news.activity.ChatActivity::class.java.name, chat!!.component!!.className)

        Thread.sleep(600)
        rowOf(card(room)!!, res.getString(R.string.send_gift))!!.performClick()
        val panel = { room.getNavHostFragment()?.childFragmentManager?.fragments?.filterIsInstance<live.vopa.room.gift.RoomGiveGiftDialogFragment>()?.firstOrNull()?.takeIf { it.dialog?.isShowing == true } }
        AppDriver.idleUntil { panel() != null }
        assertEquals(maya.toString(), panel()!!.requireArguments().getString("userId"))
    }

    /** Job 15: the owner takes Demo off the mic from Demo's card, and then invites Demo back to a seat from it. */
    @Test
    fun theOwnerTakesAUserOffTheMicAndInvitesThemBack() {
        seat(AppDriver.DEMO)
        val room = AppDriver.enterRoom(luna, "Late Night Chat")
        cardOf(room, AppDriver.DEMO) { "Off the mic" in it }
        Thread.sleep(600)
        rowOf(card(room)!!, "Off the mic")!!.performClick()
        AppDriver.idleUntil { server { AppDriver.DEMO !in it.rooms[200001L]!!.seatUserIds.values } }
        assertTrue(server { AppDriver.DEMO !in it.rooms[200001L]!!.seatUserIds.values })

        val invite = room.resources.getString(R.string.kick_on_the_mic)
        AppDriver.idleUntil { card(room)?.let { rowOf(it, invite) } != null }
        Thread.sleep(600)
        rowOf(card(room)!!, invite)!!.performClick()
        AppDriver.idleUntil { server { it.seatInvitations.isNotEmpty() } }
        assertEquals(AppDriver.DEMO.toString(), server { it.seatInvitations.values.single()["target_user_id"] })
    }

    /** [userId] is in room 200001 on seat 3. */
    private fun seat(userId: Long) = server { s -> s.rooms[200001L]!!.apply { onlineUserIds.add(userId); seatUserIds[3] = userId } }

    private fun cardOf(room: RoomJoinActivity, seated: Long, ready: (List<String>) -> Boolean): List<String> {
        AppDriver.idleUntil { seats(room.window.decorView).any { it.isOccupied } }
        Thread.sleep(600) // the seats take a tap within 500 ms of the last one as a repeat
        seats(room.window.decorView).first { it.isOccupied }.performClick()
        AppDriver.idleUntil { card(room)?.let { ready(AppDriver.texts(it)) } == true }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        return AppDriver.texts(card(room)!!)
    }

    /** The showing user card's view. */
    private fun card(room: RoomJoinActivity): View? =
        (room.supportFragmentManager.findFragmentByTag("RoomOwnerInfoDialogFragment") as? DialogFragment)?.dialog?.takeIf { it.isShowing }?.window?.decorView

    /** The showing password dialog of the management page. */
    private fun passwordDialog(page: Fragment): View? =
        (page.childFragmentManager.findFragmentByTag("RoomPasswordSetDialogFragment") as? DialogFragment)?.dialog?.takeIf { it.isShowing }?.window?.decorView

    /** The room management page, once the nav host shows it. */
    private fun management(room: RoomJoinActivity): RoomManagementFragment? =
        room.getNavHostFragment()?.childFragmentManager?.fragments?.filterIsInstance<RoomManagementFragment>()?.firstOrNull()?.takeIf { it.view != null }

    /** The room tools dialog, opened by the room toolbar's tools button. */
    private fun openTools(room: RoomJoinActivity): RoomToolDialogFragment {
        AppDriver.idleUntil { room.findViewById<View>(R.id.iv_tool)?.isShown == true }
        Thread.sleep(600) // the toolbar takes a tap within 500 ms of the last one as a repeat
        room.findViewById<View>(R.id.iv_tool).performClick()
        AppDriver.idleUntil { all(room.supportFragmentManager).any { it is RoomToolDialogFragment && it.view != null } }
        return all(room.supportFragmentManager).filterIsInstance<RoomToolDialogFragment>().single()
    }

    /** Clicks row [pos] of [list]. */
    private fun clickRow(list: RecyclerView, pos: Int) {
        AppDriver.idleUntil { list.findViewHolderForAdapterPosition(pos) != null }
        list.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
    }
}
