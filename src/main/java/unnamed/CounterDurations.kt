package unnamed

/** The diamond counter's preset durations in hours (6, the longest, is the one selected at first). */
object CounterDurations {
    @JvmField val options: List<Int> = listOf(1, 3, 6)
}
