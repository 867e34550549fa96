package live.vopa.room

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import live.vopa.AppDriver
import live.vopa.AppDriver.rowOf
import live.vopa.base.manager.RoomManager
import live.vopa.room.gift.lucky.RoomLuckyGiftCardDialogFragment
import live.vopa.room.home.RoomHomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import server.State
import unnamed.LuckyCardResultDialog

/** From the app's start: the room's lucky card entry opens the draw; a draw shows the reward the server drew. */
@RunWith(RobolectricTestRunner::class)
class RoomLuckyCardScreenTest {
    private val demo = AppDriver.DEMO

    @Before fun start() = AppDriver.start()

    @After
    fun stop() {
        RoomManager.leaveRoom()
        AppDriver.stop()
    }

    private fun <T> server(read: State.() -> T): T = StandInServer.state().let { s -> synchronized(s) { s.read() } }

    @Test
    fun aDrawOfOneShowsTheRewardTheServerDrew() {
        val (home, dialog) = openDraw()
        val view = dialog.requireView()
        AppDriver.tap(view.findViewById(R.id.draw_one_button))

        val result = { home.childFragmentManager.fragments.filterIsInstance<LuckyCardResultDialog>().firstOrNull()?.takeIf { it.dialog?.isShowing == true } }
        check(AppDriver.idleUntil { result() != null && rewards(result()!!).isNotEmpty() }) { "the draw's result dialog with its rewards" }
        // The server took one card and put the drawn item in Demo's backpack for the reward's days; the dialog shows that reward.
        assertEquals(11L, server { luckyCards[demo] })
        val (item, until) = server { backpacks[demo]!!.entries.single().toPair() }
        val days = Math.round((until - System.currentTimeMillis() / 1000) / 86400.0).toInt()
        assertTrue(server { luckyCardRewards.any { it.productId() == item && it.validDays() == days } })
        assertEquals(listOf(home.getString(R.string.room_lucky_card_days_format, days)), rewards(result()!!))
        assertFalse(dialog.isAdded)
        // The room's entry counts the cards left.
        check(AppDriver.idleUntil { home.requireView().findViewById<TextView>(R.id.lucky_card_text).text.toString() == "11" }) { "the entry's count 11" }
    }

    @Test
    fun withFewerThanTenCardsOnlyOneCanBeDrawn() {
        server { luckyCards[demo] = 3L }
        val (_, dialog) = openDraw()
        val view = dialog.requireView()
        assertTrue(view.findViewById<View>(R.id.draw_one_button).isEnabled)
        assertFalse(view.findViewById<View>(R.id.draw_ten_button).isEnabled)
        // A tap that gets through anyway is refused with the app's message; nothing is drawn.
        AppDriver.tap(view.findViewById(R.id.draw_ten_button))
        val refused = dialog.getString(R.string.room_lucky_card_draw_unavailable)
        check(AppDriver.idleUntil { toast() == refused }) { "the toast '$refused', not '${toast()}'" }
        assertEquals(3L, server { luckyCards[demo] })
        assertTrue(server { luckyDraws.isEmpty() })
    }

    /** What each reward of the result dialog's list shows. */
    private fun rewards(result: DialogFragment): List<String> {
        val list = result.dialog!!.window!!.decorView.findViewById<RecyclerView>(R.id.rewardList)
        return (0 until list.childCount).map { AppDriver.texts(list.getChildAt(it)).joinToString(" ") }
    }

    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** The home list opens the room; its lucky card entry (shown while Demo has cards) opens the draw. */
    private fun openDraw(): Pair<RoomHomeFragment, RoomLuckyGiftCardDialogFragment> {
        val room = openRoom("Late Night Chat")
        val home = room.getNavHostFragment()!!.childFragmentManager.fragments.first { it is RoomHomeFragment } as RoomHomeFragment
        val entry = { home.view?.findViewById<View>(R.id.fl_lucky_entry) }
        check(AppDriver.idleUntil { entry()?.isShown == true && room.findViewById<View>(R.id.banner).isShown }) { "the lucky card entry, over a room that shows its banner" }
        Thread.sleep(600) // the app takes a click within 500 ms of the room row's as a repeat
        AppDriver.tap(entry()!!)
        val dialog = { home.childFragmentManager.findFragmentByTag(RoomLuckyGiftCardDialogFragment::class.java.simpleName) as? RoomLuckyGiftCardDialogFragment }
        check(AppDriver.idleUntil { dialog()?.dialog?.isShowing == true && dialog()!!.view?.findViewById<View>(R.id.draw_one_button)?.isEnabled == true }) { "the draw dialog with its draw button enabled" }
        return home to dialog()!!
    }

    private fun openRoom(name: String): RoomJoinActivity {
        val shell = AppDriver.openShell(demo, 0).requireActivity()
        check(AppDriver.idleUntil { rowOf(shell.window.decorView, name) != null }) { "the home list's row $name" }
        AppDriver.closeGift(shell)
        AppDriver.tap(rowOf(shell.window.decorView, name)!!)
        val room = AppDriver.follow(RoomJoinActivity::class.java)
        check(AppDriver.idleUntil { room.getNavHostFragment()?.childFragmentManager?.fragments?.any { it is RoomHomeFragment } == true }) { "the room home" }
        return room
    }
}
