package unnamed

import java.util.concurrent.ConcurrentHashMap

/** The app's in-memory cache, one per process: values kept under a name (e.g. "commonEmojiList"). */
class CacheManager private constructor() {
    @JvmField
    val cache = ConcurrentHashMap<String, Any>()

    companion object {
        private val instance = CacheManager()

        @JvmStatic
        fun getInstance(): CacheManager = instance
    }
}
