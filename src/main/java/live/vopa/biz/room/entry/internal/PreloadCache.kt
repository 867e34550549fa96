package live.vopa.biz.room.entry.internal

import java.util.concurrent.ConcurrentHashMap

/** Values preloaded ahead of opening a screen, by key; a loaded value is kept until replaced. */
class PreloadCache<K : Any, V : Any> {
    private val values = ConcurrentHashMap<K, V>()

    operator fun get(key: K): V? = values[key]

    fun put(key: K, value: V) {
        values[key] = value
    }

    /** The cached value, or the loader's result (kept when not null). */
    suspend fun load(key: K, loader: suspend () -> V?): V? =
        values[key] ?: loader()?.also { values[key] = it }
}
