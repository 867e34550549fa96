package unnamed

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The room password box: 4 digits, shown as dots in password mode. Its listener hears the digits
 * once all 4 are in and null as soon as one is removed again.
 */
class PwdInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    private var listener: InputCompleteListener? = null

    init {
        filters = arrayOf(InputFilter.LengthFilter(LENGTH))
        setPwdMode(false)
    }

    fun setInputCompleteListener(listener: InputCompleteListener?) {
        this.listener = listener
    }

    fun setPwdMode(pwdMode: Boolean) {
        inputType = InputType.TYPE_CLASS_NUMBER or
            if (pwdMode) InputType.TYPE_NUMBER_VARIATION_PASSWORD else InputType.TYPE_NUMBER_VARIATION_NORMAL
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Runs during the super constructor too, before the listener can be set.
        listener?.inputComplete(text?.toString()?.takeIf { it.length == LENGTH })
    }

    private companion object {
        const val LENGTH = 4
    }
}
