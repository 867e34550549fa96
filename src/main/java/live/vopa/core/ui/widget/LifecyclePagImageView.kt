/*
 * Defers PAGImageView playback until the view is in a window. Calling play() while detached only
 * records a pending request. Detaching pauses playback and remembers whether it was running, and
 * reattaching resumes it. An explicit pause() drops any pending request.
 */
package live.vopa.core.ui.widget

import android.content.Context
import android.util.AttributeSet

import org.libpag.PAGImageView

/**
 * 生命周期感知的 PAGImageView。
 */
class LifecyclePagImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : PAGImageView(context, attrs) {

    // 未附加到窗口时请求的播放，或分离时正在进行的播放，待重新附加后恢复。
    private var playPending = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!playPending) return
        playPending = false
        super.play()
    }

    override fun onDetachedFromWindow() {
        playPending = isPlaying
        // super.pause() bypasses the override below, which would otherwise clear the flag just
        // recorded.
        super.pause()
        super.onDetachedFromWindow()
    }

    override fun play() {
        if (isAttachedToWindow) {
            playPending = false
            super.play()
        } else {
            playPending = true
        }
    }

    override fun pause() {
        playPending = false
        super.pause()
    }
}
