package unnamed

import android.view.View

/**
 * An input box's holder: a tap while clicks are off moves focus to [inputView] (ViewClickHandler
 * kind 6); while [isFrozen], layout changes leave the held bounds as they are (LayoutBoundsListener).
 */
class InputHolder(val inputView: View) {
    var isFrozen = false
}
