/*
 * Draws outlined text by running the TextView draw twice. The first pass uses stroke style with
 * the stroke colour and width read from styled attributes; the second pass draws the saved fill
 * colours on top. A width of zero or less, the attribute default, skips the outline. While the
 * passes run, isStroking makes any re-entrant onDraw draw once, plainly.
 */
package live.vopa.core.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import live.vopa.core.ui.R

/**
 * 通用描边文字 TextView。
 *
 * 支持自定义描边颜色和描边宽度。
 */
class CoreStrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * 描边画笔颜色。
     */
    var strokeColor: Int = Color.WHITE

    /**
     * 描边画笔宽度，单位为像素。
     */
    val strokeWidth: Float

    private var isStroking = false

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CoreStrokeTextView)
        strokeColor = typedArray.getColor(R.styleable.CoreStrokeTextView_coreUiStrokeTextColor, Color.WHITE)
        strokeWidth = typedArray.getDimension(R.styleable.CoreStrokeTextView_coreUiStrokeTextWidth, 0f)
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        if (strokeWidth <= 0f || isStroking) {
            super.onDraw(canvas)
            return
        }
        // The full ColorStateList is saved, not just the current colour, so that state-dependent
        // fill colours come back intact.
        val fillColor = textColors
        isStroking = true
        try {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth
            setTextColor(strokeColor)
            super.onDraw(canvas)
            paint.style = Paint.Style.FILL
            setTextColor(fillColor)
            super.onDraw(canvas)
        } finally {
            paint.style = Paint.Style.FILL
            setTextColor(fillColor)
            isStroking = false
        }
    }
}
