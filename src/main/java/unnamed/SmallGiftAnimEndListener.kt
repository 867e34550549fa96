/*
 * Finishes one small gift animation on a SmallGiftAnimView. On a normal end it resets the view to
 * a hidden, untransformed idle state. It then removes the view from its layout's pending and
 * start-time collections and gives it the next queued gift. A cancelled or stale run only clears
 * the view's animator reference.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import kotlin.jvm.internal.Ref
import live.vopa.base.bean.RoomGiveGiftModel
import live.vopa.base.widget.SmallGiftAnimLayout
import live.vopa.core.ui.widget.gift.SmallGiftAnimView

class SmallGiftAnimEndListener(
    @JvmField val cancelled: Ref.BooleanRef,
    @JvmField val view: SmallGiftAnimView,
    @JvmField val animId: Int,
) : AnimatorListenerAdapter() {
    override fun onAnimationCancel(animation: Animator) {
        // Records the cancel, because onAnimationEnd still follows it and must not recycle the
        // view.
        cancelled.element = true
    }

    override fun onAnimationEnd(animation: Animator) {
        // The reference is cleared only if it still points to this animator, so a newer animator
        // on the view is kept.
        if (view.currentAnimator === animation) {
            view.currentAnimator = null
        }
        // animId is fixed when this listener is made. If the view's animationId has changed since,
        // a newer animation owns the view and this end must not reset it.
        if (cancelled.element || animId != view.animationId) {
            return
        }

        view.isIdle = true
        // 8 is View.GONE.
        view.setVisibility(8)
        view.setAlpha(1.0f)
        view.setTranslationX(0.0f)
        view.setTranslationY(0.0f)

        // The callback must be a SmallGiftAnimLayout, or the cast throws.
        val recycledListener = view.callback
        if (recycledListener != null) {
            val smallGiftAnimLayout = recycledListener as SmallGiftAnimLayout
            val m = smallGiftAnimLayout.viewPending
            m.remove(view)
            smallGiftAnimLayout.viewStartTimes.remove(view)

            val allViews = smallGiftAnimLayout.allViews
            // Views that are no longer in allViews are not reused.
            if (allViews != null && allViews.contains(view)) {
                // poll returns null when no gift is waiting, so showGift can receive null.
                smallGiftAnimLayout.showGift(
                    view,
                    smallGiftAnimLayout.pendingGifts.poll() as RoomGiveGiftModel.GiftListBean?,
                )
            }
        }
    }
}
