package unnamed

/** A layout manager that moves page by page; PagerSnapHelper snaps only such managers. */
interface PagerLayoutManager {
    /** The page shown now (the one most of the viewport covers). */
    fun computePageIndex(): Int
}
