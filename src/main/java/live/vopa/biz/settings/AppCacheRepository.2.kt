package live.vopa.biz.settings

import coil.Coil
import com.bumptech.glide.Glide
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.ClearResult
import unnamed.appContext

object AppCacheRepository {
    private val mu = Mutex()

    private fun cacheDirectories(): List<File> =
        (listOf(appContext().cacheDir) + appContext().externalCacheDirs.toList())
            .toSet()
            .toList()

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
     * Holding the lock keeps sizeBytes from measuring halfway through a clear.
     */
    suspend fun clear(): ClearResult = mu.withLock {
        var ok = true
        // Calling attempt before && ok keeps a failed step from skipping the later ones.
        ok = attempt { Coil.imageLoader(appContext()).memoryCache?.clear() } && ok
        ok = attempt { cacheDirectories().forEach { dir -> if (dir.exists()) dir.deleteRecursively() } } && ok
        ok = attempt { Glide.get(appContext()).clearDiskCache() } && ok
        val sizeAfterBytes = readSize()
        // Success needs every step finished and the remaining size readable.
        ClearResult(sizeAfterBytes, ok && sizeAfterBytes != null)
    }

    suspend fun sizeBytes(): Long? = mu.withLock {
        readSize()
    }

    // Total length of the files under the cache directories, or null if it can't be read.
    private suspend fun readSize(): Long? = withContext(Dispatchers.IO) {
        try {
            cacheDirectories().sumOf { dir -> dir.walkTopDown().filter { it.isFile }.sumOf { it.length() } }
        } catch (e: Exception) {
            null
        }
    }
}
