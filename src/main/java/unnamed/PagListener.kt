package unnamed

import android.view.View
import live.vopa.room.gift.animation.LuckyGiftMarqueeView
import org.libpag.PAGView

/**
 * LuckyGiftMarqueeView's playback listener: when a pass ends (or is cancelled other than by the
 * view's own reset) the view is hidden and the next pending repeat, if any, is started.
 */
class PagListener(private val view: LuckyGiftMarqueeView) : PAGView.PAGViewListener {
    override fun onAnimationStart(view: PAGView) = Unit

    override fun onAnimationEnd(view: PAGView) = finishPass()

    override fun onAnimationCancel(view: PAGView) = finishPass()

    override fun onAnimationRepeat(view: PAGView) = Unit

    override fun onAnimationUpdate(view: PAGView) = Unit

    private fun finishPass() {
        if (view.isResettingComposition) return
        view.pagRequested = false
        view.visibility = View.INVISIBLE
        view.playPendingRepeat()
    }
}
