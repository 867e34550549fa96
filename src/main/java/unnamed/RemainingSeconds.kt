package unnamed

/** Whole seconds left until [endTime] at [now] (same clock, in ms), rounded up; 0 once passed. */
fun remainingSeconds(endTime: Long, now: Long): Int {
    val left = endTime - now
    return if (left <= 0) 0 else ((left + 999) / 1000).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
}
