/*
 * Clears and measures the app's cache behind one mutex, so a size read never overlaps a clear.
 * clear runs the WebView, Coil memory, Glide and cache-directory steps in order. Each step is
 * wrapped by attempt, so a failure becomes false instead of an exception. It then measures the
 * remaining size with readSize, while sizeBytes takes the same lock and only measures.
 */
package live.vopa.biz.settings

import android.webkit.WebView
import coil.Coil
import com.bumptech.glide.Glide
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.AppContextProvider
import unnamed.CacheFileWalker
import unnamed.ClearResult

object AppCacheRepository {
    /**
     * Not reentrant: clear calls readSize directly rather than sizeBytes, which would wait on the
     * lock that clear already holds.
     */
    private val mutex = Mutex()

    /**
     * 应用缓存目录集合。
     */
    private fun cacheDirectories(): List<File> =
        (listOf(AppContextProvider.appContext().cacheDir) + AppContextProvider.appContext().externalCacheDirs.toList())
            .toSet()
            .toList()

    /**
     * Each step runs even if an earlier one fails; completed only if every step succeeds and the
     * remaining size is readable. Holding the lock keeps sizeBytes from measuring halfway through.
     */
    suspend fun clear(): ClearResult = mutex.withLock {
        var dirClearFailed = false
        val completed = attempt {
            withContext(Dispatchers.Main.immediate) {
                // A throwaway WebView is built on the main thread only to call clearCache(true),
                // which also drops disk files; finally destroys it even if clearing throws.
                val webView = WebView(AppContextProvider.appContext().applicationContext)
                try {
                    webView.clearCache(true)
                } finally {
                    webView.destroy()
                }
            }
        }
        // When the loader has no memory cache the call yields null, and attempt still counts that
        // as success.
        val coilCleared = attempt { Coil.imageLoader(AppContextProvider.appContext()).memoryCache?.clear() }
        val glideClearFailed = !attempt {
            withContext(Dispatchers.IO) {
                val glide = Glide.get(AppContextProvider.appContext())
                // 内存缓存必须在主线程清理，磁盘缓存必须在后台线程清理
                withContext(Dispatchers.Main.immediate) {
                    glide.clearMemory()
                }
                glide.clearDiskCache()
            }
        }
        val dirsWalked = attempt {
            withContext(Dispatchers.IO) {
                val cacheDirs = cacheDirectories()
                // 这些子目录不参与清理
                val protectedFiles = cacheDirs.flatMap { cacheDir ->
                    listOf(
                        "WebView", "webview", "YUYANGImages", "log_upload", "custom-gift-upload", "images", "biz_media"
                    ).map { relativePath -> File(cacheDir, relativePath).canonicalFile }
                }.toSet()
                // Files under protectedFiles are skipped; a failed delete only sets the flag, so
                // the walk goes on and dirsWalked can stay true.
                CacheFileWalker.walkCacheFiles(cacheDirs, protectedFiles) { file ->
                    if (!file.delete()) {
                        dirClearFailed = true
                    }
                }
            }
        }
        val sizeAfterBytes = readSize()
        ClearResult(
            sizeAfterBytes,
            completed && coilCleared && !glideClearFailed && dirsWalked && !dirClearFailed && sizeAfterBytes != null,
        )
    }

    /**
     * 读取缓存总大小；统计失败时返回 null。
     */
    suspend fun sizeBytes(): Long? = mutex.withLock {
        readSize()
    }

    // Runs the step and reports whether it finished; cancellation is passed on.
    private suspend fun attempt(
        block: suspend () -> Unit,
    ): Boolean = try {
        block()
        true
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        false
    }

    /**
     * Walks every cache directory with nothing protected; if the walk throws, the partial total is
     * dropped and null is returned, so a clear that then fails to measure reports itself
     * incomplete.
     */
    private suspend fun readSize(): Long? = withContext(Dispatchers.IO) {
        var total = 0L
        val ok = attempt {
            CacheFileWalker.walkCacheFiles(cacheDirectories(), emptySet()) { file ->
                total += file.length()
            }
        }
        if (ok) total else null
    }
}
