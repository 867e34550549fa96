package unnamed

/** [value] density-independent pixels in whole pixels, the function form of [Int.dp], e.g. dp(8). */
fun dp(value: Int): Int = DensityUtils.dpToPx(value.toFloat())
