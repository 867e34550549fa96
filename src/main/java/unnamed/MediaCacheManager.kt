package unnamed

import java.io.File

/** One file of a [MediaCacheManager]: its length, last access time and the file itself. */
data class DiskCacheEntry(val size: Long, val accessTime: Long, val file: File)

/**
 * Size-bounded index of the media files in one cache directory. ioLock guards disk work and is
 * always taken before stateLock, which guards the in-memory index.
 */
class MediaCacheManager(@JvmField val cacheDir: File) {
    @JvmField val ioLock = Any()
    @JvmField val stateLock = Any()
    @JvmField var totalSize = 0L
    @JvmField val entries = LinkedHashMap<String, DiskCacheEntry>()
    @JvmField val accessTimes = HashMap<String, Long>()
    @JvmField val pendingFiles = LinkedHashSet<String>()

    // Names of files currently open for reading or writing, with their open count.
    private val openCounts = HashMap<String, Int>()

    init {
        CacheUtils.register(this)
    }

    fun isInUse(name: String): Boolean = (openCounts[name] ?: 0) > 0
}

/** Finds the live media cache that owns a file, by the file's directory. */
object CacheUtils {
    private val caches = HashMap<String, MediaCacheManager>()

    @Synchronized
    fun register(cache: MediaCacheManager) {
        caches[cache.cacheDir.absolutePath] = cache
    }

    @Synchronized
    fun findCache(file: File): MediaCacheManager? = file.parentFile?.let { caches[it.absolutePath] }
}
