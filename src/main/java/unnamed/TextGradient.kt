package unnamed

import android.widget.TextView
import live.vopa.core.common.ktx.TextGradientDirection

/** Paints the text with [colorHex] ("#RRGGBB") along [direction]; TextBinder keeps it sized to later text. */
fun TextView.setTextGradient(colorHex: Array<String>, direction: TextGradientDirection) =
    TextBinder.applyGradient(this, *colorHex, direction = direction)

/** The form Java callers use; [defaults] marks the defaulted arguments. */
fun setTextGradient(view: TextView, colorHex: Array<String>, direction: TextGradientDirection, defaults: Int) =
    view.setTextGradient(colorHex, direction)
