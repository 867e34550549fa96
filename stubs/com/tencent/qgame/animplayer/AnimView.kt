// Stand-in for VAP's AnimView (com.tencent.qgame.animplayer, not served): reads the animation
// settings from the mp4's "vapc" box on a background thread, then counts the frames off on the
// main Handler at the file's fps, `loop` passes, reporting start, each frame, completion and
// destruction to its listener. It decodes and draws no video.
package com.tencent.qgame.animplayer

import android.content.Context
import android.content.res.AssetManager
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.util.ScaleType
import org.json.JSONObject
import java.io.DataInputStream
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

open class AnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val main = Handler(Looper.getMainLooper())
    private var listener: IAnimListener? = null
    private var scaleType = ScaleType.FIT_XY
    private var loop = 1
    private var generation = 0
    private var running = false

    fun setAnimListener(listener: IAnimListener?) {
        this.listener = listener
    }

    fun setScaleType(type: ScaleType) {
        // The scale type is only stored. This stub draws no video, while VAP uses the scale type
        // to fit the rendered frames into the view.
        scaleType = type
    }

    /** Number of passes; values below 1 play once. */
    fun setLoop(playLoop: Int) {
        loop = playLoop
    }

    fun isRunning(): Boolean = running

    fun startPlay(file: File) = start { FileInputStream(file) }

    fun startPlay(assetManager: AssetManager, assetsPath: String) = start { assetManager.open(assetsPath) }

    fun stopPlay() {
        generation++
        if (running) {
            running = false
            listener?.onVideoDestroy()
        }
    }

    private fun start(open: () -> InputStream) {
        stopPlay()
        val id = generation
        running = true
        Thread({
            val result = runCatching { open().use { readConfig(it) } }
            main.post {
                if (id != generation) return@post
                val config = result.getOrNull()
                if (config == null || config.fps <= 0 || config.totalFrames <= 0) {
                    running = false
                    val error = result.exceptionOrNull()
                    listener?.onFailed(
                        if (error != null) FAILED_FILE else FAILED_CONFIG,
                        error?.toString() ?: "no vapc animation config in the file",
                    )
                    return@post
                }
                if (listener?.onVideoConfigReady(config) == false) {
                    running = false
                    return@post
                }
                listener?.onVideoStart()
                playFrames(id, config, 0, maxOf(loop, 1))
            }
        }, "vap-config").start()
    }

    private fun playFrames(id: Int, config: AnimConfig, frame: Int, passesLeft: Int) {
        if (id != generation) return
        if (frame >= config.totalFrames) {
            if (passesLeft > 1) {
                playFrames(id, config, 0, passesLeft - 1)
            } else {
                running = false
                listener?.onVideoComplete()
                listener?.onVideoDestroy()
            }
            return
        }
        listener?.onVideoRender(frame, config)
        main.postDelayed({ playFrames(id, config, frame + 1, passesLeft) }, 1000L / config.fps)
    }

    /** Walks the top-level mp4 boxes for "vapc" and reads its JSON "info". */
    private fun readConfig(input: InputStream): AnimConfig? {
        val data = DataInputStream(input.buffered())
        while (true) {
            val size = try {
                data.readInt().toLong() and 0xffffffffL
            } catch (e: EOFException) {
                return null
            }
            val type = ByteArray(4).also { data.readFully(it) }.toString(Charsets.US_ASCII)
            val header = if (size == 1L) 16L else 8L
            val length = if (size == 1L) data.readLong() else size
            if (length in 1 until header) return null
            if (type == "vapc") {
                val body = ByteArray((length - header).toInt()).also { data.readFully(it) }
                val info = JSONObject(String(body, Charsets.UTF_8)).getJSONObject("info")
                return AnimConfig().apply {
                    width = info.optInt("w")
                    height = info.optInt("h")
                    fps = info.optInt("fps")
                    totalFrames = info.optInt("f")
                    videoWidth = info.optInt("videoW")
                    videoHeight = info.optInt("videoH")
                }
            }
            if (size == 0L) return null
            var skip = length - header
            while (skip > 0) {
                val skipped = data.skip(skip)
                if (skipped <= 0) return null
                skip -= skipped
            }
        }
    }

    override fun onDetachedFromWindow() {
        stopPlay()
        super.onDetachedFromWindow()
    }

    companion object {
        const val FAILED_FILE = 1
        const val FAILED_CONFIG = 2
    }
}
