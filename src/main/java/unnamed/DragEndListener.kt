package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import live.vopa.base.widget.DragDismissLayout

/**
 * End of a DragDismissLayout animation. Kind 0: the dismiss animation ran out, the callback is told
 * (the layout stays settling, it is going away). Kind 1: the spring-back ended, new drags are allowed.
 */
class DragEndListener(private val layout: DragDismissLayout, private val kind: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (kind == 0) {
            layout.callback?.onDismiss()
        } else {
            layout.settling = false
        }
    }
}
