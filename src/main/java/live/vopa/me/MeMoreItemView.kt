/*
 * A reusable row view that inflates its own layout into itself at construction and lets callers
 * set the title text, and optionally a left icon that is set as the icon view's background.
 */
package live.vopa.me

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

class MeMoreItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context,attrs, defStyleAttr) {

    init {
        // Inflation has to happen here because both setters look up tvItemTitle and ivIcon by id,
        // and those views exist only after the layout is attached to this FrameLayout.
        View.inflate(context, R.layout.fragment_me_right_item, this)
    }

    fun setItemTitle(itemTitle: String) {
        findViewById<AppCompatTextView>(R.id.tvItemTitle).text = itemTitle
    }

    fun setLeftIconAndItemTitle(@DrawableRes resId: Int, itemTitle: String) {
        findViewById<AppCompatImageView>(R.id.ivIcon).setBackgroundResource(resId)
        setItemTitle(itemTitle)
    }
}
