package unnamed

/** Abbreviations of a seat's diamond total, largest first: a total shows in the first unit it reaches. */
object DiamondUnits {
    @JvmField val units: List<Pair<Long, String>> = listOf(1_000_000_000L to "B", 1_000_000L to "M", 1_000L to "K")
}
