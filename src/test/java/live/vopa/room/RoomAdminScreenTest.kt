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

/** From the app's start: the owner of "Late Night Chat" renames it and locks it with a password through the room tools dialog and the room management page. */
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

        AppDriver.tap(page.requireView().findViewById<View>(R.id.room_manager_name))
        val cover = AppDriver.follow(RoomCoverActivity::class.java)
        AppDriver.idleUntil { cover.findViewById<EditText>(R.id.et_name) != null }
        cover.findViewById<EditText>(R.id.et_name).setText("Quiet Hours")
        AppDriver.tap(cover.findViewById<View>(R.id.tv_commit))
        AppDriver.idleUntil { server { it.rooms[200001L]!!.name } == "Quiet Hours" && cover.isFinishing }
        assertEquals("Quiet Hours", server { it.rooms[200001L]!!.name })
        // Android hands the finished settings screen's result back to the page, which shows the new name.
        returnResult(cover, room)
        check(AppDriver.idleUntil { "Quiet Hours" in AppDriver.texts(page.requireView()) }) { "the page shows the new name: ${AppDriver.texts(page.requireView())}" }

        AppDriver.tap(page.requireView().findViewById<View>(R.id.room_manager_password))
        AppDriver.idleUntil { passwordDialog(page) != null }
        val pwd = passwordDialog(page)!!
        pwd.findViewById<EditText>(R.id.pwd_input).setText("2468")
        AppDriver.tap(pwd.findViewById<View>(R.id.btn_confirm))
        AppDriver.idleUntil { server { it.rooms[200001L]!!.locked } }
        assertEquals(true to "2468", server { it.rooms[200001L]!!.let { r -> r.locked to r.password } })
        val row = page.requireView().findViewById<View>(R.id.room_manager_password)
        check(AppDriver.idleUntil { room.getString(R.string.is_open) in AppDriver.texts(row) }) { "the Password row: ${AppDriver.texts(row)}" }
    }

    /** From the start: the owner opens the muted list from the management page, sees the muted user and unmutes them. */
    @Test
    fun theOwnerUnmutesAUserFromTheMutedList() {
        val omar = server { s -> s.users.values.first { it.nickname == "Omar" }.id }
        server { it.rooms[200001L]!!.mutedUserIds.add(omar) }
        val cover = settingOf(R.id.silent_item_view)
        val list = { cover.supportFragmentManager.fragments.filterIsInstance<live.vopa.room.settings.silence.RoomSilentListFragment>().firstOrNull()?.view }
        AppDriver.idleUntil { list()?.let { rowOf(it, "Omar") } != null }
        assertTrue(AppDriver.texts(list()!!).containsAll(listOf(cover.getString(R.string.prohibition_list), "Omar", "Unmute")))
        AppDriver.tap(rowOf(list()!!, "Omar")!!.findViewById<View>(R.id.release_silent_tv))
        AppDriver.idleUntil { server { omar !in it.rooms[200001L]!!.mutedUserIds } && list()?.let { rowOf(it, "Omar") } == null }
        assertTrue(server { omar !in it.rooms[200001L]!!.mutedUserIds })
    }

    /** From the start: the owner opens the background sheet from the management page, sees the backgrounds on offer and applies one. */
    @Test
    fun theOwnerAppliesARoomBackgroundFromTheSheet() {
        val cover = settingOf(R.id.room_manager_bg)
        val sheet = { cover.supportFragmentManager.fragments.filterIsInstance<live.vopa.room.settings.background.RoomBackgroundDialogFragment>().firstOrNull()?.view }
        check(AppDriver.idleUntil { sheet()?.let { s -> listOf("Dusk", "Sea", "Forest").all { rowOf(s, it) != null } } == true }) { "the backgrounds: ${sheet()?.let(AppDriver::texts)}" }
        assertEquals(cover.getString(R.string.room_background), sheet()!!.findViewById<android.widget.TextView>(R.id.tv_title).text.toString())
        AppDriver.tap(rowOf(sheet()!!, "Sea")!!)
        AppDriver.tap(sheet()!!.findViewById<View>(R.id.tv_save))
        val sea = server { it.rooms[200002L]!!.cover } // the "Sea" background's picture
        check(AppDriver.idleUntil { server { it.rooms[200001L]!!.background } == sea && cover.isFinishing }) { "the room's background on the server: ${server { it.rooms[200001L]!!.background }}" }
        assertEquals(sea, RoomManager.roomBgPicture)
    }

    /** The owner of "Late Night Chat" opens the management page from the room tools and taps its item [itemId]; the settings screen it opens. */
    private fun settingOf(itemId: Int): RoomCoverActivity {
        val room = AppDriver.enterRoom(luna, "Late Night Chat")
        clickRow(openTools(room).requireView().findViewById(R.id.recycle_view_set), 0)
        AppDriver.idleUntil { management(room)?.requireView()?.findViewById<View>(itemId)?.isShown == true }
        Thread.sleep(600) // the page takes a tap within 500 ms of the last one as a repeat
        AppDriver.tap(management(room)!!.requireView().findViewById<View>(itemId))
        return AppDriver.follow(RoomCoverActivity::class.java)
    }

    /** The owner taps the seat where Demo sits; Demo's card offers the owner's actions on Demo (kick, seat, mic). */
    @Test
    fun theOwnerGetsTheManagementActionsOnASeatedUsersCard() {
        val texts = cardOf(luna, AppDriver.DEMO) { "Kick off room" in it }
        assertTrue(texts.containsAll(listOf("Follow", "Kick off room", "Off the mic", "Close mic")))
    }

    /** The owner starts the diamond counter from the room tools dialog and ends it (after confirming). */
    @Test
    fun theOwnerStartsAndEndsTheDiamondCounter() {
        seat(AppDriver.DEMO)
        val room = AppDriver.enterRoom(luna, "Late Night Chat")
        val tools = openTools(room)
        AppDriver.idleUntil { rowOf(tools.requireView(), "Diamond counter") != null }
        Thread.sleep(600) // the tools take a tap within 500 ms of the last one as a repeat
        AppDriver.tap(rowOf(tools.requireView(), "Diamond counter")!!)
        AppDriver.idleUntil { counter(room)?.view?.findViewById<View>(R.id.tv_start)?.let { it.isShown && it.width > 0 } == true }
        AppDriver.tap(counter(room)!!.requireView().findViewById<View>(R.id.tv_start))
        AppDriver.idleUntil { server { it.rooms[200001L]!!.counterStatus } == "RUNNING" }
        assertEquals("RUNNING", server { it.rooms[200001L]!!.counterStatus })
        AppDriver.idleUntil { counter(room)!!.requireView().findViewById<View>(R.id.ll_end).isShown } // the sheet shows the running counter
        // Another user's 3 roses to Demo on seat 3 count on the running counter: the owner's app hears of them.
        server { s -> s.recharges.add(server.State.Recharge(100004L, 100, System.currentTimeMillis() / 1000)) }
        assertTrue(AppDriver.answer(100004L, "/api/gift/give", "gift_id=1001&number=3&room_id=200001&user_id=${AppDriver.DEMO}").contains("\"code\":200"))
        check(AppDriver.idleUntil { unnamed.PushCounterStore.findEntry(RoomManager.roomSessionVersion, "200001")?.userDiamonds?.get(AppDriver.DEMO.toString()) == 30L }) { "the counter's update reached the app" }
        val sheet = counter(room)!!.dialog
        AppDriver.tap(counter(room)!!.requireView().findViewById<View>(R.id.ll_end))
        AppDriver.idleUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog().let { it != null && it !== sheet && it.isShowing && (it.findViewById<View>(R.id.tv_confirm)?.width ?: 0) > 0 } }
        AppDriver.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.tv_confirm))
        AppDriver.idleUntil { server { it.rooms[200001L]!!.counterStatus } == "ENDED" }
        assertEquals("ENDED", server { it.rooms[200001L]!!.counterStatus })
    }

    /** The owner opens the visitors record from the management page; it lists Demo, who came in before. */
    @Test
    fun theOwnerOpensTheVisitorsRecord() {
        AppDriver.answer(AppDriver.DEMO, "/api/room/join", "room_id=200001")
        val room = AppDriver.enterRoom(luna, "Late Night Chat")
        val tools = openTools(room)
        clickRow(tools.requireView().findViewById(R.id.recycle_view_set), 0)
        // The page shows its rows once the room's settings have loaded.
        val visits = { management(room)?.requireView()?.findViewById<View>(R.id.visit_item_view)?.takeIf { it.isShown && it.height > 0 } }
        AppDriver.idleUntil { visits() != null }
        AppDriver.tap(visits()!!)
        val cover = AppDriver.follow(RoomCoverActivity::class.java)
        fun visitors() = AppDriver.screen(cover)
        AppDriver.idleUntil { "Demo" in visitors() }
        assertTrue(visitors().toString(), visitors().containsAll(listOf(room.getString(R.string.visit_record), "Demo")))
    }

    /** The owner's management page: a cover picked from the album uploads and shows; its admins list makes a listener a manager, who shows in the page's grid on return. */
    @Test
    fun theOwnerAppointsAManagerFromTheAdminsList() {
        seat(AppDriver.DEMO)
        val room = AppDriver.enterRoom(luna, "Late Night Chat")
        val page = openManagement(room)
        AppDriver.tap(page.requireView().findViewById<View>(R.id.room_manager_cover))
        check(AppDriver.idleUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }) { "the cover source dialog" }
        val source = org.robolectric.shadows.ShadowDialog.getLatestDialog()!!
        assertEquals(listOf(R.string.core_ui_picture_album, R.string.core_ui_picture_take_photo, R.string.cancel).map(room::getString), AppDriver.texts(source.window!!.decorView))
        // The album hands back a gallery picture (a content uri).
        val picture = android.net.Uri.parse("content://media/external/images/media/7")
        val bytes = byteArrayOf(7, 1, 2, 3)
        org.robolectric.Shadows.shadowOf(room.contentResolver).registerInputStream(picture, java.io.ByteArrayInputStream(bytes))
        AppDriver.idleUntil { rowWithText(source.window!!.decorView, room.getString(R.string.core_ui_picture_album))!!.width > 0 }
        AppDriver.tap(rowWithText(source.window!!.decorView, room.getString(R.string.core_ui_picture_album))!!)
        val pick = org.robolectric.Shadows.shadowOf(room).nextStartedActivityForResult
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, pick.intent.action)
        org.robolectric.Shadows.shadowOf(room).receiveResult(pick.intent, Activity.RESULT_OK, android.content.Intent().setData(picture))
        val cover = { server { s -> s.rooms[200001L]!!.cover?.substringAfter("/oss/", "")?.let { s.files[it]?.bytes() } } }
        check(AppDriver.idleUntil { cover()?.contentEquals(bytes) == true && page.viewModel.uiState.value.room?.cover == server { it.rooms[200001L]!!.cover } }) { "the room's cover: ${server { it.rooms[200001L]!!.cover }}" }

        Thread.sleep(600) // the page takes a tap within 500 ms of the last one as a repeat
        AppDriver.tap(page.requireView().findViewById<View>(R.id.manager_tv))
        val admins = AppDriver.follow(RoomCoverActivity::class.java)
        check(AppDriver.idleUntil { rowOf(admins.window.decorView, "Demo") != null }) { "the admins list shows Demo: ${AppDriver.texts(admins.window.decorView)}" }
        AppDriver.tap(rowOf(admins.window.decorView, "Demo")!!.findViewById<View>(R.id.set_manager))
        check(AppDriver.idleUntil { server { AppDriver.DEMO in it.rooms[200001L]!!.adminIds } }) { "Demo is a manager on the server" }
        admins.onBackPressedDispatcher.onBackPressed()
        returnResult(admins, room)
        val grid = page.requireView().findViewById<View>(R.id.manager_rv)
        check(AppDriver.idleUntil { "Demo" in AppDriver.texts(grid) }) { "the managers grid: ${AppDriver.texts(grid)}" }
    }

    /** The view under [v] that shows [text]. */
    private fun rowWithText(v: View, text: String): View? {
        if (v is android.widget.TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) rowWithText(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The blacklist's Delete asks first: Cancel keeps the user on the list, Sure takes them off. */
    @Test
    fun theOwnerTakesAUserOffTheBlacklistOnSure() {
        server { s -> s.rooms[200001L]!!.apply { bannedUserIds.add(AppDriver.DEMO); blacklistedAt[AppDriver.DEMO] = System.currentTimeMillis() / 1000; blacklistedBy[AppDriver.DEMO] = luna } }
        val room = AppDriver.enterRoom(luna, "Late Night Chat")
        AppDriver.tap(openManagement(room).requireView().findViewById<View>(R.id.room_black_list_item_view))
        val demo = { room.window.decorView.let { rowOf(it, "Demo") } }
        check(AppDriver.idleUntil { demo() != null }) { "the blacklist shows Demo" }
        for (button in listOf(R.id.tv_cancel, R.id.tv_confirm)) {
            AppDriver.tap(demo()!!.findViewById<View>(R.id.tv_remove))
            check(AppDriver.idleUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }) { "the remove dialog" }
            val ask = org.robolectric.shadows.ShadowDialog.getLatestDialog()!!
            assertTrue(listOf(R.id.tv_cancel, R.id.tv_confirm).all { ask.findViewById<android.widget.TextView>(it).text.isNotBlank() })
            AppDriver.tap(ask.findViewById<View>(button))
            val end = System.currentTimeMillis() + if (button == R.id.tv_cancel) 1500 else 30_000
            AppDriver.idleUntil { System.currentTimeMillis() > end || server { AppDriver.DEMO !in it.rooms[200001L]!!.bannedUserIds } }
            assertEquals(button == R.id.tv_cancel, server { AppDriver.DEMO in it.rooms[200001L]!!.bannedUserIds })
            Thread.sleep(600) // the list takes a tap within 500 ms of the last one as a repeat
        }
    }

    /** The owner hides the room from the lists, gives it 20 seats, and reads the host seat's income down to who gave it. */
    @Test
    fun theOwnerSetsTheSeatsAndReadsTheSeatIncome() {
        server { s -> s.rooms[200001L]!!.apply { onlineUserIds.add(AppDriver.DEMO); seatUserIds[9] = AppDriver.DEMO } }
        val room = AppDriver.enterRoom(luna, "Late Night Chat")
        server { s -> s.giftsSent.add(server.State.GiftSent(100004L, AppDriver.DEMO, 200001L, 30, System.currentTimeMillis() / 1000)) }
        val page = openManagement(room)
        AppDriver.tap(page.requireView().findViewById<View>(R.id.mic_item_view))
        val income = AppDriver.follow(RoomCoverActivity::class.java)
        check(AppDriver.idleUntil { rowOf(income.window.decorView, "Demo") != null }) { "the host seat's sessions: ${AppDriver.texts(income.window.decorView)}" }
        AppDriver.tap(rowOf(income.window.decorView, "Demo")!!)
        val detail = AppDriver.follow(live.vopa.room.income.RoomMicMoneyDetaiActivity::class.java)
        check(AppDriver.idleUntil { rowOf(detail.window.decorView, "30") != null }) { "the session's giver: ${AppDriver.texts(detail.window.decorView)}" }

        // Back twice, to the management page.
        AppDriver.back(detail, income)
        AppDriver.back(income, room)
        AppDriver.tap(page.requireView().findViewById<View>(R.id.room_manager_list))
        check(AppDriver.idleUntil { !server { it.rooms[200001L]!!.listed } }) { "the room is out of the lists" }
        AppDriver.tap(page.requireView().findViewById<android.widget.RadioButton>(R.id.twenty_mic_seat))
        check(AppDriver.idleUntil { server { it.rooms[200001L]!!.seatCount } == 20 }) { "the room has 20 seats" }
    }

    /** The room management page, opened from the room tools' first row. */
    private fun openManagement(room: RoomJoinActivity): RoomManagementFragment {
        clickRow(openTools(room).requireView().findViewById(R.id.recycle_view_set), 0)
        check(AppDriver.idleUntil { management(room)?.let { "Late Night Chat" in AppDriver.texts(it.requireView()) } == true }) { "the management page" }
        Thread.sleep(600) // the page takes a tap within 500 ms of the last one as a repeat
        return management(room)!!
    }

    /** Hands [from]'s result back to [to], as Android does when a screen started for a result finishes. */
    private fun returnResult(from: Activity, to: Activity) =
        org.robolectric.Shadows.shadowOf(to).receiveResult(from.intent, org.robolectric.Shadows.shadowOf(from).resultCode, org.robolectric.Shadows.shadowOf(from).resultIntent)

    /** The diamond counter dialog, wherever it is shown. */
    private fun counter(room: RoomJoinActivity): DialogFragment? =
        all(room.supportFragmentManager).filterIsInstance<live.vopa.room.counter.DiamondCounterDialogFragment>().firstOrNull()?.takeIf { it.view != null }

    /** Every fragment under [fm]. */
    private fun all(fm: androidx.fragment.app.FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** The owner kicks Demo out from Demo's card; the server puts Demo out of the room and refuses Demo's join. */
    @Test
    fun theOwnerKicksAUserWhoCantRejoin() {
        seat(AppDriver.DEMO)
        val room = AppDriver.enterRoom(luna, "Late Night Chat")
        cardOf(room, AppDriver.DEMO) { "Kick off room" in it }
        Thread.sleep(600) // the card takes a tap within 500 ms of the last one as a repeat
        AppDriver.tap(rowOf(card(room)!!, "Kick off room")!!)
        AppDriver.idleUntil { server { AppDriver.DEMO !in it.rooms[200001L]!!.onlineUserIds } }
        assertTrue(server { AppDriver.DEMO !in it.rooms[200001L]!!.onlineUserIds && AppDriver.DEMO !in it.rooms[200001L]!!.seatUserIds.values })
        assertTrue(AppDriver.answer(AppDriver.DEMO, "/api/room/join", "room_id=200001").contains("\"code\":40005"))
    }

    /** A user without rights taps a seated user: the card offers following, chat and gifts, and no management action. */
    @Test
    fun aListenerGetsNoManagementActions() {
        val texts = cardOf(AppDriver.DEMO, 100004L) { "Send gift" in it }
        assertTrue(texts.containsAll(listOf("Follow", "Private chat", "Send gift")))
        assertTrue(listOf("Kick off room", "Off the mic", "Close mic").none { it in texts })
    }

    /** [viewer] enters "Late Night Chat" where [seated] sits on seat 3, taps that seat and reads the card once [ready]. */
    private fun cardOf(viewer: Long, seated: Long, ready: (List<String>) -> Boolean): List<String> =
        cardOf(seat(seated).let { AppDriver.enterRoom(viewer, "Late Night Chat") }, seated, ready)

    /** A listener follows a seated user from the card (its label turns to unfollow), opens a private chat with them and the gift panel for them. */
    @Test
    fun aListenerFollowsChatsAndSendsAGiftFromTheCard() {
        val maya = 100004L
        val room = seat(maya).let { AppDriver.enterRoom(AppDriver.DEMO, "Late Night Chat") }
        cardOf(room, maya) { "Send gift" in it }
        val res = room.resources
        Thread.sleep(600)
        AppDriver.tap(rowOf(card(room)!!, res.getString(R.string.follow))!!)
        AppDriver.idleUntil { card(room)?.let { rowOf(it, res.getString(R.string.cancel_follow)) } != null }
        assertTrue(server { s -> maya in s.users[AppDriver.DEMO]!!.followingUserIds })
        assertTrue(rowOf(card(room)!!, res.getString(R.string.cancel_follow)) != null)

        // The loading that the follow showed over the card goes once the follow has landed.
        check(AppDriver.idleUntil { !AppDriver.covered(card(room)!!) }) { "the loading over the card goes" }
        Thread.sleep(600)
        AppDriver.tap(rowOf(card(room)!!, res.getString(R.string.private_chat))!!)
        var chat: android.content.Intent? = null
        AppDriver.idleUntil { (chat ?: org.robolectric.Shadows.shadowOf(room.application).nextStartedActivity.also { chat = it }) != null }
        assertEquals(live.vopa.news.activity.ChatActivity::class.java.name, chat!!.component!!.className)

        Thread.sleep(600)
        AppDriver.tap(rowOf(card(room)!!, res.getString(R.string.send_gift))!!)
        val panel = { room.getNavHostFragment()?.childFragmentManager?.fragments?.filterIsInstance<live.vopa.room.gift.RoomGiveGiftDialogFragment>()?.firstOrNull()?.takeIf { it.dialog?.isShowing == true } }
        AppDriver.idleUntil { panel() != null }
        assertEquals(maya.toString(), panel()!!.requireArguments().getString("userId"))
    }

    /** The owner takes Demo off the mic from Demo's card, and then invites Demo back to a seat from it. */
    @Test
    fun theOwnerTakesAUserOffTheMicAndInvitesThemBack() {
        seat(AppDriver.DEMO)
        val room = AppDriver.enterRoom(luna, "Late Night Chat")
        cardOf(room, AppDriver.DEMO) { "Off the mic" in it }
        Thread.sleep(600)
        AppDriver.tap(rowOf(card(room)!!, "Off the mic")!!)
        AppDriver.idleUntil { server { AppDriver.DEMO !in it.rooms[200001L]!!.seatUserIds.values } }
        assertTrue(server { AppDriver.DEMO !in it.rooms[200001L]!!.seatUserIds.values })

        val invite = room.resources.getString(R.string.kick_on_the_mic)
        AppDriver.idleUntil { card(room)?.let { rowOf(it, invite) } != null }
        Thread.sleep(600)
        AppDriver.tap(rowOf(card(room)!!, invite)!!)
        AppDriver.idleUntil { server { it.seatInvitations.isNotEmpty() } }
        assertEquals(AppDriver.DEMO.toString(), server { it.seatInvitations.values.single()["target_user_id"] })
    }

    /** [userId] is in room 200001 on seat 3. */
    private fun seat(userId: Long) = server { s -> s.rooms[200001L]!!.apply { onlineUserIds.add(userId); seatUserIds[3] = userId } }

    private fun cardOf(room: RoomJoinActivity, seated: Long, ready: (List<String>) -> Boolean): List<String> {
        AppDriver.idleUntil { seats(room.window.decorView).any { it.isOccupied } }
        Thread.sleep(600) // the seats take a tap within 500 ms of the last one as a repeat
        AppDriver.tap(seats(room.window.decorView).first { it.isOccupied })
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
        AppDriver.tap(room.findViewById<View>(R.id.iv_tool))
        AppDriver.idleUntil { all(room.supportFragmentManager).any { it is RoomToolDialogFragment && it.view != null } }
        return all(room.supportFragmentManager).filterIsInstance<RoomToolDialogFragment>().single()
    }

    /** Taps row [pos] of [list]. */
    private fun clickRow(list: RecyclerView, pos: Int) {
        AppDriver.idleUntil { list.findViewHolderForAdapterPosition(pos) != null }
        Thread.sleep(600) // the list takes a tap within 500 ms of the last one as a repeat
        AppDriver.tap(list.findViewHolderForAdapterPosition(pos)!!.itemView)
    }
}
