/*
 * Paints a row of indicator bars, one per item, counted by style.textSize with the current index
 * at style.maxWidth. Equal cornerRadius and borderRadius with nonzero gravity lay down uniform
 * bars and overlay a fillColor bar by gravity 2, 3 or 5; otherwise gravity 4 animates the current
 * bar shrinking as the next grows, and anything else draws a static row.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.RectF

class IndicatorDrawer(style: BubbleStyle, private val shape: Int) : IndicatorDrawerBase(style) {

    /**
     * Scratch rectangle shared by all drawing: each caller sets it right before drawShape, which
     * reads it, so the two must stay paired.
     */
    private val rect = RectF()

    override fun draw(canvas: Canvas) {
        val count = style.textSize
        if (count <= 1) return

        val expansionFactor = style.elevation
        val minRadius = style.cornerRadius
        val maxRadius = style.borderRadius
        val evaluator = argbEvaluator
        val rectMutable = rect
        val curPaint = paint

        if (minRadius == maxRadius && style.gravity != 0) {
            for (i in 0 until count) {
                curPaint.color = style.shadowColor
                // Slots are selectedWidth wide with shadowRadius gaps, and each unselected bar is
                // right-aligned in its slot: with widths 20 and 10 and gap 5, bar 1 spans 35 to
                // 45.
                val baseOffset = i * style.shadowRadius + i * selectedWidth
                val startOffset = selectedWidth - unselectedWidth + baseOffset
                val endOffset = startOffset + unselectedWidth
                rectMutable.set(startOffset, 0F, endOffset, style.resolveRadius())
                drawShape(canvas, style.resolveRadius(), style.resolveRadius())
            }

            curPaint.color = style.fillColor

            when (style.gravity) {
                2 -> {
                    // The filled bar slides one slot per unit of elevation from the current slot:
                    // with slot 25, current 1 and elevation 0.5, it spans 37.5 to 57.5.
                    val x1 = (style.maxWidth * style.shadowRadius + style.maxWidth * selectedWidth) + (selectedWidth + style.shadowRadius) * style.elevation
                    val x2 = x1 + selectedWidth
                    rectMutable.set(x1, 0F, x2, style.resolveRadius())
                    drawShape(canvas, style.resolveRadius(), style.resolveRadius())
                }
                3 -> {
                    // In the first half of elevation only the right edge advances, capped at one
                    // unit; in the second half the left edge catches up. With unit 15, 0.25 gives
                    // offsets 0 and 7.5, and 0.75 gives 7.5 and 15, before half of cornerRadius
                    // widens each side.
                    val expandUnit = style.cornerRadius + style.shadowRadius
                    val centerX = selectedWidth / 2 + style.maxWidth * expandUnit
                    val leftOffset = (style.elevation - 0.5F) * expandUnit * 2
                    val rightOffset = style.elevation * expandUnit * 2
                    val x1 = centerX + (if (leftOffset < 0) 0F else leftOffset) - minRadius / 2
                    val x2 = centerX + (if (rightOffset > expandUnit) expandUnit else rightOffset) + minRadius / 2
                    rectMutable.set(x1, 0F, x2, style.resolveRadius())
                    drawShape(canvas, style.resolveRadius(), style.resolveRadius())
                }
                5 -> {
                    var x1 = style.maxWidth * unselectedWidth + style.maxWidth * style.shadowRadius

                    // Below 0.99 the current bar is drawn fading from fillColor toward
                    // shadowColor; at or above that it is left out.
                    if (expansionFactor < 0.99) {
                        curPaint.color = evaluator?.evaluate(expansionFactor, style.fillColor, style.shadowColor) as Int
                        rectMutable.set(x1, 0F, x1 + unselectedWidth, style.resolveRadius())
                        drawShape(canvas, style.resolveRadius(), style.resolveRadius())
                    }

                    x1 = x1 + style.shadowRadius + style.cornerRadius

                    // When the current bar is the last, the incoming bar wraps to the start of the
                    // row.
                    if (style.maxWidth == count - 1) {
                        x1 = 0F
                    }

                    curPaint.color = evaluator?.evaluate(1 - expansionFactor, style.fillColor, style.shadowColor) as Int
                    rectMutable.set(x1, 0F, x1 + unselectedWidth, style.resolveRadius())
                    drawShape(canvas, style.resolveRadius(), style.resolveRadius())
                }
            }
        } else if (style.gravity == 4) {
            for (i in 0 until count) {
                val color = style.fillColor
                val shadowRadius = style.shadowRadius
                val curHeight = style.resolveRadius()
                // In this layout maxWidth acts as the current index, cornerRadius as the resting
                // bar width and borderRadius as the widened width.
                val prevRadius = style.maxWidth
                val curRadius = style.cornerRadius
                val nextRadius = style.borderRadius

                // Earlier bars stay in shadowColor; while the current is last they shift right by
                // elevation times the width difference, making room for the regrowing first bar.
                if (i < prevRadius) {
                    curPaint.color = style.shadowColor
                    val offset = if(prevRadius == count - 1) {
                        i * shadowRadius + i * curRadius + expansionFactor * (nextRadius - curRadius)
                    } else {
                        i * shadowRadius + i * curRadius
                    }
                    rectMutable.set(offset, 0F, offset + curRadius, curHeight)
                    drawShape(canvas, curHeight, curHeight)
                } else if (i == prevRadius) {
                    curPaint.color = color
                    val offsetFactor = expansionFactor

                    // The last bar keeps its right edge at the row end with its left edge from
                    // ShapeMath.interpolate, while the first bar regrows from x 0.
                    if (prevRadius == count - 1) {
                        curPaint.color = evaluator?.evaluate(offsetFactor, color, style.shadowColor) as Int

                        val lastIndex = (count - 1).toFloat()
                        val x2 = (shadowRadius + curRadius) * lastIndex + nextRadius

                        val left = ShapeMath.interpolate(nextRadius, curRadius, offsetFactor, x2 - nextRadius)
                        rectMutable.set(left, 0F, x2, curHeight)
                        drawShape(canvas, curHeight, curHeight)

                    } else if (offsetFactor < 1f) {
                        curPaint.color = evaluator?.evaluate(offsetFactor, color, style.shadowColor) as Int
                        val x1 = style.maxWidth * shadowRadius + style.maxWidth * curRadius
                        val right = ShapeMath.interpolate(1.0F, offsetFactor, nextRadius - curRadius, x1 + curRadius)

                        rectMutable.set(x1, 0F, right, curHeight)
                        drawShape(canvas, curHeight, curHeight)
                    }

                    if (prevRadius == count - 1) {
                        if (offsetFactor > 0) {
                            curPaint.color = evaluator?.evaluate(1 - offsetFactor, color, style.shadowColor) as Int

                            val x1 = 0F
                            val right = ShapeMath.interpolate(nextRadius, curRadius, offsetFactor, curRadius + x1)

                            rectMutable.set(x1, 0F, right, curHeight)
                            drawShape(canvas, curHeight, curHeight)
                        }
                    } else if (offsetFactor > 0) {
                        curPaint.color = evaluator?.evaluate(1 - offsetFactor, color, style.shadowColor) as Int
                        val x1 = shadowRadius + nextRadius + (i * shadowRadius + i * curRadius + curRadius)
                        // The next bar keeps its right edge fixed and grows leftward from
                        // cornerRadius to borderRadius wide: with gap 4, widths 8 and 20, i 1 and
                        // elevation 0.5, it spans 30 to 44.
                        rectMutable.set(x1 - curRadius - offsetFactor * (nextRadius - curRadius), 0F, x1, curHeight)
                        drawShape(canvas, curHeight, curHeight)
                    }
                } else if (i != prevRadius + 1 || style.elevation == 0F) {
                    // The bar right after the current one is skipped while elevation is nonzero,
                    // as the current-bar branch draws it.
                    curPaint.color = style.shadowColor
                    val offset = i * shadowRadius + i * unselectedWidth + (nextRadius - unselectedWidth)
                    rectMutable.set(offset, 0F, offset + unselectedWidth, curHeight)
                    drawShape(canvas, curHeight, curHeight)
                }
            }
        } else {
            // Current bar is selectedWidth in fillColor, others unselectedWidth in shadowColor,
            // each followed by a gap: widths 20 and 10, gap 5, current 1 give 0 to 10, 15 to 35,
            // 40 to 50.
            var currentX = 0F
            for (i in 0 until count) {
                val maxRadius = style.maxWidth
                val currentWidth = if (i == maxRadius) selectedWidth else unselectedWidth
                curPaint.color = if (i == maxRadius) style.fillColor else style.shadowColor
                rectMutable.set(currentX, 0F, currentX + currentWidth, style.resolveRadius())
                drawShape(canvas, style.resolveRadius(), style.resolveRadius())
                currentX += currentWidth + style.shadowRadius
            }
        }
    }

    fun drawBackground(canvas: Canvas) { }

    /**
     * Shape 0 draws a plain rectangle, 1 a rounded one with the given radii, and any other value
     * draws nothing.
     */
    open fun drawShape(canvas: Canvas, radiusX: Float, radiusY: Float) {
        val paint = paint
        val rect = rect
        when (shape) {
            0 -> canvas.drawRect(rect, paint)
            1 -> canvas.drawRoundRect(rect, radiusX, radiusY, paint)
        }
    }
}
