package unnamed

import kotlin.math.roundToInt

/** Turns a [LayoutSpec] into pixel sizes of the mic seat grid for one scale (pixels per dp). */
object MicSeatGeometryCalculator {

    /**
     * Seats are [LayoutSpec] widths times [scale], each as tall as its avatar plus [belowAvatarHeight]
     * (the name under it). The free width of a row is shared out between its seats, so both rows
     * use the normal row's spacing. A positive [firstGuideTopMargin] (the layout's own margin above
     * the first normal seat) replaces the preset's first gap. The preferred height is the full
     * content height at this scale.
     */
    fun compute(spec: LayoutSpec, availableWidth: Int, belowAvatarHeight: Int, firstGuideTopMargin: Int, scale: Float): RoomMicSeatGeometry {
        val hostWidth = (spec.hostSize * scale).roundToInt()
        val normalWidth = (spec.normalSize * scale).roundToInt()
        val columns = spec.columns.coerceAtLeast(1)
        val normalGap = ((availableWidth - normalWidth * columns) / columns).coerceAtLeast(0)
        val firstGap = if (firstGuideTopMargin > 0) firstGuideTopMargin else (spec.firstGap * scale).roundToInt()
        val geometry = RoomMicSeatGeometry(
            hostWidth, hostWidth + belowAvatarHeight, normalWidth, normalWidth + belowAvatarHeight,
            normalGap, normalGap, columns, spec.rows, firstGap, (spec.rowGap * scale).roundToInt(), 0,
        )
        return RoomMicSeatGeometry.withPreferredHeight(geometry, geometry.computeRowOffset())
    }
}
