package unnamed

/**
 * Layout of MultimediaGridView for one item count: [columns] per row, [usedColumns] reported as
 * the width under an UNSPECIFIED spec, and the cell size in px.
 */
data class GridSpec(val columns: Int, val usedColumns: Int, val cellW: Int, val cellH: Int) {
    companion object {
        /** No items or no width: nothing to lay out. */
        @JvmField
        val EMPTY = GridSpec(0, 0, 0, 0)
    }
}
