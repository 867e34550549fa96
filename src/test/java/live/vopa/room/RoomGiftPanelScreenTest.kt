package live.vopa.room

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.target.DrawableImageViewTarget
import io.rong.message.CommandMessage
import live.vopa.AppDriver
import live.vopa.AppDriver.rowOf
import live.vopa.AppDriver.seats
import org.json.JSONObject
import live.vopa.base.manager.RoomManager
import live.vopa.room.gift.RoomGiveGiftDialogFragment
import live.vopa.room.home.RoomHomeFragment
import live.vopa.room.mic.seat.RoomDefaultWheatView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.StandInServer
import server.State

/** From the app's start: the gift panel opened in a room sends two of a gift to a user on a seat; the server charges and counts them and the panel shows the balance left; the sender sees the gift fly. */
@RunWith(RobolectricTestRunner::class)
class RoomGiftPanelScreenTest {
    private val demo = AppDriver.DEMO
    private val luna = 100002L

    @Before fun start() = AppDriver.start()

    @After
    fun stop() {
        RoomManager.leaveRoom()
        AppDriver.stop()
    }

    @Test
    fun twoRosesToTheUserOnASeatArePaidAndCounted() {
        val state = StandInServer.state()
        synchronized(state) {
            state.rooms[200001L]!!.seatUserIds[1] = luna
            state.recharges.add(State.Recharge(demo, 500, System.currentTimeMillis() / 1000))
        }
        val panel = openPanel()
        val view = panel.dialog!!.window!!.decorView
        AppDriver.idleUntil { balance(view) == "500" && rowOf(view, "Rose") != null && pits(panel).isNotEmpty() }
        assertEquals("500", balance(view))

        AppDriver.tap(rowOf(view, "Rose")!!)
        AppDriver.idleUntil { panel.viewModel.state.value.selectedGift != null }
        pickSeat(panel, luna)
        // The count button shows for the rose, and opens once the number set has loaded.
        AppDriver.idleUntil { panel.giftNumberPopup.numbers != null && view.findViewById<View>(R.id.ll_select_count).run { isShown && width > 0 } }
        AppDriver.tap(view.findViewById(R.id.ll_select_count))
        // The panel's renders hand the popup its counts anew: the row is tapped once the popup's list has laid them out.
        AppDriver.idleUntil { panel.giftNumberPopup.isShowing && rowOf(panel.giftNumberPopup.contentView, "2")?.let { it.isShown && (it.parent as RecyclerView).run { !hasPendingAdapterUpdates() && !isLayoutRequested } } == true }
        AppDriver.tap(rowOf(panel.giftNumberPopup.contentView, "2")!!)
        assertEquals("2", view.findViewById<TextView>(R.id.gift_count_text).text.toString())
        AppDriver.tap(view.findViewById(R.id.tv_give))

        AppDriver.idleUntil { synchronized(state) { state.giftSpent[demo] } != null }
        synchronized(state) {
            assertEquals(20L, state.giftSpent[demo])
            assertEquals(2L, state.giftsReceived[luna]!![1001L])
        }
        AppDriver.idleUntil { balance(view) == "480" }
        assertEquals("480", balance(view))

        // The room's members get it through the room's chat room: a gift broadcast (5019) of two roses to Luna.
        AppDriver.idleUntil { synchronized(state) { state.imMessages.any { it.objectName == "RC:CmdMsg" && it.targetId == "room_200001" } } }
        val sent = synchronized(state) { state.imMessages.last { it.objectName == "RC:CmdMsg" && it.targetId == "room_200001" } }
        val data = JSONObject(CommandMessage(sent.content).data)
        assertEquals(5019, data.getInt("type"))
        val gift = JSONObject(data.getString("msg")).getJSONArray("list").getJSONObject(0)
        assertEquals(listOf(luna.toInt(), 1001, 2), listOf(gift.getInt("user_id"), gift.getInt("give_gift_id"), gift.getInt("number")))
    }

    /** Two gives in a row from one open panel: the second is not dropped. */
    @Test
    fun twoGivesInARowFromOnePanelBothArrive() {
        val state = StandInServer.state()
        synchronized(state) {
            state.rooms[200001L]!!.seatUserIds[1] = luna
            state.recharges.add(State.Recharge(demo, 500, System.currentTimeMillis() / 1000))
        }
        val panel = openPanel()
        val view = panel.dialog!!.window!!.decorView
        AppDriver.idleUntil { balance(view) == "500" && rowOf(view, "Rose") != null && pits(panel).isNotEmpty() }
        give(panel, "Rose")
        AppDriver.idleUntil { synchronized(state) { state.giftsReceived[luna]?.get(1001L) } == 1L && balance(view) == "490" }
        give(panel, "Rose")
        AppDriver.idleUntil { synchronized(state) { state.giftsReceived[luna]?.get(1001L) } == 2L }
        assertEquals(2L, synchronized(state) { state.giftsReceived[luna]!![1001L] })
    }

    /** Demo, on seat 2, gives Luna a rose from a panel that shows the gifts' pictures: Demo's room sends the rose's picture flying from Demo's seat. */
    @Test
    fun theSenderSeesTheGiftFly() = giftFlies(seated = true)

    /** Demo, on no seat, gives Luna a rose: the rose flies from below the seats. */
    @Test
    fun aSenderWithNoSeatSeesTheGiftFly() = giftFlies(seated = false)

    private fun giftFlies(seated: Boolean) {
        val state = StandInServer.state()
        synchronized(state) {
            state.rooms[200001L]!!.seatUserIds[1] = luna
            if (seated) state.rooms[200001L]!!.seatUserIds[2] = demo
            state.recharges.add(State.Recharge(demo, 500, System.currentTimeMillis() / 1000))
        }
        val panel = openPanel()
        val view = panel.dialog!!.window!!.decorView
        fun picture() = rowOf(view, "Rose")?.findViewById<ImageView>(R.id.iv_gift)
        AppDriver.idleUntil { balance(view) == "500" && pits(panel).isNotEmpty() && picture()?.let { DrawableImageViewTarget(it).request?.isComplete } == true }
        assertTrue("the panel shows the rose's picture", DrawableImageViewTarget(picture()!!).request!!.isComplete)

        val flown = ArrayList<View>()
        panel.requireActivity().findViewById<ViewGroup>(R.id.normal_gift_launch_overlay).setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) { flown.add(child) }
            override fun onChildViewRemoved(parent: View, child: View) {}
        })
        give(panel, "Rose")
        AppDriver.idleUntil { flown.any { it is ImageView } }
        assertTrue(flown.any { it is ImageView })
    }

    /** Within the combo's 10 s after a gift, the room keeps its taps: an empty seat offers the mic queue. */
    @Test
    fun aSeatTakesATapWhileTheGiftComboShows() {
        val state = StandInServer.state()
        synchronized(state) {
            state.rooms[200001L]!!.seatUserIds[1] = luna
            state.recharges.add(State.Recharge(demo, 500, System.currentTimeMillis() / 1000))
        }
        val panel = openPanel()
        val room = panel.requireActivity() as RoomJoinActivity
        val view = panel.dialog!!.window!!.decorView
        AppDriver.idleUntil { balance(view) == "500" && rowOf(view, "Rose") != null && pits(panel).isNotEmpty() }
        give(panel, "Rose")
        val combo = { room.findViewById<View>(R.id.combo_background) }
        AppDriver.idleUntil { synchronized(state) { state.giftsReceived[luna]?.get(1001L) } == 1L && combo().isShown }
        panel.dialog!!.onBackPressed() // the back key closes the panel
        AppDriver.idleUntil { panelOf(room) == null }

        Thread.sleep(600) // the seats take a tap within 500 ms of the last one as a repeat
        assertTrue("the combo shows", combo().isShown)
        AppDriver.tap(seats(room.window.decorView)[3])
        assertTrue(AppDriver.idleUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(live.vopa.base.R.id.tv_confirm)?.isShown == true })
    }

    /** After a rose to Luna, the combo's Send again gives her a second rose. */
    @Test
    fun theComboSendsTheGiftAgain() {
        val state = StandInServer.state()
        synchronized(state) {
            state.rooms[200001L]!!.seatUserIds[1] = luna
            state.recharges.add(State.Recharge(demo, 500, System.currentTimeMillis() / 1000))
        }
        val panel = openPanel()
        val room = panel.requireActivity() as RoomJoinActivity
        val view = panel.dialog!!.window!!.decorView
        AppDriver.idleUntil { balance(view) == "500" && rowOf(view, "Rose") != null && pits(panel).isNotEmpty() }
        give(panel, "Rose")
        val combo = { room.findViewById<View>(R.id.combo_background) }
        AppDriver.idleUntil { synchronized(state) { state.giftsReceived[luna]?.get(1001L) } == 1L && combo().isShown }
        panel.dialog!!.onBackPressed() // the back key closes the panel
        AppDriver.idleUntil { panelOf(room) == null }

        AppDriver.tap(combo())
        AppDriver.idleUntil { synchronized(state) { state.giftsReceived[luna]?.get(1001L) } == 2L }
        assertEquals(2L to 20L, synchronized(state) { state.giftsReceived[luna]!![1001L] to state.giftSpent[demo] })
    }

    /** From the start: the panel's lucky tab lists the lucky gift; given to Luna, the server charges it and the room hears of it. */
    @Test
    fun theLuckyTabGivesItsGift() {
        val state = StandInServer.state()
        synchronized(state) {
            state.rooms[200001L]!!.seatUserIds[1] = luna
            state.recharges.add(State.Recharge(demo, 500, System.currentTimeMillis() / 1000))
        }
        val panel = openPanel(AppDriver.enterRoom(demo, "Late Night Chat"))
        val view = panel.dialog!!.window!!.decorView
        val lucky = panel.getString(R.string.room_lucky_gift_tab)
        AppDriver.idleUntil { balance(view) == "500" && rowOf(view, lucky) != null && pits(panel).isNotEmpty() }
        tapWhenLaidOut(view, lucky)
        check(AppDriver.idleUntil { rowOf(view, "Lucky Clover") != null }) { "the lucky gifts: ${AppDriver.texts(view)}" }
        give(panel, "Lucky Clover")
        AppDriver.idleUntil { synchronized(state) { state.giftsReceived[luna]?.get(5001L) } == 1L }
        assertEquals(1L to 10L, synchronized(state) { state.giftsReceived[luna]!![5001L] to state.giftSpent[demo] })
        AppDriver.idleUntil { broadcastGiftIds(state).contains(5001) }
        assertTrue(broadcastGiftIds(state).contains(5001))

        // Its description opens its rules page (served by the server) in the H5 dialog.
        val url = panel.viewModel.state.value.selectedGift!!.url!!
        assertTrue(url, java.net.URL(url).readText().contains("Lucky Clover"))
        Thread.sleep(600) // the panel takes a tap within 500 ms of the last one as a repeat
        AppDriver.tap(view.findViewById(R.id.rl_gift_desc))
        val h5 = { panel.requireActivity().supportFragmentManager.findFragmentByTag("H5DialogFragment") as? DialogFragment }
        assertTrue(AppDriver.idleUntil { h5()?.dialog?.isShowing == true })
        assertTrue((h5() as unnamed.H5DialogFragment).url.toString(), (h5() as unnamed.H5DialogFragment).url!!.startsWith(url)) // the route's extras reach it
    }

    /**
     * Taps the row showing [text] once its list is laid out: a seat change redraws the panel's tabs
     * (notifyDataSetChanged), and a row tapped before the next layout has no position and drops the tap.
     */
    private fun tapWhenLaidOut(view: View, text: String) {
        Thread.sleep(600) // the panel takes a tap within 500 ms of the last one as a repeat
        AppDriver.idleUntil { rowOf(view, text)?.let { (it.parent as RecyclerView).run { !hasPendingAdapterUpdates() && !isLayoutRequested } } == true }
        AppDriver.tap(rowOf(view, text)!!)
    }

    /** The gift ids of the gift broadcasts (5019) sent to room 200001's chat room. */
    private fun broadcastGiftIds(state: State): List<Int> = synchronized(state) {
        state.imMessages.filter { it.objectName == "RC:CmdMsg" && it.targetId == "room_200001" }.map { JSONObject(CommandMessage(it.content).data) }
            .filter { it.getInt("type") == 5019 }.map { JSONObject(it.getString("msg")).getJSONArray("list").getJSONObject(0).getInt("give_gift_id") }
    }

    /** Picks [gift] on the panel, Luna's seat, and gives one. */
    private fun give(panel: RoomGiveGiftDialogFragment, gift: String) {
        val view = panel.dialog!!.window!!.decorView
        Thread.sleep(600) // the panel takes a tap within 500 ms of the last one as a repeat
        AppDriver.tap(rowOf(view, gift)!!)
        AppDriver.idleUntil { panel.viewModel.state.value.selectedGift?.name == gift }
        pickSeat(panel, luna)
        AppDriver.tap(view.findViewById(R.id.tv_give))
    }

    @Test
    fun aGiftBeyondTheBalanceShowsTheNoBalanceDialogAndNothingIsPaid() {
        val state = StandInServer.state()
        synchronized(state) {
            state.rooms[200001L]!!.seatUserIds[1] = luna
            state.recharges.add(State.Recharge(demo, 50, System.currentTimeMillis() / 1000))
        }
        val panel = openPanel()
        val room = panel.requireActivity() as RoomJoinActivity
        val view = panel.dialog!!.window!!.decorView
        AppDriver.idleUntil { balance(view) == "50" && rowOf(view, "Sports Car") != null && pits(panel).isNotEmpty() }
        AppDriver.tap(rowOf(view, "Sports Car")!!)
        AppDriver.idleUntil { panel.viewModel.state.value.selectedGift != null }
        val desc = view.findViewById<TextView>(R.id.tv_desc_content) // a gift with rules tells them in the panel
        AppDriver.idleUntil { desc.text.isNotEmpty() }
        assertTrue(desc.isShown && desc.text.toString() == "The Sports Car drives across the whole room when it is given.")
        pickSeat(panel, luna)
        AppDriver.tap(view.findViewById(R.id.tv_give))

        val dialog = { room.supportFragmentManager.findFragmentByTag("NoBalanceDialog") as? DialogFragment }
        AppDriver.idleUntil { dialog()?.dialog?.isShowing == true }
        assertTrue(dialog()!!.dialog!!.isShowing)
        assertTrue(AppDriver.texts(dialog()!!.requireView()).containsAll(listOf("Coin is not enough", "Cancel", "Recharge")))
        synchronized(state) {
            assertEquals(null, state.giftSpent[demo])
            assertEquals(null, state.giftsReceived[luna])
        }
    }

    private fun balance(view: View) = view.findViewById<TextView>(R.id.balance_text)?.text?.toString()

    /** Picks the seat of [userId] in the panel's recipients row. */
    private fun pickSeat(panel: RoomGiveGiftDialogFragment, userId: Long) {
        if (userId.toString() in panel.giftPitAdapter.selectedUserIds) return
        val rv = panel.dialog!!.window!!.decorView.findViewById<RecyclerView>(R.id.rv_pit)
        val pos = panel.giftPitAdapter.data.indexOfFirst { it?.user_id == userId.toString() }
        AppDriver.tap(rv.findViewHolderForAdapterPosition(pos)!!.itemView)
        assertTrue(userId.toString() in panel.giftPitAdapter.selectedUserIds)
    }

    private fun pits(panel: RoomGiveGiftDialogFragment) = panel.giftPitAdapter.data

    /** The home list opens the room; the toolbar's gift button opens the panel. */
    private fun openPanel(room: RoomJoinActivity = openRoom("Late Night Chat")): RoomGiveGiftDialogFragment {
        val gift = { room.findViewById<View>(R.id.room_toolbar)?.findViewById<View>(R.id.iv_gift) } // seats have an iv_gift too
        AppDriver.idleUntil { gift()?.isShown == true && room.findViewById<View>(R.id.banner).isShown } // over a room that shows its banner
        Thread.sleep(600) // the app takes a click within 500 ms of the room row's as a repeat
        AppDriver.tap(gift()!!)
        AppDriver.idleUntil { panelOf(room)?.dialog?.isShowing == true }
        return panelOf(room)!!
    }

    private fun panelOf(room: RoomJoinActivity) =
        room.getNavHostFragment()?.childFragmentManager?.fragments?.filterIsInstance<RoomGiveGiftDialogFragment>()?.firstOrNull()

    private fun openRoom(name: String): RoomJoinActivity {
        val shell = AppDriver.openShell(demo, 0).requireActivity()
        AppDriver.idleUntil { rowOf(shell.window.decorView, name) != null }
        AppDriver.closeGift(shell)
        AppDriver.tap(rowOf(shell.window.decorView, name)!!)
        val room = AppDriver.follow(RoomJoinActivity::class.java)
        AppDriver.idleUntil {
            room.getNavHostFragment()?.childFragmentManager?.fragments?.any { it is RoomHomeFragment } == true &&
                seats(room.window.decorView).isNotEmpty()
        }
        return room
    }
}
