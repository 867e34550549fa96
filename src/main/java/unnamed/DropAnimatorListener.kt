package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import live.vopa.base.widget.DropAnimalView

/**
 * End of a DropAnimalView animation. Kind 1 (entered): the card stays finishTime seconds, then
 * slides out. Kind 0 (slid out): the card is removed, put back in place, and the end callback hears
 * of it.
 */
class DropAnimatorListener(private val view: DropAnimalView, private val kind: Int) : AnimatorListenerAdapter() {
    private var cancelled = false

    override fun onAnimationCancel(animation: Animator) {
        cancelled = true
    }

    override fun onAnimationEnd(animation: Animator) {
        if (cancelled) return
        if (kind == 1) {
            DropHandler.of(view)?.sendEmptyMessageDelayed(1, view.finishTime * 1000L)
        } else {
            val callback = view.endCallback
            view.reset()
            view.translationY = 0f
            callback?.onEnd()
        }
    }
}
