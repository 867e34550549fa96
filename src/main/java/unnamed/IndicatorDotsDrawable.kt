/*
 * Draws a row of indicator dots: one dot per index below style.textSize in style.shadowColor, then
 * a highlight in style.fillColor whose form style.gravity selects. Slot i is centered at i times
 * (cornerRadius + shadowRadius) plus dotSize / 2. style.maxWidth is the current slot and
 * style.elevation the fraction of the move toward the next one, and most forms wrap to slot 0
 * after the last.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.RectF

class IndicatorDotsDrawable(ev: BubbleStyle) : IndicatorDrawerBase(ev) {

    /**
     * Reused by the bar form on each draw instead of allocating a rect per frame.
     */
    val tempRect: RectF = RectF()

    override fun draw(canvas: Canvas) {
        // With one or no dots nothing is drawn, highlight included.
        if (style.textSize > 1) {
            val mDefaultDotSize = style.cornerRadius

            paint.color = style.shadowColor
            // Example: cornerRadius 10, shadowRadius 6, dotSize 10 centers dots at 5, 21, 37
            // before the 3-pixel shift, each with radius cornerRadius / 2.
            for (i in 0 until style.textSize) {
                drawDot(
                    canvas,
                    (i * (style.cornerRadius + style.shadowRadius) + dotSize / 2f),
                    dotSize / 2f, mDefaultDotSize / 2f
                )
            }

            // Modes 4 and 5 override this color per dot; gravity values other than 0, 2, 3, 4 and
            // 5 leave only the inactive row.
            paint.color = style.fillColor

            // Draw the selected indicators
            when (style.gravity) {
                0, 2 -> {
                    val sliderWidth = style.cornerRadius + style.shadowRadius
                    val startX = style.maxWidth * sliderWidth + dotSize / 2f
                    // The modulo wraps the last slot's target to slot 0, so from the last slot the
                    // highlight sweeps left. Example: step 16, dotSize 10, maxWidth 1, textSize 3,
                    // elevation 0.5 gives start 21, end 37, center 29.
                    val endX = sliderWidth * ((style.maxWidth + 1) % style.textSize) + dotSize / 2f
                    drawDot(
                        canvas,
                        (endX - startX) * style.elevation + startX,
                        dotSize / 2f,
                        style.borderRadius / 2f
                    )
                }
                3 -> {
                    // A bar stretched from the current position towards the next one
                    val width = style.cornerRadius
                    val fraction = style.elevation
                    val sliderWidth = style.shadowRadius + width
                    val centerX = style.maxWidth * sliderWidth + dotSize / 2f
                    // Over the first half only the right edge moves, capped at one step; over the
                    // second half the left edge follows. Example: width 10, shadowRadius 6,
                    // dotSize 10, maxWidth 0: fraction 0.25 spans 3 to 21, fraction 0.75 spans 11
                    // to 29.
                    val leftOffset = (fraction - 0.5f) * sliderWidth * 2f
                    val starX = leftOffset.coerceAtLeast(0f) + centerX - width / 2f + 3f
                    val rightOffset = fraction * sliderWidth * 2f
                    val endX = centerX + rightOffset.coerceAtMost(sliderWidth) + width / 2f + 3f
                    val bottom = width + 3f
                    tempRect.set(starX, 3f, endX, bottom)
                    canvas.drawRoundRect(tempRect,
                        width,
                        width,
                        paint)
                }
                4 -> {
                    val fraction = style.elevation
                    val inactiveY = dotSize / 2f
                    val inactiveX = (style.cornerRadius + style.shadowRadius) * style.maxWidth + inactiveY
                    // The outgoing dot shrinks from borderRadius / 2 toward cornerRadius / 2 and
                    // is skipped at fraction 1. For example, borderRadius 16, cornerRadius 10 and
                    // fraction 0.5 give radius 6.5.
                    if (fraction < 1f) {
                        paint.color = argbEvaluator?.evaluate(
                            fraction,
                            style.fillColor, style.shadowColor
                        ) as Int
                        val checkedRadius = style.borderRadius / 2f
                        drawDot(
                            canvas,
                            inactiveX,
                            inactiveY,
                            checkedRadius - (checkedRadius - style.cornerRadius / 2f) * fraction
                        )
                    }

                    // From the last slot the incoming dot is slot 0 at dotSize / 2 and is drawn
                    // even at fraction 0; otherwise it is the next slot, drawn only once fraction
                    // passes 0.
                    if (style.maxWidth == style.textSize - 1) {
                        paint.color = argbEvaluator?.evaluate(
                            fraction,
                            style.shadowColor, style.fillColor
                        ) as Int
                        val normalRadius = dotSize / 2f
                        val checkedRadius = checkedDotSize / 2f
                        drawDot(
                            canvas,
                            normalRadius,
                            inactiveY,
                            MathHelper.interpolate(normalRadius, checkedRadius, fraction, checkedRadius)
                        )
                    } else if (fraction > 0f) {
                        paint.color = argbEvaluator?.evaluate(
                            fraction,
                            style.shadowColor, style.fillColor
                        ) as Int
                        val selectedX = inactiveX + style.shadowRadius + style.cornerRadius
                        val normalRadius = style.cornerRadius / 2f
                        val selectedRadius =
                            (style.borderRadius / 2f - normalRadius) * fraction + normalRadius
                        drawDot(canvas, selectedX, inactiveY, selectedRadius)
                    }
                }
                // Radii stay fixed here and only colors cross-fade: the current slot blends from
                // fill toward shadow color, while the next slot, drawn at borderRadius / 2, blends
                // the other way.
                5 -> {
                    val fraction = style.elevation
                    val selectedY = dotSize / 2f
                    val inactiveX = (style.cornerRadius + style.shadowRadius) * style.maxWidth + selectedY
                    paint.color =
                        argbEvaluator?.evaluate(fraction,
                            style.fillColor,
                            style.shadowColor) as Int
                    drawDot(canvas, inactiveX, selectedY, style.cornerRadius / 2f)

                    paint.color =
                        argbEvaluator?.evaluate(1 - fraction,
                            style.fillColor,
                            style.shadowColor) as Int

                    val selectedX =
                        if (style.maxWidth == style.textSize - 1) {
                            (style.cornerRadius + style.shadowRadius) * 0 + dotSize / 2f
                        } else {
                            inactiveX + style.shadowRadius + style.cornerRadius
                        }
                    val selectedRadius = style.borderRadius / 2f
                    drawDot(canvas, selectedX, selectedY, selectedRadius)
                }
            }
        }
    }

    override fun getIntrinsicWidth(): Int {
        // dotSize plus 3 pixels of padding on each side, matching the shift drawDot applies to
        // every circle.
        return dotSize.toInt() + 2 * 3
    }

    fun drawDot(canvas: Canvas, center: Float, y: Float, radius: Float) {
        canvas.drawCircle(3 + center, 3 + y, radius, paint)
    }
}
