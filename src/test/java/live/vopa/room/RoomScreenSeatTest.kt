package live.vopa.room

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.widget.TextView
import io.agora.rtc2.RtcEngine
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import java.net.HttpURLConnection
import java.net.URL
import io.rong.message.CommandMessage
import live.vopa.AppDriver
import live.vopa.AppDriver.rowOf
import live.vopa.base.manager.RoomManager
import live.vopa.base.manager.RtcManager
import live.vopa.base.widget.WelcomeAnimView
import live.vopa.room.mic.invitation.BaoWheatListDialogFragment
import live.vopa.room.mic.queue.MicSeatSelectView
import live.vopa.room.mic.queue.RoomMicApplyFragment
import live.vopa.room.mic.queue.RoomSelectMicFragment
import live.vopa.room.home.RoomHomeFragment
import live.vopa.room.mic.queue.AudienceApplyMicFragment
import live.vopa.room.mic.seat.RoomDefaultWheatView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowDialog
import server.StandInServer
import server.State

/**
 * From the app's start: a seat asked for on screen and given by the owner through the server; another
 * user's seat shows through the server's IM command; voice on a seat; the owner's mic queue, seat lock and invitations;
 * the heartbeat, a kick and another user's entry banner.
 */
@RunWith(RobolectricTestRunner::class)
class RoomScreenSeatTest {
    private val demo = AppDriver.DEMO
    private val luna = 100002L

    @Before fun start() = AppDriver.start()

    @After
    fun stop() {
        RoomManager.leaveRoom()
        AppDriver.stop()
        ShadowAudioRecord.clearSource()
    }

    private fun <T> server(read: State.() -> T): T = StandInServer.state().let { s -> synchronized(s) { s.read() } }

    @Test
    fun aSeatAskedForOnScreenIsGivenByTheOwnerAndAnotherUsersSeatShows() {
        val room = openRoom("Late Night Chat")
        // Demo taps the empty seat 4 and agrees to join the mic queue.
        Thread.sleep(600) // the seats take a tap within 500 ms of the last one as a repeat
        AppDriver.tap(seats(room)[3])
        AppDriver.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true && ShadowDialog.getLatestDialog().findViewById<View>(live.vopa.base.R.id.tv_confirm).width > 0 }
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(live.vopa.base.R.id.tv_confirm))
        AppDriver.idleUntil { runCatching { find<AudienceApplyMicFragment>(room)?.binding?.applyButton?.isShown }.getOrNull() == true }
        AppDriver.tap(find<AudienceApplyMicFragment>(room)!!.binding.applyButton)
        AppDriver.idleUntil { server { demo in rooms[200001L]!!.micQueue } }

        // The owner lets Demo onto seat 3 through the server; the room's members are told by IM.
        assertEquals(200, call(luna, "POST", "/api/wheat/queue/agree", "room_id=200001&user_id=$demo&pit_number=3"))
        AppDriver.idleUntil { RoomManager.isOnWheat() }
        assertEquals("3", RoomManager.getSelfPitNumber())
        assertEquals(demo.toString(), seats(room)[2].getPitInfo()?.user_id)
        assertTrue(server { imMessages.any { it.targetId == "room_200001" && it.objectName == "RC:CmdMsg" && "\"user_id\":\"$demo\"" in command(it.content) } })

        // Luna takes seat 1 herself: Demo's screen shows her there.
        server { rooms[200001L]!!.roomSessions[luna] = "joined" }
        assertEquals(200, call(luna, "POST", "/api/room/200001/live-seat/1/user", ""))
        AppDriver.idleUntil { seats(room)[0].getPitInfo()?.user_id == luna.toString() }
        assertEquals(luna.toString(), seats(room)[0].getPitInfo()?.user_id)
    }

    /** A seated user is heard (RTC broadcaster, capturing, the wave on the seat while speaking) until they leave the seat from their own card, silent again. */
    @Test
    fun aSeatedUserIsHeardUntilLeavingTheSeatFromTheirOwnCard() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val room = openRoom("Late Night Chat")
        server { rooms[200001L]!!.micQueue[demo] = System.currentTimeMillis() }
        assertEquals(200, call(luna, "POST", "/api/wheat/queue/agree", "room_id=200001&user_id=$demo&pit_number=2"))
        AppDriver.idleUntil { RoomManager.isOnWheat() && capturing() }
        assertEquals(RtcEngine.CLIENT_ROLE_BROADCASTER, rtcRole())
        assertTrue(capturing())
        // Demo speaks into the microphone: the wave shows on Demo's seat 2.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(a: ShortArray, offset: Int, size: Int, blocking: Boolean) = size.also { a.fill(12000, offset, offset + size) }
        })
        AppDriver.idleUntil { seats(room)[1].mWaveView.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, seats(room)[1].mWaveView.visibility)

        Thread.sleep(600) // the seats take a tap within 500 ms of the last one as a repeat
        AppDriver.tap(seats(room)[1])
        AppDriver.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true && viewWithText(ShadowDialog.getLatestDialog().window!!.decorView, "Off the mic") != null }
        Thread.sleep(600) // the card takes a tap within 500 ms of the last one as a repeat
        AppDriver.tap(rowOf(ShadowDialog.getLatestDialog().window!!.decorView, "Off the mic")!!)
        AppDriver.idleUntil { server { rooms[200001L]!!.seatUserIds[2] } == null && !RoomManager.isOnWheat() }
        assertEquals(null, server { rooms[200001L]!!.seatUserIds[2] })
        assertEquals(RtcEngine.CLIENT_ROLE_AUDIENCE, rtcRole())
        assertFalse(capturing())
        assertEquals(View.GONE, seats(room)[1].mWaveView.visibility)
    }

    /** The owner kicks Demo out through the server: the IM push closes Demo's room screen. */
    @Test
    fun aKickFromTheOwnerClosesTheRoomScreen() {
        val room = openRoom("Late Night Chat")
        assertEquals(200, call(luna, "POST", "/api/room/kick", "room_id=200001&user_id=$demo"))
        AppDriver.idleUntil { room.isFinishing }
        assertTrue(room.isFinishing)
        assertFalse(RoomManager.isInRoom())
    }

    /** The heartbeat goes on while the user stays in the room, not only at the join. */
    @Test
    fun theHeartbeatGoesOnInTheRoom() {
        openRoom("Late Night Chat")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val first = server { rooms[200001L]!!.lastHeart[demo]!! }
        Thread.sleep(5)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25))
        AppDriver.idleUntil { server { rooms[200001L]!!.lastHeart[demo]!! } > first }
        assertTrue(server { rooms[200001L]!!.lastHeart[demo]!! } > first)
    }

    /** Omar comes into the room: Demo's room screen shows his entry banner. */
    @Test
    fun aUserComingInShowsTheEntryBanner() {
        val room = openRoom("Late Night Chat")
        AppDriver.idleUntil { server { imChatRooms["room_200001"]?.contains("user_$demo") == true } }
        assertEquals(200, call(100003L, "POST", "/api/room/join", "room_id=200001"))
        // The banner plays once its background is laid out: the title shows who came in.
        fun title() = welcome(room.window.decorView)?.binding?.titleView as? TextView
        AppDriver.idleUntil { "Omar" in title()?.text.toString() && title()?.visibility == View.VISIBLE }
        assertTrue(title()?.text.toString(), "Omar" in title()?.text.toString() && title()?.visibility == View.VISIBLE)
    }

    /** The owner sees the mic queue's count, opens the applications from the queue button and puts Demo on seat 5. */
    @Test
    fun theOwnerApprovesTheMicQueue() {
        server { rooms[200001L]!!.wheat = 2 }
        val room = AppDriver.enterRoom(luna, "Late Night Chat")
        AppDriver.idleUntil { room.findViewById<View>(R.id.banner).isShown } // the room's banners have come
        server { rooms[200001L]!!.roomSessions[demo] = "joined" }
        assertEquals(200, call(demo, "POST", "/api/wheat/queue/apply", "room_id=200001"))
        val count = room.findViewById<TextView>(R.id.tv_queue_count)
        AppDriver.idleUntil { count.isShown && count.text.toString() == "1" }
        assertEquals("1", count.text.toString())

        Thread.sleep(600) // the stage takes a tap within 500 ms of the last one as a repeat
        AppDriver.tap(room.findViewById(R.id.img_room_sort))
        AppDriver.idleUntil { find<RoomMicApplyFragment>(room)?.dialog?.window?.decorView?.let { rowOf(it, "Demo (ID: 100001)") } != null }
        AppDriver.tap(rowOf(find<RoomMicApplyFragment>(room)!!.dialog!!.window!!.decorView, "Demo (ID: 100001)")!!.findViewById(R.id.btn_sort))
        AppDriver.idleUntil { find<RoomSelectMicFragment>(room)?.view != null }
        val picker = find<RoomSelectMicFragment>(room)!!.requireView()
        AppDriver.tap(pickerSeats(picker)[4])
        AppDriver.tap(picker.findViewById(R.id.btn_select_audience_agree))
        AppDriver.idleUntil { server { rooms[200001L]!!.seatUserIds[5] } == demo }
        assertEquals(demo, server { rooms[200001L]!!.seatUserIds[5] })
        assertTrue(server { rooms[200001L]!!.micQueue.isEmpty() })
    }

    /** The owner locks an empty seat, and from another one invites Demo through the hold-mic list. */
    @Test
    fun theOwnerLocksASeatAndInvitesAUserOntoAnother() {
        val room = AppDriver.enterRoom(luna, "Late Night Chat")
        AppDriver.idleUntil { room.findViewById<View>(R.id.banner).isShown } // the room's banners have come
        server { rooms[200001L]!!.roomSessions[demo] = "joined"; rooms[200001L]!!.onlineUserIds.add(demo) }
        Thread.sleep(600) // the seats take a tap within 500 ms of the last one as a repeat
        AppDriver.tap(seats(room)[4])
        AppDriver.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true && ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_lock_wheat) != null }
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_lock_wheat))
        AppDriver.idleUntil { RoomManager.getPitInfoNew("5")?.is_open == "0" }
        assertTrue(server { 5 in rooms[200001L]!!.closedSeats })
        assertEquals("0", RoomManager.getPitInfoNew("5")?.is_open)

        Thread.sleep(600)
        AppDriver.tap(seats(room)[5])
        AppDriver.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true && ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_bao_wheat) != null }
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_bao_wheat))
        AppDriver.idleUntil { find<BaoWheatListDialogFragment>(room)?.dialog?.window?.decorView?.let { rowOf(it, "Demo") } != null }
        AppDriver.tap(rowOf(find<BaoWheatListDialogFragment>(room)!!.dialog!!.window!!.decorView, "Demo")!!.findViewById(R.id.tv_invite))
        AppDriver.idleUntil { server { seatInvitations.values.any { it["target_user_id"] == "$demo" && it["seat_number"] == "6" } } }
        assertTrue(server { seatInvitations.values.any { it["target_user_id"] == "$demo" && it["seat_number"] == "6" } })
    }

    private fun rtcEngine(): Any = (RtcManager::class.java.getDeclaredField("mAgoraEngine\$delegate").apply { isAccessible = true }.get(null) as Lazy<*>).value!!

    private fun rtcRole() = RtcEngine::class.java.getDeclaredField("clientRole").apply { isAccessible = true }.getInt(rtcEngine())

    private fun capturing() = RtcEngine::class.java.getDeclaredMethod("capturing").apply { isAccessible = true }.invoke(rtcEngine()) as Boolean

    /** The welcome banner under [v]. */
    private fun welcome(v: View): WelcomeAnimView? =
        v as? WelcomeAnimView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { welcome(g.getChildAt(it)) } }

    /** The seats of the seat picker. */
    private fun pickerSeats(v: View, out: MutableList<MicSeatSelectView> = ArrayList()): List<MicSeatSelectView> {
        if (v is MicSeatSelectView) out.add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) pickerSeats(v.getChildAt(i), out)
        return out
    }

    /** The shown TextView under [v] whose text is [text]. */
    private fun viewWithText(v: View, text: String): View? {
        if (!v.isShown) return null
        if (v is TextView && v.text.toString() == text) return v
        return (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { viewWithText(g.getChildAt(it), text) } }
    }

    /** The msg of a room command message as the server encoded it. */
    private fun command(content: ByteArray) = org.json.JSONObject(CommandMessage(content).data).getString("msg")

    /** A request to the stand-in server as [userId]; returns the HTTP status. */
    private fun call(userId: Long, method: String, path: String, form: String): Int {
        val c = URL(StandInServer.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.doOutput = true
        c.setRequestProperty("token", StandInServer.tokenFor(userId))
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { it.write(form.toByteArray()) }
        return c.responseCode.also { (if (it < 400) c.inputStream else c.errorStream).close() }
    }

    private inline fun <reified T : Fragment> find(room: Activity): T? = find(room as androidx.fragment.app.FragmentActivity, T::class.java)

    private fun <T : Fragment> find(room: androidx.fragment.app.FragmentActivity, type: Class<T>): T? {
        fun walk(fm: FragmentManager): T? {
            for (f in fm.fragments) {
                if (type.isInstance(f)) return type.cast(f)
                walk(f.childFragmentManager)?.let { return it }
            }
            return null
        }
        return walk(room.supportFragmentManager)
    }

    /** Opens [name] from the home list and waits for the room screen's seats. */
    private fun openRoom(name: String): RoomJoinActivity {
        val shell = AppDriver.openShell(demo, 0).requireActivity()
        AppDriver.idleUntil { rowOf(shell.window.decorView, name) != null }
        AppDriver.closeGift(shell)
        AppDriver.tap(rowOf(shell.window.decorView, name)!!)
        val room = AppDriver.follow(RoomJoinActivity::class.java)
        AppDriver.idleUntil {
            room.getNavHostFragment()?.childFragmentManager?.fragments?.any { it is RoomHomeFragment } == true && seats(room).isNotEmpty() &&
                room.findViewById<View>(R.id.banner).isShown // the room's banners have come
        }
        return room
    }

    private fun seats(room: Activity) = seatsUnder(room.window.decorView)

    private fun seatsUnder(v: View, out: MutableList<RoomDefaultWheatView> = ArrayList()): List<RoomDefaultWheatView> {
        if (v.visibility != View.VISIBLE) return out
        if (v is RoomDefaultWheatView) out.add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) seatsUnder(v.getChildAt(i), out)
        return out
    }
}
