package unnamed

import java.io.Closeable
import java.io.File
import live.vopa.base.BaseApp

/** The app's media cache (under the cache dir); files in use are held by a [FileLease]. */
val fileCacheManager: FileCacheManager by lazy {
    FileCacheManager(File(checkNotNull(BaseApp.instance).cacheDir, "media"))
}

class FileCacheManager(private val dir: File) {

    /** The cache file of that name (not created). */
    fun resolve(name: String): File = File(dir, name)

    /** Marks the file as just used, so it is the last to be reclaimed. */
    fun touch(file: File) {
        file.setLastModified(System.currentTimeMillis())
    }

    /** Deletes the files of the cache that no lease holds; without [force] it deletes nothing. */
    fun clear(force: Boolean) {
        if (!force) return
        dir.listFiles()?.forEach { file ->
            if (file.isFile && synchronized(leases) { !leases.containsKey(file.absolutePath) }) file.delete()
        }
    }

    /**
     * Deletes the least recently used files no lease holds until the cache is within
     * [MAX_BYTES].
     */
    fun trim() {
        val files = dir.listFiles()?.filter { it.isFile }?.sortedBy { it.lastModified() } ?: return
        var total = files.sumOf { it.length() }
        for (file in files) {
            if (total <= MAX_BYTES) return
            if (synchronized(leases) { leases.containsKey(file.absolutePath) }) continue
            val size = file.length()
            if (file.delete()) total -= size
        }
    }

    /** The periodic upkeep: trims the cache, then with [force] deletes every file no lease holds. */
    fun maintain(force: Boolean) {
        trim()
        clear(force)
    }

    companion object {
        /** The size [trim] brings the cache down to: 128 MiB. */
        const val MAX_BYTES = 134_217_728L

        private val leases = HashMap<String, Int>()

        /** Holds the file in use until the lease is closed. */
        fun acquire(file: File): FileLease? {
            val key = file.absolutePath
            synchronized(leases) { leases[key] = (leases[key] ?: 0) + 1 }
            return FileLease(key)
        }

        internal fun release(key: String) {
            synchronized(leases) {
                val count = (leases[key] ?: return) - 1
                if (count > 0) leases[key] = count else leases.remove(key)
            }
        }
    }
}

/** A hold on one cache file; closing it more than once releases it only once. */
class FileLease internal constructor(private val key: String) : Closeable {
    private var closed = false

    override fun close() {
        if (closed) return
        closed = true
        FileCacheManager.release(key)
    }
}
