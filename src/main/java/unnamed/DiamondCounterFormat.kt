package unnamed

/** The diamond counter sheet's preset durations (hours) and how it shows a planned end. */
object DiamondCounterFormat {
    @JvmField
    val presetHours: List<Int> = CounterDurations.options

    @JvmStatic
    fun formatEndTime(millis: Long): String = TimeFormat.format(millis)
}
