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
import com.google.android.exoplayer2.ui.StyledPlayerView
import live.vopa.room.R

/**
 * Full-screen preview of one image or one video, chosen by the ARG_IS_VIDEO argument; it closes
 * itself when ARG_MEDIA_URI is missing or blank.
 */
class MediaPreviewDialogFragment : DialogFragment() {

    var binding: ItemRoomManagerBinding? = null

    var player: nv1? = null
    var playbackPosition: Long = 0L
    var playWhenReady: Boolean = true

    val playerListener = PreviewPlayerListener(this)

    /**
     * Empty when arguments or the key are absent, so callers only need an isBlank check.
     */
    val mediaUri: String
        get() = arguments?.getString(ARG_MEDIA_URI).orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
        // Restores the position and play intent after recreation; on a first launch it starts at 0
        // and plays.
        playbackPosition = savedInstanceState?.getLong(STATE_POSITION) ?: 0L
        playWhenReady = savedInstanceState?.getBoolean(STATE_PLAY_WHEN_READY) ?: true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.customized_media_preview_dialog, container, false)
        // missingId always holds the last ID looked up, so the exception names the first view not
        // found.
        var missingId = R.id.btn_customized_preview_close
        val closeButton = p77.k(missingId, view) as AppCompatImageButton?
        if (closeButton != null) {
            missingId = R.id.customized_preview_content
            if (p77.k(missingId, view) as FrameLayout? != null) {
                missingId = R.id.customized_preview_loading
                val loadingView = p77.k(missingId, view) as ProgressBar?
                if (loadingView != null) {
                    missingId = R.id.customized_preview_player
                    val playerView = p77.k(missingId, view) as StyledPlayerView?
                    if (playerView != null) {
                        missingId = R.id.iv_customized_preview_image
                        val imageView = p77.k(missingId, view) as PhotoView?
                        if (imageView != null) {
                            missingId = R.id.tv_customized_preview_error
                            val errorView = p77.k(missingId, view) as AppCompatTextView?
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
        // Reached only when a required view is absent from the inflated layout.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.decorView.setPadding(0, 0, 0, 0)
            window.setBackgroundDrawable(ColorDrawable(0))
            be2.y(window, false)
            val decorView = window.decorView
            i17(window, decorView).b(false)
            de2.b(window, null)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.setDimAmount(0.85f)
        }
        // Loads on every start because onStop releases the player and clears the image, so media
        // is reloaded on return.
        loadMedia()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no URI there is nothing to show; dismissAllowingStateLoss does not throw if state
        // was already saved.
        if (mediaUri.isBlank()) {
            dismissAllowingStateLoss()
            return
        }
        val viewBinding = checkNotNull(binding)
        (viewBinding.root as ConstraintLayout).applySystemBarsInsetPadding(false)
        (viewBinding.btnCustomizedPreviewClose as AppCompatImageButton).setOnClickListener { dismissAllowingStateLoss() }
        (viewBinding.ivCustomizedPreviewImage as PhotoView).visibility = if (arguments?.getBoolean(ARG_IS_VIDEO) == true) View.GONE else View.VISIBLE
        (viewBinding.customizedPreviewPlayer as StyledPlayerView).visibility = if (arguments?.getBoolean(ARG_IS_VIDEO) == true) View.VISIBLE else View.GONE
        (viewBinding.tvCustomizedPreviewError as AppCompatTextView).setOnClickListener { loadMedia() }
    }

    override fun onResume() {
        super.onResume()
        // initializePlayer holds playback until the fragment is resumed, so playback starts here.
        player?.let { activePlayer ->
            activePlayer.P(playWhenReady)
        }
    }

    override fun onPause() {
        player?.let { activePlayer ->
            playWhenReady = activePlayer.r()
            activePlayer.P(false)
        }
        (binding?.customizedPreviewPlayer as StyledPlayerView?)?.keepScreenOn = false
        super.onPause()
    }

    override fun onStop() {
        releasePlayer()
        binding?.let { viewBinding ->
            Glide.e((viewBinding.root as ConstraintLayout).context.applicationContext)
                .g(viewBinding.ivCustomizedPreviewImage as PhotoView)
        }
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the live player position when there is one; after onStop it uses the value that
        // releasePlayer copied.
        outState.putLong(STATE_POSITION, player?.l() ?: playbackPosition)
        // The player is read only while resumed: after onPause it is paused here, so its flag
        // would read false.
        outState.putBoolean(STATE_PLAY_WHEN_READY, if (isResumed) player?.r() ?: playWhenReady else playWhenReady)
    }

    override fun onDestroyView() {
        binding?.let { viewBinding ->
            val playerView = viewBinding.customizedPreviewPlayer as StyledPlayerView
            playerView.keepScreenOn = false
            playerView.player = null
            Glide.e((viewBinding.root as ConstraintLayout).context.applicationContext)
                .g(viewBinding.ivCustomizedPreviewImage as PhotoView)
            (viewBinding.btnCustomizedPreviewClose as AppCompatImageButton).setOnClickListener(null)
            (viewBinding.tvCustomizedPreviewError as AppCompatTextView).setOnClickListener(null)
        }
        // Runs before binding is cleared and keeps the final position in playbackPosition.
        releasePlayer()
        binding = null
        super.onDestroyView()
    }

    /**
     * Also the retry action; does nothing without a view or a URI, and hides the error text before
     * each attempt.
     */
    fun loadMedia() {
        val viewBinding = binding ?: return
        val uri = mediaUri
        if (uri.isBlank()) {
            return
        }
        (viewBinding.tvCustomizedPreviewError as AppCompatTextView).isVisible = false
        if (arguments?.getBoolean(ARG_IS_VIDEO) == true) {
            initializePlayer(uri)
        } else {
            (viewBinding.pbCustomizedPreviewLoading as ProgressBar).isVisible = true
            Glide.c(context).d(this)
                .o(uri)
                .n()
                .c0(PreviewImageLoadListener(this, 0))
                .b0(viewBinding.ivCustomizedPreviewImage as PhotoView)
        }
    }

    private fun initializePlayer(uri: String) {
        val viewBinding = binding ?: return
        // A reused player (retry) is forced to play.
        if (player != null) {
            playWhenReady = true
        }
        // Built once and kept until releasePlayer sets player back to null.
        val activePlayer = player ?: run {
            val playerBuilder = zu1((viewBinding.root as ConstraintLayout).context)
            // Buffer durations: start after 250 ms, resume after rebuffer 500 ms, keep 1000..5000 ms buffered.
            z71.a(250, 0, "bufferForPlaybackMs", "0")
            z71.a(500, 0, "bufferForPlaybackAfterRebufferMs", "0")
            z71.a(1000, 250, "minBufferMs", "bufferForPlaybackMs")
            z71.a(1000, 500, "minBufferMs", "bufferForPlaybackAfterRebufferMs")
            z71.a(5000, 1000, "maxBufferMs", "minBufferMs")
            val loadControl = z71(t51(), 1000, 5000, 250, 500, 8388608)
            ee2.n(!playerBuilder.s)
            playerBuilder.f = c81(loadControl, 2)
            playerBuilder.a()
        }.also { builtPlayer ->
            player = builtPlayer
            (viewBinding.customizedPreviewPlayer as StyledPlayerView).player = builtPlayer
            builtPlayer.Q(1)
            builtPlayer.a(playerListener)
            builtPlayer.N(MediaItems.fromUri(uri))
            // Seeks to the saved position so recreation or a restart resumes where playback
            // stopped.
            builtPlayer.I(playbackPosition)
        }
        activePlayer.D()
        // Plays only when resumed; otherwise onResume starts it.
        activePlayer.P(playWhenReady && isResumed)
    }

    /**
     * Detaches the view, then keeps the position for the next initializePlayer or saved state. A
     * second call does nothing to a player because player is already null.
     */
    fun releasePlayer() {
        (binding?.customizedPreviewPlayer as StyledPlayerView?)?.apply {
            keepScreenOn = false
            player = null
        }
        player?.let { activePlayer ->
            playbackPosition = activePlayer.l()
            activePlayer.F(playerListener)
            activePlayer.E()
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
