package unnamed

import com.google.android.exoplayer2.ui.TimeBar
import live.vopa.dynamic.activity.VideoPreviewActivity

/**
 * Time bar listeners by [kind]. 1: the video preview's progress bar; the position a finished
 * (not cancelled) scrub lands on is kept, so a recreated page starts there.
 */
class PlayerStateListener(private val owner: Any, private val kind: Int) : TimeBar.OnScrubListener {
    override fun onScrubStart(timeBar: TimeBar, position: Long) {}

    override fun onScrubMove(timeBar: TimeBar, position: Long) {}

    override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
        if (kind == 1 && !canceled) (owner as VideoPreviewActivity).position = position
    }
}
