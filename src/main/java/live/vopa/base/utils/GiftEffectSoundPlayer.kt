/*
 * Fetches gift-effect sound files into a local cache keyed by sound name. preload starts a
 * download when no non-empty cached copy exists. awaitSoundFile suspends for up to three seconds
 * waiting for the same file, and yields null on timeout or failure.
 */
package live.vopa.base.utils

import android.media.MediaPlayer
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import live.vopa.base.download.FileDownloadManager
import unnamed.AnimationCacheUtils
import unnamed.AppLogger
import unnamed.Closeable2
import unnamed.FileCacheManager

object GiftEffectSoundPlayer {
    @JvmField var currentSoundFile: File? = null
    private var mediaPlayer: MediaPlayer? = null

    @JvmField var pendingDownload: Closeable2? = null
    private var playStartTime: Long = 0L

    @JvmStatic
    fun preload(soundName: String?) {
        val normalizedName = soundName?.trim()
        // Trimming first means a whitespace-only name is ignored just like a null or empty one.
        if (normalizedName.isNullOrEmpty()) return

        val soundFile = AnimationCacheUtils.cacheFile(normalizedName, "mp3")
        if (soundFile.isFile && soundFile.length() > 0L) return

        FileDownloadManager.download(
            normalizedName,
            soundFile.absolutePath, false, null
        )
    }

    suspend fun awaitSoundFile(soundName: String): File? {
        return try {
            val soundFile = AnimationCacheUtils.cacheFile(soundName, "mp3")
            // The acquired handle is closed by use when the wait ends, whether it succeeds, times
            // out or throws.
            FileCacheManager.acquire(soundFile).use {
                withTimeout(3_000L) {
                    FileDownloadManager.awaitDownload(
                        url = soundName,
                        filePath = soundFile.absolutePath
                    )
                }
            }
        } catch (e: TimeoutCancellationException) {
            AppLogger.log(5, "GiftEffectSound", ("音效下载超时，本次动效无声播放: $soundName"))
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.d("GiftEffectSound", "音效下载失败: $soundName, $e")
            null
        }
    }
}
