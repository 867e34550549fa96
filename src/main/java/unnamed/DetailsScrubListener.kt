package unnamed

import com.google.android.exoplayer2.ui.TimeBar
import live.vopa.dynamic.activity.DynamicDetailsActivity

/**
 * Scrubbing on a moment's video time bar: while the thumb is dragged the page's progress updates
 * leave it alone and the position text follows the thumb; on release the player seeks there.
 */
class DetailsScrubListener(private val activity: DynamicDetailsActivity) : TimeBar.OnScrubListener {
    override fun onScrubStart(timeBar: TimeBar, position: Long) {
        activity.isDragging = true
    }

    override fun onScrubMove(timeBar: TimeBar, position: Long) {
        activity.topBinding.tvVideoPosition.text = activity.formatTime(position)
    }

    override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
        activity.isDragging = false
        if (!canceled) activity.player?.seekTo(position)
        activity.updateProgress()
    }
}
