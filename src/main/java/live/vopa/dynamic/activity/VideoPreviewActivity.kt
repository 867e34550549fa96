/*
 * Plays one video full screen in a looping ExoPlayer and returns the final position and play flag
 * to the caller through the activity result. The url and start position arrive as fields filled
 * from intent extras. onCreate restores a saved position and play flag before setup, and initView
 * then builds the player, seeking to the restored position or else to the requested start. onPause
 * records the player's position and play flag and pauses it, and onResume resumes only if it was
 * playing. onDestroy releases the player and puts the room speaker back to the state read in
 * initView.
 */
package live.vopa.dynamic.activity

import android.content.Intent
import android.os.Bundle
import com.google.android.exoplayer2.ui.DefaultTimeBar
import live.vopa.base.R as BaseR
import live.vopa.base.manager.RoomManager
import live.vopa.base.manager.RtcManager
import live.vopa.core.ui.activity.BaseViewBindActivity
import live.vopa.core.ui.image.ImageLoader
import live.vopa.dynamic.R
import live.vopa.dynamic.databinding.ActivityVideoPreviewBinding
import unnamed.DragDismissCallback
import unnamed.PlayerEventListener
import unnamed.PlayerStateListener
import unnamed.ReflectionUtils as RoomAssert
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.audio.AudioAttributes

/**
 * desc : full screen video preview
 */
class VideoPreviewActivity :
    BaseViewBindActivity<ActivityVideoPreviewBinding>(ActivityVideoPreviewBinding::inflate) {

    /**
     * Filled from the "videoUrl" extra by the ARouter injector; a null or empty value makes
     * initView close the page at once.
     */
    @JvmField
    var videoUrl: String? = null

    /**
     * Seek target from the "startPositionMs" extra, used only while position is still 0.
     */
    @JvmField
    var startPositionMs: Long = 0L

    /**
     * Recreated on every initView run; null before the first run and after onDestroy.
     */
    @JvmField
    var player: ExoPlayer? = null

    // speaker state before entering the page
    @JvmField
    var voiceState: Boolean = true

    /**
     * Last known playback position in ms, restored from saved state and refreshed in onPause; 0
     * means nothing was restored.
     */
    @JvmField
    var position: Long = 0L

    /**
     * Play flag kept across pause and recreation; onPause copies it from the player before
     * pausing, so true still means the video was playing.
     */
    @JvmField
    var playWhenReady: Boolean = true

    @JvmField
    var pendingFlag = false

    /**
     * Attached to each player built in initView and removed before that player is released.
     */
    @JvmField
    val playerListener = PlayerEventListener(this)

    override fun isPortraitOnly(): Boolean = false

    override fun initListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvError.setOnClickListener {
            // A tap on the error text rebuilds the whole view and player through initView.
            pendingFlag = true
            initView()
        }
    }

    override fun finish() {
        // Reports currentPosition and playWhenReady as "result_position" and
        // "result_play_when_ready"; with no player, as after the empty-url exit, no result is set.
        player?.let { exoPlayer ->
            setResult(
                RESULT_OK,
                Intent()
                    .putExtra(
                        "result_position",
                        exoPlayer.currentPosition
                    )
                    .putExtra(
                        "result_play_when_ready",
                        exoPlayer.playWhenReady
                    )
            )
        }
        super.finish()
    }

    override fun initView() {
        // in case enter the page with empty video url
        if (videoUrl.isNullOrEmpty()) {
            finish()
            return
        }

        // use the requested start position when no position was restored
        if (0L == position) {
            // Example: with no saved state and startPositionMs 5000, playback seeks to 5000; a
            // restored 12000 is kept instead.
            position = startPositionMs
        }

        // Captured on every run so onDestroy can restore it.
        voiceState = RoomManager.voiceState

        RoomAssert.setupToolbar(binding.toolbar)
        binding.tvError.text = getString(BaseR.string.click_to_retry)
        // load the preview cover
        ImageLoader.loadVideoCover(binding.ivCover, videoUrl)
        // create the player
        player?.removeListener(playerListener)
        // Releasing the previous player first keeps a retry from leaving a second player alive.
        player?.release()
        // The second setAudioAttributes argument lets ExoPlayer handle audio focus only outside a
        // room, so in a room the player does not request focus.
        player =
            ExoPlayer.Builder(this).build().apply {
                // set the audio attributes
                setAudioAttributes(
                    AudioAttributes.Builder().setContentType(C.AUDIO_CONTENT_TYPE_MOVIE).setUsage(C.USAGE_MEDIA).build(),
                    if (RoomManager.isInRoom) false else true
                )
                // Loops the single media item endlessly.
                repeatMode = Player.REPEAT_MODE_ONE
                addListener(playerListener)
                setMediaItem(MediaItem.fromUri(videoUrl ?: ""))
                // Seek position and play flag are set before prepare, so loading starts at the
                // chosen position.
                seekTo(position)
                playWhenReady = this@VideoPreviewActivity.playWhenReady
                prepare()
            }
        binding.playerView.player = player
        binding.dragDismissLayout.apply {
            dragContentView = binding.videoContainer
            callback = DragDismissCallback(this@VideoPreviewActivity, 19)
        }
        binding.playerView.findViewById<DefaultTimeBar>(R.id.exo_progress)?.addListener(
            PlayerStateListener(this@VideoPreviewActivity, 1)
        )
    }

    override fun onResume() {
        super.onResume()
        // Resumes only if the video was playing when paused; a user pause stays paused.
        if (playWhenReady) {
            player?.playWhenReady = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Restored before super.onCreate so any setup run from it sees the saved values instead of
        // the defaults.
        savedInstanceState?.let { state ->
            position = state.getLong("key_position", 0L)
            playWhenReady = state.getBoolean("key_play_when_ready", true)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Prefers the live player position and falls back to the field when no player exists.
        outState.putLong("key_position", player?.currentPosition ?: position)
        // The field is saved, not the player flag: onPause forces the player flag to false, while
        // the field keeps the value from before the pause.
        outState.putBoolean("key_play_when_ready", playWhenReady)
    }

    override fun onPause() {
        super.onPause()
        player?.let { exoPlayer ->
            playWhenReady = exoPlayer.playWhenReady
            position = exoPlayer.currentPosition
            // onResume undoes this pause when the stored flag is true.
            exoPlayer.playWhenReady = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.removeListener(playerListener)
        player?.release()
        player = null
        binding.playerView.player = null
        // recover the former speaker state
        if (RoomManager.isInRoom) {
            // Passes the inverse of voiceState: a speaker that was on (true) is unmuted by
            // muteSpeaker(false).
            RtcManager.muteSpeaker(!voiceState)
        }
    }
}
