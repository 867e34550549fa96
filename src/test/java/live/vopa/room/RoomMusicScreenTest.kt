package live.vopa.room

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import live.vopa.AppDriver
import live.vopa.AppDriver.rowOf
import live.vopa.AppDriver.seats
import live.vopa.base.db.AppDatabase
import live.vopa.base.manager.RoomManager
import live.vopa.base.manager.RoomMusicManager
import live.vopa.base.manager.RtcManager
import live.vopa.room.home.RoomHomeFragment
import live.vopa.room.mic.seat.RoomDefaultWheatView
import live.vopa.room.settings.tools.RoomToolDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import unnamed.KeyValueStore
import unnamed.LocalMusicPickerDialogFragment
import unnamed.MusicWindowListDialog

/**
 * From the app's start: the owner, on a seat of her room, switches background music on in
 * the room tools, adds a song of the device from the music list's picker and plays it through
 * RoomMusicManager and the RTC stand-in's media player, then deletes it from the list.
 */
@RunWith(RobolectricTestRunner::class)
class RoomMusicScreenTest {
    private val luna = 100002L // the owner of room 200001

    /** The device's audio as MediaStore answers it: a song of three minutes and a clip of ten seconds. */
    class DeviceAudio : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            val cursor = MatrixCursor(arrayOf(MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DURATION))
            val least = args?.firstOrNull()?.toLong() ?: 0L // "duration >= ?"
            songs.filter { it[4] as Long >= least }.forEach { cursor.addRow(it) }
            return cursor
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

        companion object {
            val songs = ArrayList<Array<Any>>()
        }
    }

    @Before
    fun start() {
        AppDriver.start()
        val dir = RuntimeEnvironment.getApplication().getExternalFilesDir("Music")!!.apply { mkdirs() }
        DeviceAudio.songs.clear()
        for ((id, title, ms) in listOf(Triple(7L, "Moonlight Drive", 180_000L), Triple(8L, "Doorbell", 10_000L))) {
            val file = File(dir, "$title.mp3").apply { writeBytes(ByteArray(64)) }
            ShadowMediaMetadataRetriever.addMetadata(file.absolutePath, MediaMetadataRetriever.METADATA_KEY_DURATION, ms.toString())
            DeviceAudio.songs.add(arrayOf(id, title, "The Band", file.absolutePath, ms))
        }
        Robolectric.setupContentProvider(DeviceAudio::class.java, MediaStore.AUTHORITY)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_AUDIO")
    }

    @After
    fun stop() {
        RoomMusicManager.leaveRoom()
        RoomManager.leaveRoom()
        AppDriver.stop()
    }

    @Test
    fun theOwnerOnASeatAddsASongOfTheDeviceAndPlaysIt() {
        synchronized(StandInServer.state()) { StandInServer.state().rooms[200001L]!!.seatUserIds[1] = luna }
        val room = enterRoom(luna, "Late Night Chat")
        val tools = openTools(room)
        check(AppDriver.idleUntil { rowOf(tools.requireView(), "Open music") != null }) { "the tools offer music to the owner on a seat" }
        Thread.sleep(600) // the tools take a tap within 500 ms of the last one as a repeat
        AppDriver.tap(rowOf(tools.requireView(), "Open music")!!)
        val music = { room.findViewById<View>(R.id.music_view) }
        check(AppDriver.idleUntil { music()?.isShown == true }) { "the music window shows" }
        tools.dismiss()
        check(AppDriver.idleUntil { music().findViewById<View>(R.id.iv_list).width > 0 }) { "the music window lays out its controls" }

        AppDriver.tap(music().findViewById<View>(R.id.iv_list))
        check(AppDriver.idleUntil { shown<MusicWindowListDialog>(room) != null }) { "the music list shows" }
        var list = shown<MusicWindowListDialog>(room)!!.requireView()
        AppDriver.tap(list.findViewById<View>(R.id.tv_music_upload))
        check(AppDriver.idleUntil { shown<LocalMusicPickerDialogFragment>(room)?.view?.let { rowOf(it, "Moonlight Drive") } != null }) { "the picker lists the device's song" }
        val picker = shown<LocalMusicPickerDialogFragment>(room)!!.requireView()
        // A clip shorter than 30 seconds is not offered.
        assertTrue(rowOf(picker, "Doorbell") == null)
        AppDriver.tap(rowOf(picker, "Moonlight Drive")!!)
        AppDriver.tap(picker.findViewById<View>(R.id.done))

        check(AppDriver.idleUntil { rowOf(list, "Moonlight Drive") != null }) { "the music list holds the added song" }
        check(AppDriver.idleUntil { toast() == "Music added" }) { "the picker says the song was added, not ${toast()}" }
        assertFalse(RoomMusicManager.isPlay)
        AppDriver.tap(rowOf(list, "Moonlight Drive")!!)
        check(AppDriver.idleUntil { RoomMusicManager.isPlay && playerState() == "PLAYER_STATE_PLAYING" }) { "the song plays" }
        assertEquals("Moonlight Drive", RoomMusicManager.currentMusicTable?.title)
        AppDriver.idleUntil { "Moonlight Drive" in AppDriver.texts(music()) }
        assertTrue("Moonlight Drive" in AppDriver.texts(music()))

        // The list's play-mode icon turns the loop mode on: in order, one song again, shuffled.
        val next = mapOf(1 to 2, 2 to 3, 3 to 1)[RoomMusicManager.loopMode] ?: 1
        AppDriver.tap(list.findViewById<View>(R.id.iv_music_play_style))
        assertEquals(next, RoomMusicManager.loopMode)
        val mode = mapOf(1 to "Play by order", 2 to "Repeat one", 3 to "Shuffle play").getValue(next)
        check(AppDriver.idleUntil { mode in AppDriver.texts(list) }) { "the music list shows the mode $mode" }

        // The music window's controls, under the list, once the back key has closed it: play/pause pauses the song and plays
        // it on, the mode button turns the loop mode on.
        shown<MusicWindowListDialog>(room)!!.dialog!!.onBackPressed()
        check(AppDriver.idleUntil { shown<MusicWindowListDialog>(room) == null }) { "the music list closes" }
        Thread.sleep(600)
        AppDriver.tap(music().findViewById<View>(R.id.iv_music_play_state))
        check(AppDriver.idleUntil { !RoomMusicManager.isPlay }) { "the song pauses" }
        Thread.sleep(600)
        AppDriver.tap(music().findViewById<View>(R.id.iv_music_play_state))
        check(AppDriver.idleUntil { RoomMusicManager.isPlay }) { "the song plays on" }
        val after = mapOf(1 to 2, 2 to 3, 3 to 1).getValue(next)
        AppDriver.tap(music().findViewById<View>(R.id.iv_pattern))
        assertEquals(after, RoomMusicManager.loopMode)

        // The list opened again: the row's Delete takes the song off the list, off what the app keeps of it, and stops it.
        // The rows are tapped once drawn again after the playing mark's refresh: before that their positions are unknown.
        Thread.sleep(600)
        AppDriver.tap(music().findViewById<View>(R.id.iv_list))
        check(AppDriver.idleUntil { shown<MusicWindowListDialog>(room)?.view?.let { rowOf(it, "Moonlight Drive") } != null }) { "the music list shows the song again" }
        list = shown<MusicWindowListDialog>(room)!!.requireView()
        val rows = list.findViewById<RecyclerView>(R.id.rv_music_list)
        check(AppDriver.idleUntil { !rows.isLayoutRequested && !rows.hasPendingAdapterUpdates() }) { "the music list draws its rows again" }
        AppDriver.tap(rowOf(list, "Moonlight Drive")!!.findViewById<View>(R.id.iv_music_list_delete))
        check(AppDriver.idleUntil { rowOf(list, "Moonlight Drive") == null }) { "the music list drops the deleted song" }
        check(AppDriver.idleUntil { RoomMusicManager.musicList.isEmpty() && !RoomMusicManager.isPlay }) { "the app keeps no song and plays none" }
        assertTrue(AppDatabase.getInstance().downloadDao().getAll().isEmpty())
        assertEquals(null, RoomMusicManager.currentMusicTable)
        assertEquals(0, KeyValueStore.getInstance("VoPa").prefs.getInt("CURRENT_MUSIC", -1))
    }

    /** The owner on a seat opens the mic's mix and voice effects from the room tools' helper rows and picks an effect. */
    @Test
    fun theOwnerOnASeatOpensTheMixAndVoiceEffects() {
        synchronized(StandInServer.state()) { StandInServer.state().rooms[200001L]!!.seatUserIds[1] = luna }
        val room = enterRoom(luna, "Late Night Chat")
        val tools = openTools(room)
        check(AppDriver.idleUntil { rowOf(tools.requireView(), room.getString(R.string.mix_effect)) != null }) { "the tools offer the mix to the owner on a seat" }
        Thread.sleep(600) // the tools take a tap within 500 ms of the last one as a repeat
        AppDriver.tap(rowOf(tools.requireView(), room.getString(R.string.mix_effect))!!)
        check(AppDriver.idleUntil { shown<unnamed.VoiceDialogFragment>(room)?.view?.let { rowOf(it, room.getString(R.string.concert_hall)) } != null }) { "the mix effects show" }
        val mix = shown<unnamed.VoiceDialogFragment>(room)!!
        // A preset takes the tap; the mix stays up until the back key (no view of the app) closes it over the tools.
        AppDriver.tap(rowOf(mix.requireView(), room.getString(R.string.concert_hall))!!)
        assertTrue(shown<unnamed.VoiceDialogFragment>(room) != null)
        mix.requireDialog().onBackPressed()
        check(AppDriver.idleUntil { shown<unnamed.VoiceDialogFragment>(room) == null }) { "the mix closes" }
        Thread.sleep(600)
        AppDriver.tap(rowOf(tools.requireView(), room.getString(R.string.voice_effect))!!)
        check(AppDriver.idleUntil { shown<unnamed.VoiceEffectDialog>(room)?.view?.let { rowOf(it, room.getString(R.string.robot_effect)) } != null }) { "the voice effects show" }
        // Tapping an effect hands it to the RTC manager and closes the effects.
        AppDriver.tap(rowOf(shown<unnamed.VoiceEffectDialog>(room)!!.requireView(), room.getString(R.string.robot_effect))!!)
        check(AppDriver.idleUntil { shown<unnamed.VoiceEffectDialog>(room) == null }) { "the voice effects close on the chosen effect" }
    }

    /** A listener off the seats, without rights, gets no music row in the room tools and no music window. */
    @Test
    fun aListenerOffTheSeatsGetsNoMusicRow() {
        synchronized(StandInServer.state()) { StandInServer.state().rooms[200001L]!!.seatUserIds[1] = luna }
        val room = enterRoom(AppDriver.DEMO, "Late Night Chat")
        val tools = openTools(room)
        check(AppDriver.idleUntil { rowOf(tools.requireView(), "Diamond counter") != null }) { "the tools list their rows" }
        assertTrue(rowOf(tools.requireView(), "Open music") == null)
        assertFalse(room.findViewById<View>(R.id.music_view).isShown)
    }

    private fun toast(): String? = ShadowToast.getLatestToast()?.let { t -> t.view?.let { AppDriver.texts(it).joinToString() } ?: ShadowToast.getTextOfLatestToast()?.toString() }

    /** The state of the RTC stand-in's media player that plays the room's music. */
    private fun playerState(): String? {
        val player = RtcManager::class.java.getDeclaredField("musicPlayer").apply { isAccessible = true }.get(RtcManager) ?: return null
        return player.javaClass.getDeclaredField("state").apply { isAccessible = true }.get(player)?.toString()
    }

    /** The dialog of type [T] that shows, wherever it was added. */
    private inline fun <reified T : DialogFragment> shown(room: RoomJoinActivity): T? =
        all(room.supportFragmentManager).filterIsInstance<T>().firstOrNull()?.takeIf { it.view != null && it.dialog?.isShowing == true }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** The room tools dialog, opened by the room toolbar's tools button. */
    private fun openTools(room: RoomJoinActivity): RoomToolDialogFragment {
        AppDriver.idleUntil { room.findViewById<View>(R.id.iv_tool)?.isShown == true }
        Thread.sleep(600) // the toolbar takes a tap within 500 ms of the last one as a repeat
        AppDriver.tap(room.findViewById<View>(R.id.iv_tool))
        check(AppDriver.idleUntil { all(room.supportFragmentManager).any { it is RoomToolDialogFragment && it.view != null } }) { "the tools dialog shows" }
        return all(room.supportFragmentManager).filterIsInstance<RoomToolDialogFragment>().single()
    }

    private fun enterRoom(userId: Long, name: String) = AppDriver.enterRoom(userId, name).also { room ->
        check(AppDriver.idleUntil { seats(room.window.decorView).any { it.isOccupied } }) { "the room screen shows its seated users" }
    }
}
