package live.vopa.base.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import live.vopa.base.R

/**
 * Small label over an edited item (avatar, nickname, room cover ...) saying that the change is
 * still being reviewed, or that the item may not be changed yet after a rejection. It is hidden
 * when neither applies.
 */
class ReviewTipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val shape = GradientDrawable().apply { setColor(0x99000000.toInt()) }

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        textSize = 10f
        background = shape
        visibility = GONE
    }

    /**
     * @param verifyStatus 1 while the submitted change is under review
     * @param forbidTime Unix time (s) until which the item may not be changed again; 0 for none
     */
    fun setData(verifyStatus: Int, forbidTime: Long) {
        val text = when {
            forbidTime * 1000 > System.currentTimeMillis() -> R.string.review_tip_forbidden
            verifyStatus == 1 -> R.string.review_tip_reviewing
            else -> 0
        }
        if (text == 0) {
            visibility = GONE
        } else {
            setText(text)
            visibility = VISIBLE
        }
    }

    /** Corner radius of the label's background, in px. */
    fun setCorner(radius: Int) {
        shape.cornerRadius = radius.toFloat()
        background = shape
    }
}
