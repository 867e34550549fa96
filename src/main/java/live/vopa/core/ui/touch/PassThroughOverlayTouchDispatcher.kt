package live.vopa.core.ui.touch

import android.view.MotionEvent

/**
 * Decides, for a view drawn over the whole window (a gift animation), what happens to a touch of
 * the screen below it.
 */
fun interface PassThroughOverlayTouchDispatcher {
    fun dispatchOverlayTouch(event: MotionEvent): Result

    enum class Result {
        /** The window handles the touch as if the overlay were not there. */
        PASS_THROUGH,

        /** The overlay takes the touch; the window below gets nothing. */
        CONSUME,

        /** The window below still gets the touch, which then counts as taken. */
        DISPATCH_AND_CONSUME,

        /** The window below gets a cancel, ending any gesture in progress. */
        CANCEL_AND_CONSUME,
    }
}
