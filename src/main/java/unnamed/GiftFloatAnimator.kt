/*
 * Drives one frame of a lucky-gift flight per animator tick. While the tracked touch point hits
 * the host, the shared X/Y offsets are blended toward the finger's displacement from the anchor.
 * Once the touch is lost, a grace timer starts, and the flight is cancelled after 96 ms without a
 * hit. Every surviving frame is drawn along the start, control and end curve with the current
 * fraction, segment count and scale range.
 */
package unnamed

import android.animation.ValueAnimator
import android.graphics.PointF
import kotlin.jvm.internal.Ref
import live.vopa.room.gift.animation.RoomLuckyGiftLaunchOverlay

class GiftFloatAnimator(
    val host: GiftAnimationHost,
    val touchPoint: PointF,
    val startTime: Ref.LongRef,
    val anchorPoint: PointF,
    val offsetX: Ref.FloatRef,
    overlay: RoomLuckyGiftLaunchOverlay,
    val offsetY: Ref.FloatRef,
    val viewHolder: GiftVisual,
    val fromPoint: PointF,
    val toPoint: PointF,
    val controlPoint: PointF,
    val segmentCount: Int,
    val startScale: Float,
    val endScale: Float,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val isTouching = host.hitTest(host.state, touchPoint)
        if (!isTouching) {
            // -1 marks "not counting". The first frame without a hit records its play time. For
            // example, losing the touch at 1000 ms cancels on the frame at or after 1096 ms.
            if (startTime.element == -1L) {
                startTime.element = animation.currentPlayTime
            }
            if (animation.currentPlayTime - startTime.element >= 96) {
                animation.cancel()
                return
            }
        } else {
            // Any renewed hit clears the grace timer, so the countdown restarts from zero the next
            // time the touch is lost.
            startTime.element = -1L
            val dx = touchPoint.x - anchorPoint.x
            val dy = touchPoint.y - anchorPoint.y
            offsetX.element = RoomLuckyGiftLaunchOverlay.lerp(offsetX.element, dx, 0.72f)
            offsetY.element = RoomLuckyGiftLaunchOverlay.lerp(offsetY.element, dy, 0.72f)
        }
        RoomLuckyGiftLaunchOverlay.applyFlightFrame(
            view = viewHolder.view,
            start = fromPoint,
            end = toPoint,
            control = controlPoint,
            offsetX = offsetX.element,
            offsetY = offsetY.element,
            progress = animation.animatedFraction,
            segmentCount = segmentCount,
            startScale = startScale,
            endScale = endScale,
        )
    }
}
