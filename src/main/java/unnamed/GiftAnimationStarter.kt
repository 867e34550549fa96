/*
 * Runs one gift banner animation on a SmallGiftAnimView when posted as a Runnable. run() first
 * checks that its token still matches the view's animToken. It then chains a 200 ms pause, a 200
 * ms slide-in with fade-in, a stay phase and a 500 ms rise with fade-out into one sequential
 * AnimatorSet. The set is stored in view.runningAnimator and gets a GiftAnimationListener that
 * shares the token, the view and a Boolean holder.
 */
package unnamed

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import kotlin.jvm.internal.Ref
import live.vopa.core.ui.widget.gift.SmallGiftAnimView

@SuppressLint("ObjectAnimatorBinding", "Recycle")
class GiftAnimationStarter(
    view: SmallGiftAnimView,
    private val token: Int,
    private val target: SmallGiftAnimView,
    private val shortStay: Boolean,
) : Runnable {

    override fun run() {
        val view = target
        // Only animate if no newer animation was requested in the meantime.
        if (token == view.animToken && !view.isReleased && view.isShown) {
            // The banner starts one full width to the left of where it comes to rest, using the
            // larger of the view and its content. For example, widths 300 and 420 give -420, so
            // wider content still starts fully out of its resting place.
            val startX = -maxOf(view.width, view.binding.content.width).toFloat()
            view.alpha = 0f
            view.translationX = startX
            view.translationY = 0f
            val delay = ValueAnimator.ofFloat(0f, 1f)
            delay.duration = 200L
            val enter = AnimatorSet()
            enter.playTogether(
                ObjectAnimator.ofFloat(view, View.TRANSLATION_X, startX, 0f),
                ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f),
            )
            enter.duration = 200L
            enter.interpolator = DecelerateInterpolator()
            val stay = ValueAnimator.ofFloat(0f, 1f)
            // Together with the fixed 900 ms of the other phases (200 + 200 + 500), the whole
            // sequence lasts 5000 ms when shortStay is set and 5500 ms otherwise.
            stay.duration = if (shortStay) 4100L else 4600L
            val exit = AnimatorSet()
            // The exit rises by half the view's height while fading out. A height of 120 ends at
            // translationY -60.
            exit.playTogether(
                ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, -view.height * 0.5f),
                ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f),
            )
            exit.duration = 500L
            exit.interpolator = AccelerateInterpolator()
            val finished = Ref.BooleanRef()
            val sequence = AnimatorSet()
            sequence.playSequentially(delay, enter, stay, exit)
            sequence.addListener(GiftAnimationListener(finished, view, token))
            sequence.start()
            // The set is assigned only after start(), so whatever reads runningAnimator sees an
            // animator that is already running.
            view.runningAnimator = sequence
        }
    }
}
