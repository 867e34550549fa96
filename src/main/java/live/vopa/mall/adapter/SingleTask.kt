package live.vopa.mall.adapter

import android.os.SystemClock

/**
 * Runs a tap's action once: the same key and id again within [WINDOW_MS] (a double tap) is
 * dropped, so one product never opens two sheets.
 */
object SingleTask {
    private const val WINDOW_MS = 800L
    private val lastRun = HashMap<String, Long>()

    fun run(key: String, id: String, action: () -> Unit) {
        val tag = "$key:$id"
        val now = SystemClock.elapsedRealtime()
        val last = lastRun[tag]
        if (last != null && now - last in 0 until WINDOW_MS) return
        lastRun[tag] = now
        action()
    }
}
