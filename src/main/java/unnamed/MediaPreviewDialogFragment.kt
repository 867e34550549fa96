/*
 * Shows one image or looping video from the media_uri argument in a full-screen dialog dimmed to
 * 0.85. onCreateView binds the views, onViewCreated chooses the image or player view from
 * is_video, and onStart styles the window and calls loadMedia. loadMedia loads the image with
 * Glide or builds an ExoPlayer. playbackPosition and playWhenReady keep playback state when the
 * player is released in onStop and rebuilt in the next onStart, and when the instance state is
 * saved.
 */
package unnamed

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.StyledPlayerView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewbinding.ViewBindings
import live.vopa.room.R

class MediaPreviewDialogFragment : DialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. loadMedia and initializePlayer return
     * quietly when it is null.
     */
    var binding: ItemRoomManagerBinding? = null

    var player: ExoPlayer? = null
    /**
     * Written by releasePlayer and used as the seek target for the next player, so video resumes
     * where it stopped.
     */
    var playbackPosition: Long = 0L
    var playWhenReady: Boolean = true

    val playerListener = PreviewPlayerListener(this)

    /**
     * When the argument is missing this is an empty string. It counts as blank, so onViewCreated
     * dismisses and loadMedia does nothing.
     */
    val mediaUri: String
        get() = arguments?.getString(ARG_MEDIA_URI).orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
        // A fresh open starts at position 0 with play on.
        playbackPosition = savedInstanceState?.getLong(STATE_POSITION) ?: 0L
        playWhenReady = savedInstanceState?.getBoolean(STATE_PLAY_WHEN_READY) ?: true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.customized_media_preview_dialog, container, false)
        // missingId always holds the ID about to be checked, so the exception below names the
        // first view that is absent.
        var missingId = R.id.btn_customized_preview_close
        val closeButton = ViewBindings.findChildViewById<View>(view, missingId) as AppCompatImageButton?
        if (closeButton != null) {
            missingId = R.id.customized_preview_content
            if (ViewBindings.findChildViewById<View>(view, missingId) as FrameLayout? != null) {
                missingId = R.id.customized_preview_loading
                val loadingView = ViewBindings.findChildViewById<View>(view, missingId) as ProgressBar?
                if (loadingView != null) {
                    missingId = R.id.customized_preview_player
                    val playerView = ViewBindings.findChildViewById<View>(view, missingId) as StyledPlayerView?
                    if (playerView != null) {
                        missingId = R.id.iv_customized_preview_image
                        val imageView = ViewBindings.findChildViewById<View>(view, missingId) as PhotoView?
                        if (imageView != null) {
                            missingId = R.id.tv_customized_preview_error
                            val errorView = ViewBindings.findChildViewById<View>(view, missingId) as AppCompatTextView?
                            if (errorView != null) {
                                val root = view as ConstraintLayout
                                binding = ItemRoomManagerBinding(root, closeButton, loadingView, playerView, imageView, errorView, 2)
                                return root
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.decorView.setPadding(0, 0, 0, 0)
            window.setBackgroundDrawable(ColorDrawable(0))
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val decorView = window.decorView
            WindowInsetsControllerCompat(window, decorView).isAppearanceLightStatusBars = false
            window.setupEdgeToEdge(null)
            // The window fills the screen, and the transparent background set above leaves only
            // the dim behind the content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.setDimAmount(0.85f)
        }
        // Runs after onViewCreated. It also runs after every stop, which rebuilds the player that
        // onStop released.
        loadMedia()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A blank URI dismisses before any listener or visibility is set.
        if (mediaUri.isBlank()) {
            dismissAllowingStateLoss()
            return
        }
        val viewBinding = checkNotNull(binding)
        (viewBinding.root as ConstraintLayout).applyWindowInsets(0)
        (viewBinding.closeButton as AppCompatImageButton).setOnClickListener { dismissAllowingStateLoss() }
        (viewBinding.imageView as PhotoView).visibility = if (arguments?.getBoolean(ARG_IS_VIDEO) == true) View.GONE else View.VISIBLE
        (viewBinding.playerView as StyledPlayerView).visibility = if (arguments?.getBoolean(ARG_IS_VIDEO) == true) View.VISIBLE else View.GONE
        (viewBinding.errorView as AppCompatTextView).setOnClickListener { loadMedia() }
    }

    override fun onResume() {
        super.onResume()
        player?.let { activePlayer ->
            activePlayer.playWhenReady = playWhenReady
        }
    }

    override fun onPause() {
        player?.let { activePlayer ->
            playWhenReady = activePlayer.playWhenReady
            activePlayer.playWhenReady = false
        }
        (binding?.playerView as StyledPlayerView?)?.keepScreenOn = false
        super.onPause()
    }

    override fun onStop() {
        // Releasing here stores the position, so the next onStart seeks back to it.
        releasePlayer()
        binding?.let { viewBinding ->
            Glide.with((viewBinding.root as ConstraintLayout).context.applicationContext)
                .clear(viewBinding.imageView as PhotoView)
        }
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong(STATE_POSITION, player?.currentPosition ?: playbackPosition)
        // After onPause forced the player's flag to false, the field holds the real intent, so the
        // player is read only while resumed.
        outState.putBoolean(STATE_PLAY_WHEN_READY, if (isResumed) player?.playWhenReady ?: playWhenReady else playWhenReady)
    }

    override fun onDestroyView() {
        binding?.let { viewBinding ->
            val playerView = viewBinding.playerView as StyledPlayerView
            playerView.keepScreenOn = false
            playerView.player = null
            Glide.with((viewBinding.root as ConstraintLayout).context.applicationContext)
                .clear(viewBinding.imageView as PhotoView)
            (viewBinding.closeButton as AppCompatImageButton).setOnClickListener(null)
            (viewBinding.errorView as AppCompatTextView).setOnClickListener(null)
        }
        // If onStop already released the player, this only sets player to null.
        releasePlayer()
        binding = null
        super.onDestroyView()
    }

    fun loadMedia() {
        val viewBinding = binding ?: return
        val uri = mediaUri
        if (uri.isBlank()) {
            return
        }
        (viewBinding.errorView as AppCompatTextView).isVisible = false
        // Video goes to the player. An image shows the loading bar and hands the result to
        // ImageRequestListener.
        if (arguments?.getBoolean(ARG_IS_VIDEO) == true) {
            initializePlayer(uri)
        } else {
            (viewBinding.loadingView as ProgressBar).isVisible = true
            Glide.with(this)
                .load(uri)
                .dontTransform()
                .listener(ImageRequestListener(this, 0))
                .into(viewBinding.imageView as PhotoView)
        }
    }

    private fun initializePlayer(uri: String) {
        val viewBinding = binding ?: return
        // A reused player is forced to play, as on a retry from the error view.
        if (player != null) {
            playWhenReady = true
        }
        // The also block runs for a reused or a newly built player alike. Each call sets the media
        // item again, adds the listener again and seeks to playbackPosition.
        val activePlayer = player ?: run {
            val playerBuilder = ExoPlayer.Builder((viewBinding.root as ConstraintLayout).context)
            // Buffer durations: start after 250 ms, resume after rebuffer 500 ms, keep 1000..5000 ms buffered.
            val loadControl = DefaultLoadControl.Builder()
                .setBufferDurationsMs(1000, 5000, 250, 500)
                .setTargetBufferBytes(8388608)
                .build()
            playerBuilder.setLoadControl(loadControl)
            playerBuilder.build()
        }.also { builtPlayer ->
            player = builtPlayer
            (viewBinding.playerView as StyledPlayerView).player = builtPlayer
            // 1 is Player.REPEAT_MODE_ONE, which loops the single video.
            builtPlayer.repeatMode = 1
            builtPlayer.addListener(playerListener)
            builtPlayer.setMediaItem(MediaItem.fromUri(uri))
            builtPlayer.seekTo(playbackPosition)
        }
        activePlayer.prepare()
        // Plays only while resumed. Otherwise onResume applies playWhenReady later.
        activePlayer.playWhenReady = playWhenReady && isResumed
    }

    fun releasePlayer() {
        (binding?.playerView as StyledPlayerView?)?.apply {
            keepScreenOn = false
            player = null
        }
        player?.let { activePlayer ->
            playbackPosition = activePlayer.currentPosition
            activePlayer.removeListener(playerListener)
            activePlayer.release()
        }
        player = null
    }

    companion object {
        private const val ARG_MEDIA_URI = "media_uri"
        private const val ARG_IS_VIDEO = "is_video"
        private const val STATE_POSITION = "playback_position"
        private const val STATE_PLAY_WHEN_READY = "play_when_ready"
    }
}
