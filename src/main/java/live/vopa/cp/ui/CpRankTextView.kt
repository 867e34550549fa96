/*
 * Draws a text view's text with a vertical three-stop linear gradient, set as the paint shader
 * across the measured glyph bounds. The shader and a horizontal offset are cached in fields.
 * onDraw rebuilds them only when the text, text size, first-line baseline or layout width changes.
 * When the text is made only of the digits 0 to 9, the canvas is shifted so the glyph bounds sit
 * centred in the layout width.
 */
package live.vopa.cp.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import live.vopa.cp.R

/** 用渐变色绘制排名文字；纯数字时水平居中。 */
internal class CpRankTextView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = android.R.attr.textViewStyle,
    ) : AppCompatTextView(context, attrs, defStyleAttr) {
        private val gradientColors =
            intArrayOf(
                context.getColor(R.color.cp_rank_gradient_start),
                context.getColor(R.color.cp_rank_gradient_highlight),
                context.getColor(R.color.cp_rank_gradient_end),
            )
        // Positions of the three colours along the gradient, from the top of the glyph bounds
        // downward.
        private val gradientStops = floatArrayOf(0f, 0.2f, 0.84f)
        private val textBounds = Rect()
        private var lastText: CharSequence? = null
        private var lastTextSize = 0f
        // With lastText null and these at -1, the first draw that has a layout always builds the
        // shader.
        private var lastBaseline = -1
        private var lastWidth = -1
        private var offsetX = 0f

        // 文本、字号或布局变化时才重新计算渐变和偏移。
        override fun onDraw(canvas: Canvas) {
            val currentLayout = layout
            val currentText = text
            if (currentLayout != null && currentText.isNotEmpty()) {
                val baseline = currentLayout.getLineBaseline(0)
                if (
                    lastText != currentText ||
                    lastTextSize != textSize ||
                    lastBaseline != baseline ||
                    lastWidth != currentLayout.width
                ) {
                    val raw = currentText.toString()
                    paint.getTextBounds(raw, 0, raw.length, textBounds)
                    // The bounds are relative to the baseline, with top usually negative, so
                    // adding the baseline gives layout coordinates.
                    val top = baseline + textBounds.top.toFloat()
                    val bottom = baseline + textBounds.bottom.toFloat()
                    paint.shader =
                        LinearGradient(
                            0f,
                            top,
                            0f,
                            if (bottom <= top) top + 1f else bottom,
                            gradientColors,
                            gradientStops,
                            Shader.TileMode.CLAMP,
                        )
                    offsetX =
                        if (raw.all { it in '0'..'9' }) {
                            // Example: layout width 200, line left 10, bounds centre 40 gives 100
                            // - (10 + 40) = 50, moving the digits 50 pixels right.
                            currentLayout.width / 2f - (currentLayout.getLineLeft(0) + textBounds.exactCenterX())
                        } else {
                            0f
                        }
                    lastText = currentText
                    lastTextSize = textSize
                    lastBaseline = baseline
                    lastWidth = currentLayout.width
                }
            }
            // The translation is undone after super draws, so nothing drawn afterwards is shifted.
            val saved = canvas.save()
            canvas.translate(offsetX, 0f)
            super.onDraw(canvas)
            canvas.restoreToCount(saved)
        }
    }
