package live.vopa.room

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import live.vopa.App
import live.vopa.AppDriver
import live.vopa.AppDriver.rowOf
import live.vopa.AppDriver.seats
import live.vopa.base.manager.RoomManager
import live.vopa.room.home.RoomHomeFragment
import live.vopa.room.mic.seat.RoomDefaultWheatView
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StandInServer

/** From the app's start: the owner of "Late Night Chat" makes a seated user an administrator from the card's more menu, and mutes a seated user from the card. */
@RunWith(RobolectricTestRunner::class)
class RoomCardRightsScreenTest {
    private val luna = 100002L // the owner of room 200001
    private val maya = 100004L

    @Before fun start() = AppDriver.start()

    @After
    fun stop() {
        RoomManager.leaveRoom()
        AppDriver.stop()
    }

    private fun <T> server(read: (server.State) -> T): T = StandInServer.state().let { s -> synchronized(s) { read(s) } }

    @Test
    fun theOwnerMakesAUserAnAdministratorWhoThenManagesVisitors() {
        seat(AppDriver.DEMO)
        val room = enterRoom(luna)
        val card = cardOf(room) { "Kick off room" in it }
        Thread.sleep(600) // the card takes a tap within 500 ms of the last one as a repeat
        AppDriver.tap(card.findViewById<View>(live.vopa.R.id.more_button))
        check(AppDriver.idleUntil { menu(room)?.let { textView(it, "Set manager") } != null }) { "the card's more menu with Set manager" }
        Thread.sleep(600) // the app takes a tap within 500 ms of the last one as a repeat
        AppDriver.tap(textView(menu(room)!!, "Set manager")!!)
        check(AppDriver.idleUntil { server { AppDriver.DEMO in it.rooms[200001L]!!.adminIds } }) { "Demo an administrator on the server" }

        // Demo, now an administrator, taps Maya's seat: the card offers Demo the management actions.
        RoomManager.leaveRoom()
        (RuntimeEnvironment.getApplication() as App).onSessionCleared()
        seat(maya)
        val room2 = enterRoom(AppDriver.DEMO)
        val card2 = cardOf(room2) { "Kick off room" in it }
        assertTrue(AppDriver.texts(card2).containsAll(listOf("Kick off room", "Off the mic", "Close mic")))
        // An administrator may blacklist Maya but not appoint administrators (the owner's right).
        Thread.sleep(600)
        AppDriver.tap(card2.findViewById<View>(live.vopa.R.id.more_button))
        check(AppDriver.idleUntil { menu(room2)?.let { textView(it, "Add black list") } != null }) { "the admin's more menu with Add black list" }
        assertNull(textView(menu(room2)!!, "Set manager"))
    }

    @Test
    fun theOwnerMutesAUserWhoThenCantSpeak() {
        seat(AppDriver.DEMO)
        val room = enterRoom(luna)
        val card = cardOf(room) { "Close mic" in it }
        Thread.sleep(600) // the card takes a tap within 500 ms of the last one as a repeat
        AppDriver.tap(rowOf(card, "Close mic")!!)
        check(AppDriver.idleUntil { server { AppDriver.DEMO in it.rooms[200001L]!!.mutedUserIds } }) { "Demo muted on the server" }
        // Demo's card, opened again, offers to open the mic; Demo's messages are refused.
        (room.supportFragmentManager.findFragmentByTag("RoomOwnerInfoDialogFragment") as DialogFragment).dialog!!.onBackPressed()
        check(AppDriver.idleUntil { room.supportFragmentManager.findFragmentByTag("RoomOwnerInfoDialogFragment") == null }) { "the card closed" }
        val again = AppDriver.texts(cardOf(room) { "Open mic" in it })
        assertTrue("$again", "Close mic" !in again)
        assertTrue(say(AppDriver.DEMO, "hello").contains("You are muted in this room"))
    }

    /** [userId] says [text] in room 200001 as the app sends it; the server's answer. */
    private fun say(userId: Long, text: String): String {
        val c = java.net.URL(StandInServer.baseUrl() + "/api/chat/msg").openConnection() as java.net.HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("token", StandInServer.tokenFor(userId))
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { it.write("room_id=200001&content=$text".toByteArray()) }
        return (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
    }

    /** [userId] is in room 200001 on seat 3. */
    private fun seat(userId: Long) = server { s -> s.rooms[200001L]!!.apply { onlineUserIds.add(userId); roomSessions[userId] = "joined"; seatUserIds[3] = userId } }

    /** Taps the occupied seat and returns the user card's view once [ready]. */
    private fun cardOf(room: RoomJoinActivity, ready: (List<String>) -> Boolean): View {
        check(AppDriver.idleUntil { seats(room.window.decorView).any { it.isOccupied } }) { "a seated user" }
        Thread.sleep(600) // the seats take a tap within 500 ms of the last one as a repeat
        AppDriver.tap(seats(room.window.decorView).first { it.isOccupied })
        check(AppDriver.idleUntil { card(room)?.let { ready(AppDriver.texts(it)) } == true }) { "the user card: ${card(room)?.let { AppDriver.texts(it) }}" }
        return card(room)!!
    }

    private fun card(room: RoomJoinActivity): View? =
        (room.supportFragmentManager.findFragmentByTag("RoomOwnerInfoDialogFragment") as? DialogFragment)?.dialog?.takeIf { it.isShowing }?.window?.decorView

    private fun menu(room: RoomJoinActivity): View? =
        (room.supportFragmentManager.findFragmentByTag("room_owner_more_menu") as? DialogFragment)?.dialog?.takeIf { it.isShowing }?.window?.decorView

    /** [userId] enters room 200001 from the home list, and the room's banners come. */
    private fun enterRoom(userId: Long) = AppDriver.enterRoom(userId, "Late Night Chat").also { room ->
        check(AppDriver.idleUntil { room.findViewById<View>(R.id.banner).isShown }) { "the room's banner" }
    }

    private fun textView(v: View, text: String): View? {
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) textView(v.getChildAt(i), text)?.let { return it }
        return null
    }
}
