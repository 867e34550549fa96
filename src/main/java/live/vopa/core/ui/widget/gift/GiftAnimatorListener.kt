/*
 * Ends a BigGiftAnimView animation when its animator ends, unless it was cancelled or the token is
 * no longer current.
 */
package live.vopa.core.ui.widget.gift

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import kotlin.jvm.internal.Ref

class GiftAnimatorListener(
  private val cancelled: Ref.BooleanRef,
  private val animView: BigGiftAnimView,
  private val token: Int,
) : AnimatorListenerAdapter() {
  override fun onAnimationCancel(animation: Animator) {
    // The flag is set on cancel and read in onAnimationEnd.
    cancelled.element = true
  }

  override fun onAnimationEnd(animation: Animator) {
    // The identity check clears only this animator, not one started later.
    if (animView.currentAnimator === animation) {
      animView.currentAnimator = null
    }
    if (!cancelled.element && animView.isTokenCurrent(token)) {
      animView.finish(BigGiftAnimView.FinishReason.COMPLETED)
    }
  }
}
