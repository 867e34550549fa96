package unnamed

/**
 * A mic seat preset in dp: avatar widths of the host row and of the normal seats, the gap below the
 * host row and between normal rows, and the normal grid's columns and rows.
 */
class LayoutSpec(
    @JvmField val hostSize: Float,
    @JvmField val normalSize: Float,
    @JvmField val firstGap: Float,
    @JvmField val rowGap: Float,
    @JvmField val columns: Int,
    @JvmField val rows: Int,
)
