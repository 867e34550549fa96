/*
 * A play first calls stop(), which bumps playId, cancels pending downloads and tears down the old
 * effect. It then downloads the sound and the effect file on a main-thread scope and builds one
 * library view for the media type. The library callbacks all lead into onEffectStart and
 * onEffectEnd, which check the play's token before they start the sound or report to the
 * PlaybackListener. playId, soundFile, soundPlayer and pendingRunnable are shared by these steps,
 * and clearCurrent resets all of them except playId and soundFile.
 */
package live.vopa.base.widget

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.VideoView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.AnimConfig
import java.io.File
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import live.vopa.base.manager.RoomManager
import live.vopa.core.ui.widget.LifecyclePagView
import org.libpag.PAGFile
import org.libpag.PAGView
import unnamed.PlaybackListener

/**
 * Plays one effect at a time (a gift or a ride): a picture or animated WebP (Glide), an MP4 (VAP
 * with alpha, or a plain VideoView for standard MP4s), an SVGA or a PAG file, with its sound.
 * Each play gets a new playId; callbacks of an earlier play compare their id with it and drop out.
 */
class EffectPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * NONE makes play fail before anything loads. IMAGE and WEBP are handed to Glide by URL, and
     * the other types are downloaded first, with a file extension that matches the type.
     */
    enum class MediaType { NONE, IMAGE, WEBP, MP4, PAG, SVGA }

    /** FILL stretches the effect over the view; CENTER_SQUARE centres a square of the short side. */
    enum class DisplayMode { FILL, CENTER_SQUARE }

    /**
     * Only stop() changes this. A play takes the new value as its token, so a download or callback
     * that finishes after a newer play or a stop finds a different id and does nothing.
     */
    @JvmField var playId = 0L
    /** The delayed step of the current picture effect, removed again by stop(). */
    @JvmField var pendingRunnable: Runnable? = null

    /** A room effect keeps quiet while the room's sound is off; previews set this to false. */
    var followRoomVoiceState = true
    /**
     * Read when playback starts: a looping picture gets no timed end, PAG and SVGA get a repeat
     * count of 0 instead of 1, VAP gets Int.MAX_VALUE, and VideoView and the sound loop.
     */
    var looping = false

    private var listener: PlaybackListener? = null
    /**
     * Set after the sound download for the current token; onEffectStart plays it, and stop()
     * clears it.
     */
    internal var soundFile: File? = null
    private var soundPlayer: MediaPlayer? = null
    /**
     * The SupervisorJob keeps one failed child from cancelling the scope, and stop() cancels only
     * the children, so the same scope serves the next play.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun setListener(listener: PlaybackListener?) {
        this.listener = listener
    }

    @JvmOverloads
    fun play(
        effectUrl: String,
        soundUrl: String?,
        displayMode: DisplayMode = DisplayMode.FILL,
        size: Int = 0,
        isAliensCharm: Boolean = false
    ) {
        // Runs before the token is read, so the token equals the id the stop just made.
        stop()
        val token = playId
        // A null sound URL becomes blank, so the download step below is skipped and the effect
        // plays silently.
        val request = PlayRequest(effectUrl, soundUrl ?: "", displayMode, size, isAliensCharm)
        // The previous effect is already gone at this point, so a failure leaves the view empty.
        if (MediaTypeResolver.resolveMediaType(effectUrl) == MediaType.NONE) {
            listener?.onFailed()
            return
        }
        scope.launch {
            // The sound is fetched first so picture and sound start together.
            if (request.soundUrl.isNotBlank()) {
                // A failed sound download returns null, and the effect then plays without sound.
                val file = download(request.soundUrl, "mp3")
                // A newer play or stop during the download changed playId; returning keeps this
                // old play from writing soundFile for the new one.
                if (token != playId) return@launch
                soundFile = file
            }
            startPlayback(request, token)
        }
    }

    internal suspend fun startPlayback(request: PlayRequest, token: Long) {
        val type = MediaTypeResolver.resolveMediaType(request.effectUrl)
        if (type == MediaType.IMAGE || type == MediaType.WEBP) {
            val image = AppCompatImageView(context)
            addEffectView(image, request.displayMode)
            Glide.with(this).load(request.effectUrl).into(image)
            // A picture counts as started as soon as Glide is given it, not when the image
            // arrives.
            onEffectStart(token)
            if (!looping) {
                val end = Runnable { onEffectEnd(token) }
                // Kept so clearCurrent can remove the timed end if the effect is stopped or
                // replaced first. Example: a non-looping picture reports onComplete 3000 ms after
                // it starts.
                pendingRunnable = end
                postDelayed(end, 3000L)
            }
            return
        }
        val ext = if (type == MediaType.PAG) "pag" else if (type == MediaType.MP4) "mp4" else "svga"
        val file = download(request.effectUrl, ext)
        // The download suspended, so the play may be stale by now.
        if (token != playId) return
        if (file == null) {
            listener?.onFailed()
            return
        }
        when (type) {
            MediaType.PAG -> {
                // Null when the file cannot be parsed or has no length; the file is deleted so the
                // next play downloads it again.
                val pagFile = loadPagFile(file)
                if (pagFile == null) {
                    listener?.onFailed()
                    return
                }
                val pagView = LifecyclePagView(context)
                addEffectView(pagView, request.displayMode)
                pagView.setRepeatCount(if (looping) 0 else 1)
                pagView.addListener(object : PAGView.PAGViewListener {
                    override fun onAnimationStart(view: PAGView) = onEffectStart(token)
                    override fun onAnimationEnd(view: PAGView) = onEffectEnd(token)
                    override fun onAnimationCancel(view: PAGView) {}
                    override fun onAnimationRepeat(view: PAGView) {}
                    override fun onAnimationUpdate(view: PAGView) {}
                })
                pagView.setComposition(pagFile)
                pagView.play()
            }
            MediaType.SVGA -> {
                val svgaView = SVGAImageView(context)
                addEffectView(svgaView, request.displayMode)
                svgaView.loops = if (looping) 0 else 1
                svgaView.callback = object : SVGACallback {
                    override fun onPause() {}
                    override fun onFinished() = onEffectEnd(token)
                    override fun onRepeat() {}
                    override fun onStep(frame: Int, percentage: Double) {}
                }
                // The decoded result is posted back to the view's thread and checked against
                // playId again, since parsing can end after a newer play began.
                SVGAParser.shareParser().decodeFromInputStream(file.inputStream(), request.effectUrl,
                    object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            post {
                                if (token != playId) return@post
                                svgaView.setVideoItem(videoItem)
                                // The start is reported just before the animation starts, so the
                                // sound begins with it.
                                onEffectStart(token)
                                svgaView.startAnimation()
                            }
                        }

                        override fun onError() {
                            post { if (token == playId) listener?.onFailed() }
                        }
                    }, true)
            }
            else -> if (request.useStandardMp4Player) {
                val video = VideoView(context)
                addEffectView(video, request.displayMode)
                // Looping is set on the prepared MediaPlayer, and the start is reported only once
                // the video is ready.
                video.setOnPreparedListener { it.isLooping = looping; onEffectStart(token) }
                video.setOnCompletionListener { onEffectEnd(token) }
                // Returning true marks the error as handled, so VideoView does not go on to call
                // the completion listener.
                video.setOnErrorListener { _, _, _ -> if (token == playId) listener?.onFailed(); true }
                video.setVideoPath(file.absolutePath)
                video.start()
            } else {
                val animView = AnimView(context)
                addEffectView(animView, request.displayMode)
                animView.setLoop(if (looping) Int.MAX_VALUE else 1)
                animView.setAnimListener(object : IAnimListener {
                    // VAP callbacks are posted to the view's thread before they touch views or the
                    // listener.
                    override fun onVideoStart() { post { onEffectStart(token) } }
                    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {}
                    override fun onVideoComplete() { post { onEffectEnd(token) } }
                    override fun onVideoDestroy() {}
                    override fun onFailed(errorType: Int, errorMsg: String?) {
                        post { if (token == playId) listener?.onFailed() }
                    }
                })
                animView.startPlay(file)
            }
        }
    }

    /** Parses a cached PAG file; a file without a positive duration is deleted. */
    private fun loadPagFile(file: File): PAGFile? {
        val pagFile = PAGFile.Load(file.absolutePath)?.takeIf { it.duration() > 0L }
        if (pagFile == null) file.delete()
        return pagFile
    }

    /** Effects and sounds are cached by URL; a cached non-empty file is not downloaded again. */
    private suspend fun download(url: String, ext: String): File? = withContext(Dispatchers.IO) {
        // The same URL and extension always give the same file name, so a repeat play reuses the
        // cached file.
        val file = File(context.cacheDir, "effect_" + Integer.toHexString(url.hashCode()) + "." + ext)
        if (file.isFile && file.length() > 0L) return@withContext file
        runCatching {
            val part = File(file.path + ".part")
            // The data is written to a .part file and renamed only when complete, so a cut-off
            // download never passes the non-empty check above. Any exception, or a failed rename,
            // gives null.
            URL(url).openStream().use { input -> part.outputStream().use { input.copyTo(it) } }
            if (part.renameTo(file)) file else null
        }.getOrNull()
    }

    private fun addEffectView(view: View, mode: DisplayMode) {
        // Only one effect view is shown at a time. Sound and timers of the current play start
        // after this point, so they are not cut.
        clearCurrent()
        val side = minOf(width, height)
        // Before the first layout the size is 0, so the view falls back to filling. Example: a
        // 1080×1920 view centres a 1080×1080 square.
        val params = if (mode == DisplayMode.CENTER_SQUARE && side > 0) {
            LayoutParams(side, side, Gravity.CENTER)
        } else {
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        }
        addView(view, params)
    }

    private fun onEffectStart(token: Long) {
        if (token != playId) return
        val sound = soundFile
        // The sound plays when previews ignore room state, or when the room's voice is on.
        if (sound != null && (!followRoomVoiceState || RoomManager.voiceState)) {
            val player = MediaPlayer()
            // If preparing or starting fails, the player is released and soundPlayer stays null;
            // onStart is still reported.
            soundPlayer = runCatching {
                player.apply {
                    setDataSource(sound.absolutePath)
                    isLooping = looping
                    prepare()
                    start()
                }
            }.onFailure { player.release() }.getOrNull()
        }
        listener?.onStart()
    }

    private fun onEffectEnd(token: Long) {
        if (token != playId) return
        // Views and sound go first, so a listener starting the next effect from onComplete finds
        // the view empty.
        clearCurrent()
        listener?.onComplete()
    }

    /** Removes the effect views and stops the sound, without touching playId. */
    internal fun clearCurrent() {
        pendingRunnable?.let { removeCallbacks(it) }
        pendingRunnable = null
        // Each library view is stopped before it is removed, so its playback does not run on
        // detached.
        for (i in 0 until childCount) {
            when (val child = getChildAt(i)) {
                is PAGView -> child.stop()
                is SVGAImageView -> child.stopAnimation(true)
                is AnimView -> child.stopPlay()
                is VideoView -> child.stopPlayback()
            }
        }
        removeAllViews()
        soundPlayer?.release()
        soundPlayer = null
    }

    /** Stops the current effect; callbacks of it arriving later are dropped. */
    fun stop() {
        playId++
        scope.coroutineContext.cancelChildren()
        clearCurrent()
        // Cleared here and not in clearCurrent, because addEffectView calls clearCurrent before
        // onEffectStart plays this file.
        soundFile = null
    }

    /**
     * Leaving the window bumps playId, so any callback still queued is dropped.
     */
    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }
}
