/*
 * A settings row with a title, a value text and a ReviewTipView, inflated from a layout whose root
 * must be a ConstraintLayout. The init block fails with a NullPointerException naming the first
 * missing child. Initial title and value come from the itemTitle and itemValue XML attributes. The
 * public setters later replace the value text, its marquee text or color, or the review tip state.
 */
package live.vopa.base.widget.setting

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import live.vopa.base.R
import live.vopa.base.widget.ReviewTipView

import unnamed.ThrowHelper
import unnamed.ViewBindingHolder
import unnamed.ViewFinder
import unnamed.setMarqueeText

class SettingArrowItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    private val binding: ViewBindingHolder

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_setting_arrow, this, false)
        addView(view)
        // Look up the required child views, reporting the first one that is missing
        var missingId = R.id.room_manager_arrow
        var tipView: ReviewTipView? = null
        var titleView: TextView? = null
        var valueView: TextView? = null
        // The arrow image must exist but is not kept in the binding.
        if (ViewFinder.findById(missingId, view) as ImageView? != null) {
            missingId = R.id.rtv_view
            tipView = ViewFinder.findById(missingId, view) as ReviewTipView?
            if (tipView != null) {
                missingId = R.id.tvTitle
                titleView = ViewFinder.findById(missingId, view) as TextView?
                if (titleView != null) {
                    missingId = R.id.tvValue
                    valueView = ViewFinder.findById(missingId, view) as TextView?
                }
            }
        }
        if (tipView == null || titleView == null || valueView == null) {
            ThrowHelper.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
            throw NullPointerException()
        }
        // Here contentView is the value text, not an image.
        binding = ViewBindingHolder(view as ConstraintLayout, tipView, titleView, valueView, 7)
        // attrs is null when built from code, so the layout's own texts stay; a missing attribute
        // yields empty text.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.SettingArrowItemView,
                0,
                0
            )
            (binding.titleView as TextView).text = typedArray.getString(R.styleable.SettingArrowItemView_itemTitle).orEmpty()
            (binding.contentView as TextView).text = typedArray.getString(R.styleable.SettingArrowItemView_itemValue).orEmpty()
            // The TypedArray must be recycled once both strings are read.
            typedArray.recycle()
        }
    }

    /**
     * Null becomes an empty title instead of throwing.
     */
    fun setTitle(title: String?) {
        (binding.titleView as TextView).text = title.orEmpty()
    }

    fun setValue(value: String?) {
        (binding.contentView as TextView).text = value.orEmpty()
    }
    fun setValueMarqueeText(title: String?) {
       (binding.contentView as TextView).setMarqueeText(title.orEmpty())
    }
    /**
     * Color.parseColor throws IllegalArgumentException for unparseable input such as "" or "#12".
     */
    fun setTextColor(colorStr: String) {
        (binding.contentView as TextView).setTextColor(Color.parseColor(colorStr))
    }

    fun setReviewTip(verifyStatus: Int, forbidTime: Long) {
        (binding.tipView as ReviewTipView).setData(verifyStatus, forbidTime)
    }
}
