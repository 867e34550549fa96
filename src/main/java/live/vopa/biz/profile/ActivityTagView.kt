/*
 * Shows one activity tag as an image with optional white bold text drawn over it. bind reads the
 * tag's parsed style: a fixed-size style sizes the view in dp and stretches the image, and any
 * other style uses the caller's height with a wrap-content width that follows the image's aspect
 * ratio. The name appears only for marquee styles, inset by the style's margins. clear passes null
 * to the image loader and text binder and hides the text, so a view can be reused or dropped
 * without its old content.
 */
package live.vopa.biz.profile

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import live.vopa.base.bean.ActivityTagBean
import live.vopa.core.ui.image.ImageLoader
import unnamed.TextBinder

class ActivityTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    /**
     * Hidden from accessibility because the container's contentDescription carries the tag name
     * instead.
     */
    private val imageView = ImageView(context).apply { importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO }
    private val textView = TextView(context).apply {
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP)
        typeface = Typeface.DEFAULT_BOLD
        includeFontPadding = false
        gravity = Gravity.CENTER_VERTICAL
        // Starts hidden; only a marquee bind with a non-blank name shows it.
        isVisible = false
    }

    init {
        // The image is added first so the text, added after it, draws on top in the FrameLayout.
        addView(imageView, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
        addView(textView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun bind(tag: ActivityTagBean, defaultHeight: Int, maxImageWidth: Int = 0) {
        val style = tag.parseStyle()
        // Falls back to new params when the view has none yet; the 0x0 size is overwritten right
        // away.
        layoutParams = (layoutParams ?: ViewGroup.LayoutParams(0, 0)).apply {
            width = if (style.hasFixedSize) dp(style.width) else ViewGroup.LayoutParams.WRAP_CONTENT
            height = if (style.hasFixedSize) dp(style.height) else defaultHeight
        }
        (imageView.layoutParams as LayoutParams).apply {
            width = if (style.hasFixedSize) LayoutParams.MATCH_PARENT else LayoutParams.WRAP_CONTENT
            imageView.layoutParams = this
        }
        // Without a fixed size, adjustViewBounds lets the image width follow its aspect ratio at
        // the given height.
        imageView.adjustViewBounds = !style.hasFixedSize
        // A maxImageWidth of zero or less means no cap, for example 0 becomes Int.MAX_VALUE.
        imageView.maxWidth = if (style.hasFixedSize || maxImageWidth <= 0) Int.MAX_VALUE else maxImageWidth
        imageView.scaleType = if (style.isMarquee()) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_CENTER
        ImageLoader.loadImage(imageView, tag.picture?.trim())
        val name = tag.name?.trim().orEmpty()
        if (style.isMarquee() && name.isNotEmpty()) {
            (textView.layoutParams as LayoutParams).apply {
                setMargins(dp(style.left), dp(style.top), dp(style.right), dp(style.bottom))
                textView.layoutParams = this
            }
            textView.isVisible = true
            TextBinder.setText(textView, name)
        } else {
            // Clears the text as well as hiding it, so an earlier binding's name never lingers.
            TextBinder.setText(textView, null)
            textView.isVisible = false
        }
        // A blank name gives null rather than an empty description.
        contentDescription = name.ifEmpty { null }
    }

    fun clear() {
        ImageLoader.loadImage(imageView, null)
        TextBinder.setText(textView, null)
        textView.isVisible = false
    }

    /**
     * Negative inputs become 0, and toInt truncates, so 5dp at density 2.75 gives 13.75 and then
     * 13.
     */
    private fun dp(value: Int): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        value.coerceAtLeast(0).toFloat(),
        resources.displayMetrics,
    ).toInt()

    private companion object {
        const val TEXT_SIZE_SP = 9f
    }
}
