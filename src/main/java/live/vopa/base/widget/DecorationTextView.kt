/*
 * In init, this AppCompatTextView is set up as a single-line, endlessly repeating marquee with
 * default gravity, a 15 sp text size and white colour, each applied only when the XML tag lacks
 * the matching attribute. A marquee scrolls only while the view is selected, and setMaxTextWidth
 * turns selection on only for a positive width. setData and setMarqueeText replace a fixed
 * keyword, ignoring case, before showing the text. Gradients and marquee text binding go through
 * TextBinder.
 */
package live.vopa.base.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import live.vopa.base.R
import live.vopa.core.common.ktx.TextGradientDirection
import unnamed.TextBinder

/**
 * 昵称展示组件。
 *
 * 单行跑马灯显示，支持文字渐变，并对昵称中的关键字做替换。
 */
class DecorationTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : androidx.appcompat.widget.AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        isSingleLine = true
        // A marquee is set only when no ellipsize came from XML or a style, so an explicit end
        // ellipsis is kept.
        ellipsize?:run { ellipsize = android.text.TextUtils.TruncateAt.MARQUEE }
        marqueeRepeatLimit = -1 // 无限循环流动文字
        //设置控件最小高度
        minHeight = resources.getDimensionPixelSize(R.dimen.dp_25)
        // getAttributeValue only sees attributes written on the tag, so a gravity that comes from
        // a style is overwritten by this default.
        if (attrs?.getAttributeValue(
                "http://schemas.android.com/apk/res/android", "gravity"
            ) == null
        ) {
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
        }
        if (attrs?.getAttributeValue(
                "http://schemas.android.com/apk/res/android", "textSize"
            ) == null
        ) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        }

        context.obtainStyledAttributes(attrs, R.styleable.DecorationTextView).apply {
            // nickname_color takes priority over android:textColor; white is used only when
            // neither appears on the tag.
            if (hasValue(R.styleable.DecorationTextView_nickname_color)) {
                setTextColor(
                    getColor(
                        R.styleable.DecorationTextView_nickname_color,
                        Color.WHITE
                    )
                )
            } else if (attrs?.getAttributeValue(
                    "http://schemas.android.com/apk/res/android", "textColor"
                ) == null
            ) {
                setTextColor(Color.WHITE) // 默认白色
            }
            if (hasValue(R.styleable.DecorationTextView_nickname_gravity)) {
                // A value of 1 centres the text; any other value, including 0, gives start with
                // vertical centring.
                gravity = when (getInt(R.styleable.DecorationTextView_nickname_gravity, 0)) {
                    1 -> Gravity.CENTER
                    else -> Gravity.START or Gravity.CENTER_VERTICAL
                }
            }
            // This is read before recycle; it is 0 when absent, which setMaxTextWidth treats as no
            // limit.
            val maxWidth =
                getDimension(R.styleable.DecorationTextView_nickname_max_width, 0f).toInt()
            recycle()

            setMaxTextWidth(maxWidth)
        }
    }

    fun setData(nickname: String?, nickname_special: String?, textSize: Int) {
        if (!TextUtils.isEmpty(nickname)) {
            // For example, "Talo_1" becomes the replacement text followed by "_1"; a null or empty
            // nickname leaves the previous text in place.
            text = nickname?.toString()?.replace("talo", "TOP KHALIJ", ignoreCase = true) ?: ""
        }
        // A textSize of 0 keeps the current size; any other value is taken as sp.
        if (textSize != 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
        }
    }

    /**
     * 为文本设置渐变色
     */
    fun setGradientText(
        colorHex: Array<String>,
        positions: FloatArray? = null,
        direction: TextGradientDirection = TextGradientDirection.LEFT_TO_RIGHT
    ) {
        // colorHex is spread into a vararg parameter, so each element is passed as a separate
        // colour string.
        TextBinder.applyGradient(
            view = this,
            colorHex = *colorHex,
            positions = positions,
            direction = direction
        )
    }

    /**
     * 设定跑马灯文本
     */
    fun setMarqueeText(text: CharSequence?) {
        // Null becomes empty text, so unlike setData, empty input here clears the view.
        TextBinder.bindText(this, text?.toString()?.replace("talo", "TOP KHALIJ", ignoreCase = true) ?: "")
    }

    /**
     * 设置最大宽度：大于 0 时限制宽度并开启跑马灯（selected），否则取消限制。
     */
    fun setMaxTextWidth(maxWidthPx: Int) {
        if (maxWidthPx > 0) {
            // Selection lets the marquee run; for example, with 300 px the width is capped, and
            // only longer text scrolls.
            maxWidth = maxWidthPx
            isSelected = true
        } else {
            // Int.MAX_VALUE removes the cap, and clearing selection stops the marquee.
            maxWidth = Int.MAX_VALUE
            isSelected = false
        }
    }
}
