package unnamed

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible

/**
 * The app's blocking progress dialog: a spinner with an optional message, on the transparent
 * LoadingDialog theme. Not cancelable by a tap outside.
 */
class LoadingDialog(context: Context) : Dialog(context, live.vopa.R.style.LoadingDialog) {
    private val messageView = TextView(context).apply { isVisible = false }

    init {
        setCanceledOnTouchOutside(false)
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(ProgressBar(context))
            addView(messageView)
        })
    }

    fun setMessage(message: String) {
        messageView.text = message
        messageView.isVisible = message.isNotEmpty()
    }
}
