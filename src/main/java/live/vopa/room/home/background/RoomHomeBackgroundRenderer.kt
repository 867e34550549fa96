package live.vopa.room.home.background

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.google.android.exoplayer2.ExoPlayer
import java.io.Closeable
import live.vopa.room.databinding.RoomFragmentHomeBinding
import unnamed.RoomBackgroundVideoBinding

/**
 * The room background of the home screen: an image, or a looping video once its file is cached.
 * It lives as long as the fragment's view; the home collector swaps its source on each new
 * background, and the player and file lease go with the view.
 */
class RoomHomeBackgroundRenderer(
    val binding: RoomFragmentHomeBinding,
    val lifecycleOwner: LifecycleOwner,
) : DefaultLifecycleObserver {
    /** Last rendered background and video path; a state with the same pair is skipped. */
    var background: Any? = null
    var videoPath: String? = null
    var player: ExoPlayer? = null
    var fileLease: Closeable? = null
    var videoBinding: RoomBackgroundVideoBinding? = null
    val imageLoader: RequestManager = Glide.with(binding.root)

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        releaseVideo()
        fileLease?.close()
        fileLease = null
    }

    /** Drops the player and its view; the next video background makes new ones. */
    fun releaseVideo() {
        player?.release()
        player = null
        videoBinding?.let { binding.videoContainer.removeView(it.root) }
        videoBinding = null
    }
}
