package unnamed

import android.widget.TextView
import live.vopa.core.common.ktx.TextGradientDirection

/** Gradient text helpers of [TextBinder] under the names the gift dialog uses. */
object TextGradients {
    @JvmStatic
    fun applyGradient(view: TextView, colorHex: Array<String>, direction: TextGradientDirection, defaults: Int) =
        TextBinder.applyGradient(view, colorHex, direction, defaults)

    /** Sets the text, keeping the gradient sized to it. */
    @JvmStatic
    fun setGradientText(view: TextView, text: CharSequence?) = TextBinder.bindText(view, text)
}

/** Receiver forms of [TextBinder.applyGradient] and [TextBinder.bindText]. */
fun TextView.applyTextGradient(colorHex: Array<String>, direction: TextGradientDirection, defaults: Int) =
    TextBinder.applyGradient(this, colorHex, direction, defaults)

fun TextView.applyText(text: CharSequence?) = TextBinder.bindText(this, text)
