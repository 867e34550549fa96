package live.vopa.room

import android.app.Activity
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
import live.vopa.room.home.RoomHomeFragment
import live.vopa.room.mic.queue.AudienceApplyMicFragment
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

/** Jobs 9 and 11 from the app's start: a seat asked for on screen and given by the owner through the server; another user's seat shows through the server's IM command. */
@RunWith(RobolectricTestRunner::class)
class RoomScreenSeatTest {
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
    fun aSeatAskedForOnScreenIsGivenByTheOwnerAndAnotherUsersSeatShows() {
        val room = openRoom("Late Night Chat")
        // Demo taps the empty seat 4 and agrees to join the mic queue.
        seats(room)[3].performClick()
        AppDriver.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(live.vopa.base.R.id.tv_confirm).performClick()
        AppDriver.idleUntil { runCatching { find<AudienceApplyMicFragment>(room)?.binding?.applyButton?.isShown }.getOrNull() == true }
        find<AudienceApplyMicFragment>(room)!!.binding.applyButton.performClick()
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
        rowOf(shell.window.decorView, name)!!.performClick()
        val room = AppDriver.follow(RoomJoinActivity::class.java)
        AppDriver.idleUntil {
            room.getNavHostFragment()?.childFragmentManager?.fragments?.any { it is RoomHomeFragment } == true && seats(room).isNotEmpty()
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
