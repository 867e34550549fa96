package unnamed

import com.google.android.exoplayer2.ui.TimeBar
import live.vopa.dynamic.activity.DynamicDetailsActivity

/**
 * Scrubbing on a moment's video time bar: while the thumb is dragged the page's progress updates
 * leave it alone; on release the player seeks there and the progress is shown again.
 */
class DetailsScrubListener(private val activity: DynamicDetailsActivity) : TimeBar.OnScrubListener {
    override fun onScrubStart(timeBar: TimeBar, position: Long) {
        activity.isDragging = true
    }

    override fun onScrubMove(timeBar: TimeBar, position: Long) {}

    override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
        activity.isDragging = false
        if (!canceled) activity.player?.seekTo(position)
        activity.updateProgress()
    }
}
