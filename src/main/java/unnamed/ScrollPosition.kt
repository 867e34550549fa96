package unnamed

/** A list's saved scroll: the first visible item's [position] and its top [offset] in pixels. */
data class ScrollPosition(@JvmField val position: Int, @JvmField val offset: Int)
