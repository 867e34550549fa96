// Stand-in for SVGAPlayer (com.opensource.svgaplayer, not served): plays a movie's frames on a
// ValueAnimator (frames / FPS per pass, `loops` passes, 0 = endless) and reports steps, repeats,
// pause and finish to its callback. It draws nothing.
package com.opensource.svgaplayer

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView

open class SVGAImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {
    var loops = 0
    var callback: SVGACallback? = null
    var isAnimating = false
        private set
    private var videoItem: SVGAVideoEntity? = null
    private var animator: ValueAnimator? = null
    private var currentFrame = 0

    fun setVideoItem(item: SVGAVideoEntity?) {
        stopAnimation(true)
        videoItem = item
        currentFrame = 0
    }

    fun startAnimation() {
        val item = videoItem ?: return
        if (item.frames <= 0 || item.durationMs <= 0) return
        animator?.removeAllListeners()
        animator?.cancel()
        // In SVGAPlayer, startAnimation always plays from the first frame. This stub resumes from
        // the current frame when that frame lies strictly between the first and the last.
        val from = if (currentFrame in 1 until item.frames - 1) currentFrame else 0
        val anim = ValueAnimator.ofInt(from, item.frames - 1).apply {
            duration = item.durationMs * (item.frames - from) / item.frames
            interpolator = LinearInterpolator()
            repeatCount = if (loops <= 0) ValueAnimator.INFINITE else loops - 1
            addUpdateListener {
                val frame = it.animatedValue as Int
                if (frame != currentFrame) {
                    currentFrame = frame
                    callback?.onStep(frame, (frame + 1).toDouble() / item.frames)
                }
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationRepeat(animation: Animator) {
                    callback?.onRepeat()
                }

                override fun onAnimationEnd(animation: Animator) {
                    isAnimating = false
                    animator = null
                    callback?.onFinished()
                }
            })
        }
        animator = anim
        isAnimating = true
        anim.start()
    }

    fun pauseAnimation() {
        val anim = animator ?: return
        animator = null
        anim.removeAllListeners()
        anim.cancel()
        isAnimating = false
        callback?.onPause()
    }

    /** Stops without the finish callback; clear forgets the current frame. */
    fun stopAnimation(clear: Boolean) {
        animator?.let {
            animator = null
            it.removeAllListeners()
            it.cancel()
        }
        isAnimating = false
        if (clear) currentFrame = 0
    }

    fun stepToFrame(frame: Int, andPlay: Boolean) {
        val item = videoItem ?: return
        // SVGAPlayer pauses here, so the callback gets onPause. This stub stops without any pause
        // event and reports the clamped frame only through onStep.
        stopAnimation(false)
        currentFrame = frame.coerceIn(0, (item.frames - 1).coerceAtLeast(0))
        callback?.onStep(currentFrame, (currentFrame + 1).toDouble() / item.frames.coerceAtLeast(1))
        if (andPlay) startAnimation()
    }
}
