/*
 * Limits session requests using caller-supplied elapsed timestamps, with one clock for every
 * granted request and a second for replacement requests.
 */
package live.vopa.base.manager

internal class SessionRequestThrottle(private val intervalMillis: Long) {
    init {
        require(intervalMillis >= 0L) { "intervalMillis must not be negative" }
    }

    private var lastRequestElapsed: Long? = null
    private var lastReplacementElapsed: Long? = null

    @Synchronized
    fun reset() {
        lastRequestElapsed = null
        lastReplacementElapsed = null
    }

    @Synchronized
    fun tryAcquire(nowElapsed: Long, replaceActive: Boolean): Boolean {
        val lastElapsed = if (replaceActive) lastReplacementElapsed else lastRequestElapsed
        // Example: interval 1000, last grant at 5000; 5999 is refused, 6000 passes. Replacement
        // requests check only their own clock.
        if (lastElapsed != null && nowElapsed - lastElapsed < intervalMillis) {
            return false
        }
        lastRequestElapsed = nowElapsed
        if (replaceActive) {
            lastReplacementElapsed = nowElapsed
        }
        return true
    }
}
