package unnamed

/** A screen that says whether it may be closed by swiping back. */
interface SwipeBackHost {
    val isSwipeBackEnabled: Boolean
}
