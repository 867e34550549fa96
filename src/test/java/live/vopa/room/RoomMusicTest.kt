package live.vopa.room

import android.app.Application
import android.media.MediaMetadataRetriever
import android.os.Looper
import com.blankj.utilcode.util.Utils
import java.io.File
import java.time.Duration
import live.vopa.base.manager.RoomMusicManager
import live.vopa.base.manager.RtcManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import unnamed.AppContextProvider
import unnamed.AppPaths
import unnamed.MusicEntry

/** The room's background music list played through RoomMusicManager and the RTC media player. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomMusicTest {

    private fun await(what: String, done: () -> Boolean) {
        repeat(300) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        assertTrue(what, done())
    }

    /** A local song of one second, as the music picker stores it. */
    private fun song(id: Int, title: String): MusicEntry {
        val file = File(AppPaths.appDir(), "$title.mp3").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(16)) }
        ShadowMediaMetadataRetriever.addMetadata(file.absolutePath, MediaMetadataRetriever.METADATA_KEY_DURATION, "1000")
        return MusicEntry(id, title, "Artist", file.absolutePath, null, 0, System.currentTimeMillis())
    }

    @Test
    fun theMusicListPlaysInOrderRepeatsOneSongAndWraps() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        AppContextProvider.init(app)
        RtcManager.initEngine(app)
        val music = RoomMusicManager
        // The music list and its play mode outlive earlier tests (the process's database and store).
        music.musicList.toList().forEach(music::deleteMusic)
        music.loopMode = 1
        await("earlier tests' songs are gone") { music.musicList.isEmpty() }
        val first = song(1, "first")
        val second = song(2, "second")
        val third = song(3, "third")
        // The songs go into the app's Room database as the music picker adds them; the list reloads from it.
        music.addMusicList(listOf(first, second, third))
        await("the list holds the three songs") { music.musicList.map { it.songId } == listOf(1, 2, 3) }

        music.playMusic(music.musicList[0])
        await("the first song plays") { music.isPlay && music.currentMusicTable?.songId == 1 }
        // List mode (1): when a song ends the next one starts.
        await("the second song follows") { music.isPlay && music.currentMusicTable?.songId == 2 }

        music.changeLoopMode()
        assertEquals(2, music.loopMode)
        // Single mode (2): the song that ended starts again.
        val changes = mutableListOf<String>()
        music.isPlayChanged.observeForever { changes += "$it:${music.currentMusicTable?.songId}" }
        changes.clear()
        await("the second song ends and plays again") { changes.takeLast(2) == listOf("false:2", "true:2") }

        music.pausePlayer()
        assertFalse(music.isPlay)
        music.resumePlayer()
        await("it plays on") { music.isPlay }

        // Next from the last song wraps to the first one.
        music.nextMusic()
        await("the third song plays") { music.currentMusicTable?.songId == 3 && music.isPlay }
        music.nextMusic()
        await("the first song plays again") { music.currentMusicTable?.songId == 1 && music.isPlay }
        music.leaveRoom()
        assertFalse(music.isPlay)
    }
}
