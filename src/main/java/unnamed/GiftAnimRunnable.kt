/*
 * Runs one of two deferred UI jobs, chosen by which public constructor built it. The banner job
 * animates a gift banner on a BigGiftAnimView only while slot is still the view's current token,
 * so a stale posting does nothing. The PAG job asks a MultimediaGridItemView to bind a PAG file
 * into a LifecyclePagImageView for that slot.
 */
package unnamed

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.jvm.internal.Ref
import live.vopa.core.ui.widget.LifecyclePagImageView
import live.vopa.core.ui.widget.gift.GiftAnimatorListener
import live.vopa.core.ui.widget.gift.BigGiftAnimView
import org.libpag.PAGFile

class GiftAnimRunnable private constructor(
    private val kind: Int,
    private val firstView: View,
    private val secondView: View,
    private val slot: Int,
    private val payload: Any,
) : Runnable {

    /**
     * Builds the PAG job (kind 1), with the file carried in payload.
     */
    constructor(
        itemView: MultimediaGridItemView,
        pagView: LifecyclePagImageView,
        file: PAGFile,
        slot: Int,
    ) : this(1, itemView, pagView, slot, file)

    /**
     * Builds the banner job (kind 0), with the banner layout carried in payload.
     */
    constructor(
        view: View,
        animView: BigGiftAnimView,
        slot: Int,
        banner: ConstraintLayout,
    ) : this(0, view, animView, slot, banner)

    override fun run() {
        when (kind) {
            0 -> {
                val banner = payload as ConstraintLayout
                val animView = secondView as BigGiftAnimView
                if (animView.isTokenCurrent(slot)) {
                    // Slide the banner in from the right, hold it, then float it up while fading out
                    val startX = (animView.width - banner.left).toFloat()
                    banner.alpha = 0.0f
                    banner.translationX = startX
                    banner.translationY = 0.0f
                    banner.visibility = View.VISIBLE
                    val enter = AnimatorSet()
                    enter.playTogether(
                        ObjectAnimator.ofFloat(banner, View.TRANSLATION_X, startX, 0.0f),
                        ObjectAnimator.ofFloat(banner, View.ALPHA, 0.0f, 1.0f),
                    )
                    enter.duration = 360L
                    enter.interpolator = DecelerateInterpolator()
                    val hold = ValueAnimator.ofFloat(0.0f, 1.0f)
                    // This animator changes no property and only fills time, so the whole sequence
                    // lasts 360 + 4200 + 440 = 5000 ms.
                    hold.duration = 4200L
                    val exit = AnimatorSet()
                    exit.playTogether(
                        ObjectAnimator.ofFloat(banner, View.TRANSLATION_Y, 0.0f, -banner.height * 0.25f),
                        ObjectAnimator.ofFloat(banner, View.ALPHA, 1.0f, 0.0f),
                    )
                    exit.duration = 440L
                    exit.interpolator = AccelerateInterpolator()
                    val finished = Ref.BooleanRef()
                    val sequence = AnimatorSet()
                    sequence.playSequentially(enter, hold, exit)
                    // The listener gets a fresh finished flag for this run and the same slot
                    // checked above.
                    sequence.addListener(GiftAnimatorListener(finished, animView, slot))
                    sequence.start()
                    // The sequence is stored on the view after starting, so the view keeps a
                    // reference to the running animation.
                    animView.currentAnimator = sequence
                }
            }
            else -> (firstView as MultimediaGridItemView).bindPag(
                secondView as LifecyclePagImageView,
                payload as PAGFile,
                slot,
                0,
            )
        }
    }
}
