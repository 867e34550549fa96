package live.vopa.room

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.opensource.svgaplayer.SVGAImageView
import io.rong.message.CommandMessage
import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import live.vopa.AppDriver
import live.vopa.AppDriver.rowOf
import live.vopa.base.event.RoomGiftEvent
import live.vopa.base.manager.RoomManager
import live.vopa.base.widget.EffectPlayerView
import live.vopa.base.widget.NewGiftAnimLayout
import live.vopa.room.home.RoomHomeFragment
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.ImRoutes
import server.StandInServer
import server.State
import unnamed.PlaybackQueueState

/**
 * From the app's start, the other side of a send: Luna, in the same room, gives a gift with
 * an effect and her app broadcasts it to the room (5019 through the room's IM chat room); Demo's
 * room screen takes it from the server and its gift animation queue plays the effect to its end.
 */
@RunWith(RobolectricTestRunner::class)
class RoomGiftBroadcastScreenTest {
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
    fun anotherMembersGiftPlaysItsEffectInTheRoomToItsEnd() {
        // The gift's effect (a 2 s SVGA movie) is on the server's file store, where the gift list points.
        val effect = StandInServer.baseUrl() + "/oss/vopa/gift/sports_car.svga"
        server {
            files["vopa/gift/sports_car.svga"] = State.StoredFile("application/octet-stream", svga(fps = 20, frames = 40))
            recharges.add(State.Recharge(luna, 5000, System.currentTimeMillis() / 1000))
            rooms[200001L]!!.roomSessions[luna] = "joined"
        }
        val room = openRoom("Late Night Chat")
        val layout = room.findViewById<NewGiftAnimLayout>(R.id.gift_anim_layout)
        // What the room's gift layer plays (its queue's states) and whether an effect failed.
        val states = ArrayList<PlaybackQueueState>()
        val failed = ArrayList<Any>()
        val shown = ArrayList<String>()
        find(layout, EffectPlayerView::class.java)!!.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) { shown.add(child.javaClass.simpleName + (if (parent.isShown) " shown" else "")) }
            override fun onChildViewRemoved(parent: View, child: View) {}
        })
        layout.setPlaybackQueueStateListener { states.add(it) }
        layout.setPlaybackFailedListener { failed.add(it) }
        check(AppDriver.idleUntil { server { imChatRooms["room_200001"]?.contains("user_$demo") == true } }) { "Demo in the room's IM chat room" }

        // Luna's app: the server charges her for a Sports Car to Demo, then her app tells the room.
        assertEquals(200, AppDriver.post(luna, "/api/gift/give", "gift_id=1003&number=1&room_id=200001&user_id=$demo"))
        assertEquals(1999L, server { giftSpent[luna] })
        broadcast(effect, null)

        // Demo's room queue takes Luna's gift, its layer loads the effect from the server's file and plays it to the end; then the queue is empty.
        check(AppDriver.idleUntil { states.any { it.lastItem == null && it.playedCount == 1 && it.pendingCount == 0 } }) { "the queue's end after one effect: $states" }
        val played = states.first { it.lastItem != null }.lastItem as RoomGiftEvent
        assertEquals(listOf(luna.toInt(), demo.toInt(), 1003, effect), played.gift.run { listOf(user_id_from, user_id, give_gift_id, special) })
        assertEquals(false, states.first { it.lastItem != null }.lastFromSelf)
        assertEquals(listOf("SVGAImageView shown"), shown)
        assertEquals(emptyList<Any>(), failed)
        assertFalse(hasShown(layout, SVGAImageView::class.java))
        assertTrue(server { imMessages.filter { it.targetId == "room_200001" && it.objectName == "RC:CmdMsg" }.map { it.senderUserId } }.contains("user_$luna"))
    }

    /** With the room's sound switched off in the toolbar, a gift's effect plays without its sound; on again, with it. */
    @Test
    fun withTheRoomSoundOffAGiftsEffectPlaysWithoutItsSound() {
        val effect = StandInServer.baseUrl() + "/oss/vopa/gift/sports_car.svga"
        server {
            files["vopa/gift/sports_car.svga"] = State.StoredFile("application/octet-stream", svga(fps = 20, frames = 40))
            files["vopa/gift/engine.mp3"] = State.StoredFile("audio/mpeg", ByteArray(64) { 1 })
            rooms[200001L]!!.roomSessions[luna] = "joined"
        }
        val room = openRoom("Late Night Chat")
        val layout = room.findViewById<NewGiftAnimLayout>(R.id.gift_anim_layout)
        val states = ArrayList<PlaybackQueueState>()
        layout.setPlaybackQueueStateListener { states.add(it) }
        check(AppDriver.idleUntil { server { imChatRooms["room_200001"]?.contains("user_$demo") == true } }) { "Demo in the room's IM chat room" }
        try {
            AppDriver.tap(room.findViewById(R.id.iv_voice))
            assertFalse(RoomManager.voiceState)
            val players = ArrayList<android.media.MediaPlayer>()
            org.robolectric.shadows.ShadowMediaPlayer.setCreateListener { player, _ -> players.add(player) }
            broadcast(effect, StandInServer.baseUrl() + "/oss/vopa/gift/engine.mp3")
            check(AppDriver.idleUntil { states.any { it.lastItem == null && it.playedCount == 1 } }) { "the queue's end after one effect: $states" }
            assertTrue(StandInServer.served().any { "engine.mp3" in it })
            assertEquals(emptyList<Any>(), players)
            // Switched on again, the next gift's effect plays its sound.
            AppDriver.tap(room.findViewById(R.id.iv_voice))
            assertTrue(RoomManager.voiceState)
            broadcast(effect, StandInServer.baseUrl() + "/oss/vopa/gift/engine.mp3")
            check(AppDriver.idleUntil { states.any { it.lastItem == null && it.playedCount == 2 } }) { "the queue's end after two effects: $states" }
            assertEquals(1, players.size)
        } finally {
            RoomManager.voiceState = true
        }
    }

    /** Luna's app tells the room of her Sports Car to Demo (5019 through the room's IM chat room), with [effect] and [sound]. */
    private fun broadcast(effect: String, sound: String?) {
        val gift = JSONObject(mapOf("user_id" to demo, "pit_number" to null, "user_id_from" to luna, "nickname_from" to "Luna",
            "give_gift_id" to 1003, "gift_name" to "Sports Car", "picture" to "", "special" to effect, "sound_url" to sound, "number" to 1, "category_id" to 1))
        val msg = JSONObject(mapOf("room_id" to "200001", "list" to JSONArray(listOf(gift)), "special" to effect)).toString()
        val data = JSONObject(mapOf("type" to 5019, "time" to System.currentTimeMillis() / 1000, "msg" to msg)).toString()
        ImRoutes.sendFromClient(luna, "room_200001", "RC:CmdMsg", CommandMessage.obtain("room_msg", data).encode())
    }

    private fun hasShown(v: View, type: Class<out View>) = find(v, type)?.isShown == true

    private fun <T : View> find(v: View, type: Class<T>): T? {
        if (type.isInstance(v)) return type.cast(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), type)?.let { return it }
        return null
    }

    /** An SVGA 1.x movie (a zip with movie.spec) of [frames] frames at [fps]. */
    private fun svga(fps: Int, frames: Int): ByteArray {
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use {
            it.putNextEntry(ZipEntry("movie.spec"))
            it.write("""{"ver":"1.1.0","movie":{"viewBox":{"width":750,"height":1334},"fps":$fps,"frames":$frames},"images":{},"sprites":[]}""".toByteArray())
            it.closeEntry()
        }
        return out.toByteArray()
    }

    private fun openRoom(name: String): RoomJoinActivity {
        val shell = AppDriver.openShell(demo, 0).requireActivity()
        check(AppDriver.idleUntil { rowOf(shell.window.decorView, name) != null }) { "the home list's row $name" }
        AppDriver.closeGift(shell)
        AppDriver.tap(rowOf(shell.window.decorView, name)!!)
        val room = AppDriver.follow(RoomJoinActivity::class.java)
        check(AppDriver.idleUntil { room.getNavHostFragment()?.childFragmentManager?.fragments?.any { it is RoomHomeFragment } == true && room.findViewById<View>(R.id.gift_anim_layout) != null }) { "the room home with its gift layer" }
        return room
    }
}
