package unnamed

import androidx.core.view.isVisible
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player

/**
 * The media preview dialog's player events: the spinner shows while the video buffers, a failure
 * shows the error text (a tap on it retries), and the screen stays on while the video plays.
 */
class PreviewPlayerListener(private val fragment: MediaPreviewDialogFragment) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        val binding = fragment.binding ?: return
        binding.loadingView.isVisible = playbackState == Player.STATE_BUFFERING
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        fragment.binding?.playerView?.keepScreenOn = isPlaying
    }

    override fun onPlayerError(error: PlaybackException) {
        val binding = fragment.binding ?: return
        binding.loadingView.isVisible = false
        binding.errorView.isVisible = true
    }
}
