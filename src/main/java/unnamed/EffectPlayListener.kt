package unnamed

import android.os.Build
import android.os.VibrationEffect
import android.view.View
import live.vopa.base.widget.NewGiftAnimLayout

/**
 * Follows a gift effect on NewGiftAnimLayout's player. On start the CP overlay (if any) shows, and
 * a gift that shakes buzzes [shockDelay] ms later (-1: it doesn't). When the effect ends or fails
 * a blind box moves on to its next event, anything else ends its item and the queue goes on; a
 * failure is reported first. Callbacks of an earlier playback ([generation] no longer current)
 * change nothing.
 */
class EffectPlayListener(
    private val generation: Long,
    private val layout: NewGiftAnimLayout,
    private val shockDelay: Long,
) : PlaybackListener {
    override fun onStart() {
        if (generation != layout.playGeneration) return
        layout.currentHolder?.effectView?.visibility = View.VISIBLE
        if (shockDelay >= 0L) {
            layout.postDelayed({ if (generation == layout.playGeneration) buzz() }, shockDelay)
        }
    }

    override fun onComplete() = finish()

    override fun onFailed() {
        if (generation != layout.playGeneration) return
        layout.currentItem?.let { layout.playbackFailedListener?.invoke(it) }
        finish()
    }

    // Posted, like the layout's own hand-offs, so the next effect does not start inside the
    // player's callback.
    private fun finish() {
        if (generation != layout.playGeneration) return
        layout.post {
            if (generation != layout.playGeneration) return@post
            if (layout.currentBlindEvent != null) {
                layout.showNextBlindEvent()
            } else {
                layout.clearAnimations()
                layout.clearState()
                layout.playNextFromQueue()
            }
        }
    }

    private fun buzz() {
        val vibrator = LuckyGiftVibration.getVibrator() ?: return
        if (!runCatching { vibrator.hasVibrator() }.getOrDefault(false)) return
        runCatching {
            if (Build.VERSION.SDK_INT >= 26) {
                vibrator.vibrate(VibrationEffect.createOneShot(SHOCK_MS, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                @Suppress("DEPRECATION")
                vibrator.vibrate(SHOCK_MS)
            }
        }
    }

    private companion object {
        const val SHOCK_MS = 300L
    }
}
