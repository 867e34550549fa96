/*
 * Edit text whose three constructors each replace the input filter array with a single
 * Utf8LengthFilter(2). Any filters the superclass set up from XML attributes, such as a maximum
 * length, are therefore dropped.
 */
package live.vopa.base.widget

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

import unnamed.Utf8LengthFilter

class UtfEditText : AppCompatEditText {

    constructor(context: Context) : super(context) {
        filters = arrayOf<InputFilter>(Utf8LengthFilter(2))
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        filters = arrayOf<InputFilter>(Utf8LengthFilter(2))
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        filters = arrayOf<InputFilter>(Utf8LengthFilter(2))
    }
}
