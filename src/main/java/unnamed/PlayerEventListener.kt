package unnamed

import android.view.View
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import live.vopa.dynamic.activity.VideoPreviewActivity

/**
 * The video preview's player listener: the cover stays until the first frame is drawn, and a
 * playback error shows the retry text (tapping it builds the player again).
 */
class PlayerEventListener(private val activity: VideoPreviewActivity) : Player.Listener {
    override fun onRenderedFirstFrame() {
        activity.binding.ivCover.visibility = View.GONE
        activity.binding.tvError.visibility = View.GONE
    }

    override fun onPlayerError(error: PlaybackException) {
        activity.binding.tvError.visibility = View.VISIBLE
    }
}
