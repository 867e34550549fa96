package live.vopa.base.log

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The app's two-button message dialog as the log list uses it: a title, a content line, a left
 * text that only closes the dialog and a right text that closes it and calls
 * [OnDialogClickListener.onRightClick]. Set the fields, then [show].
 */
class VopaDialog(private val context: Context) {
    var title: CharSequence? = null
    var content: CharSequence? = null
    var rightText: CharSequence? = null
    var leftBtnType = 0
    var isCanceledOnTouchOutside = false
    private var listener: OnDialogClickListener? = null

    fun setOnDialogClickListener(listener: OnDialogClickListener) {
        this.listener = listener
    }

    fun show() {
        val dialog = Dialog(context)
        val pad = (context.resources.displayMetrics.density * 16).toInt()
        fun text(value: CharSequence?, size: Float) = TextView(context).apply {
            text = value
            textSize = size
            setPadding(pad, pad / 2, pad, pad / 2)
        }
        val buttons = LinearLayout(context).apply { gravity = Gravity.END }
        val left = text(context.getString(android.R.string.cancel), 15f)
        if (leftBtnType == LEFT_BUTTON_TYPE_TV_GREY) left.setTextColor(Color.parseColor("#909299"))
        left.setOnClickListener { dialog.dismiss() }
        val right = text(rightText ?: context.getString(android.R.string.ok), 15f)
        right.setOnClickListener {
            dialog.dismiss()
            listener?.onRightClick()
        }
        buttons.addView(left)
        buttons.addView(right)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(0, pad, 0, pad / 2)
            if (title != null) addView(text(title, 17f))
            if (content != null) addView(text(content, 14f))
            addView(buttons)
        }
        dialog.setContentView(root)
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
        dialog.show()
    }

    interface OnDialogClickListener {
        fun onRightClick()
    }

    companion object {
        /** The left (cancel) text in grey. */
        const val LEFT_BUTTON_TYPE_TV_GREY = 1
    }
}
