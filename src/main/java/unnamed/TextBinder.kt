package unnamed

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView
import live.vopa.core.common.ktx.TextGradientDirection
import java.util.WeakHashMap

/**
 * Gradient text for TextViews: the colours are remembered per view, so setting new text through
 * [bindText] (or its other names) sizes the gradient again for that text.
 */
object TextBinder {
    /** The gradient set on each view (views are touched on the main thread only). */
    private val gradients = WeakHashMap<TextView, Gradient>()

    private class Gradient(val colors: IntArray, val positions: FloatArray?, val direction: TextGradientDirection)

    /** Paints [view]'s text with [colorHex] ("#RRGGBB") spread along [direction]. */
    @JvmStatic
    @JvmOverloads
    fun applyGradient(
        view: TextView,
        vararg colorHex: String,
        positions: FloatArray? = null,
        direction: TextGradientDirection = TextGradientDirection.LEFT_TO_RIGHT,
    ) {
        val colors = IntArray(colorHex.size) { Color.parseColor(colorHex[it]) }
        gradients[view] = Gradient(colors, positions, direction)
        updateShader(view)
    }

    /** [applyGradient] with default positions; [defaults] marks the defaulted arguments. */
    @JvmStatic
    fun applyGradient(view: TextView, colorHex: Array<String>, direction: TextGradientDirection, defaults: Int) =
        applyGradient(view, *colorHex, positions = null, direction = direction)

    /** [applyGradient] left to right with the given stops; [defaults] marks the defaulted arguments. */
    @JvmStatic
    fun setGradient(view: TextView, colorHex: Array<String>, positions: FloatArray?, defaults: Int) =
        applyGradient(view, *colorHex, positions = positions)

    /** Sets the text and sizes any gradient on the view to it. */
    @JvmStatic
    fun bindText(view: TextView, text: CharSequence?) {
        view.text = text
        updateShader(view)
    }

    @JvmStatic fun setText(view: TextView, text: CharSequence?) = bindText(view, text)
    @JvmStatic fun bind(view: TextView, text: CharSequence?) = bindText(view, text)

    private fun updateShader(view: TextView) {
        val gradient = gradients[view] ?: return
        val colors = if (gradient.colors.size == 1) intArrayOf(gradient.colors[0], gradient.colors[0]) else gradient.colors
        val shader = if (gradient.direction == TextGradientDirection.TOP_TO_BOTTOM) {
            LinearGradient(0f, 0f, 0f, view.lineHeight.toFloat(), colors, gradient.positions, Shader.TileMode.CLAMP)
        } else {
            val width = view.paint.measureText(view.text?.toString().orEmpty()).coerceAtLeast(1f)
            LinearGradient(0f, 0f, width, 0f, colors, gradient.positions, Shader.TileMode.CLAMP)
        }
        view.paint.shader = shader
        view.invalidate()
    }
}
