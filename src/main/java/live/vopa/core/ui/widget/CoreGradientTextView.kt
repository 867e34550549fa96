/*
 * Paints the text with a two-colour horizontal linear gradient by installing a shader on the
 * view's own text paint. The gradient runs from x=0 to the measured text width, or to the view
 * width when no text is measured. The shader is rebuilt after a size change, after a text change
 * (posted to a later main-thread turn), and by setGradientColors. Assigning startColor or endColor
 * directly does not rebuild it, so new colours show only at the next rebuild.
 */
package live.vopa.core.ui.widget

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * 通用渐变文字 TextView。
 *
 * 支持自定义起始色和结束色，并在控件尺寸或文字变化时重新构建渐变 Shader。
 */
class CoreGradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * 渐变起始色。
     */
    var startColor: Int = DEFAULT_START_COLOR

    /**
     * 渐变结束色。
     */
    var endColor: Int = DEFAULT_END_COLOR

    internal fun updateGradient() {
        val paint = paint
        // Span choice, for example: empty text in a 200px-wide view falls back to 0..200. If both
        // widths are zero, it returns early and the previous shader stays.
        val textWidth = paint.measureText(text?.toString().orEmpty()).takeIf { it > 0f }
            ?: width.toFloat().takeIf { it > 0f }
            ?: return
        // With CLAMP, pixels past textWidth keep endColor and pixels before 0 keep startColor.
        paint.shader = LinearGradient(
            0f,
            0f,
            textWidth,
            0f,
            startColor,
            endColor,
            Shader.TileMode.CLAMP,
        )
        invalidate()
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        updateGradient()
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Posting runs the rebuild after the current text update has finished, rather than inside
        // this callback.
        post(::updateGradient)
    }

    /**
     * 重新设置渐变起始色与结束色。
     *
     * @param startColor 渐变起始色。
     * @param endColor 渐变结束色。
     */
    fun setGradientColors(startColor: Int, endColor: Int) {
        this.startColor = startColor
        this.endColor = endColor
        updateGradient()
    }

    private companion object {
        const val DEFAULT_START_COLOR = 0xFFFDA032.toInt()
        const val DEFAULT_END_COLOR = 0xFFFFCB50.toInt()
    }
}
