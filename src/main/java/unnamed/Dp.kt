package unnamed

/** Density-independent pixels to whole pixels on the current display, e.g. 16f.dp. */
val Float.dp: Int
    get() = DensityUtils.dpToPx(this)

/** Density-independent pixels to whole pixels on the current display, e.g. 8.dp. */
val Int.dp: Int
    get() = DensityUtils.dpToPx(toFloat())
