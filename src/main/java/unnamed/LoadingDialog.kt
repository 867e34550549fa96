package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * The blocking "loading" dialog of pages waiting for a request: a spinner on a dark rounded card,
 * with an optional message below it. Not cancelable by touching outside.
 */
class LoadingDialog(context: Context) : Dialog(context) {
    private val messageView = TextView(context).apply {
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER
        visibility = TextView.GONE
    }

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val padding = DensityUtils.dpToPx(context, 20f)
        val card = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#B3000000"))
                cornerRadius = DensityUtils.dpToPx(context, 10f).toFloat()
            }
            addView(ProgressBar(context))
            addView(messageView)
        }
        setContentView(card)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCanceledOnTouchOutside(false)
    }

    /** Text under the spinner; empty hides it. */
    fun setMessage(message: String?) {
        messageView.text = message
        messageView.visibility = if (message.isNullOrEmpty()) TextView.GONE else TextView.VISIBLE
    }
}
