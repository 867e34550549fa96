/*
 * Builds a fixed-height title bar entirely in code: a centered single-line title, a back button
 * area at the start edge, an end slot holding either an icon button or a text button, and an
 * optional bottom divider. The constructor creates each child with defaults and stacks them in
 * this FrameLayout using gravity for placement. When XML attributes are present it reads them and
 * applies them through the same public setters callers use later. A tap on the back area first
 * sends a back press to the host ComponentActivity if auto-back is on, then calls the optional
 * listener. The right icon and right text overlap at the end edge, so setting one hides the other.
 */
package live.vopa.core.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import live.vopa.core.ui.R

class TitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Pixel height that onMeasure asks for. The coreUiTitleBarHeight attribute replaces it when
     * the bar is inflated from XML.
     */
    private var titleBarHeight = resources.getDimensionPixelSize(R.dimen.dp_56)
    /**
     * Read on every back tap. When false, the tap reaches only backClickListener.
     */
    private var autoBackEnabled = true

    /**
     * Touch target for back. The borderless ripple is set as the foreground so it does not replace
     * a background. If the theme does not resolve the attribute, selectableBackground yields null
     * and there is no ripple.
     */
    private val backLayout: FrameLayout = FrameLayout(context).apply {
        isClickable = true
        isFocusable = true
        foreground = selectableBackground(context)
    }
    private val backIconView: AppCompatImageView = AppCompatImageView(context).apply {
        setImageResource(R.drawable.core_ui_ic_back_white)
        scaleType = ImageView.ScaleType.CENTER
        // Hidden from accessibility so the clickable parent container is what gets focus and
        // announcements.
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }
    private val titleView: AppCompatTextView = AppCompatTextView(context).apply {
        ellipsize = TextUtils.TruncateAt.END
        gravity = Gravity.CENTER
        includeFontPadding = false
        maxLines = 1
        setTextColor(context.getColor(R.color.color_white))
        // getDimension already returns pixels, so the size is applied with COMPLEX_UNIT_PX to
        // avoid scaling it a second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_16))
    }
    private val rightIconLayout: FrameLayout = FrameLayout(context).apply {
        isClickable = true
        isFocusable = true
        foreground = selectableBackground(context)
        // Starts GONE and is revealed only by setRightIcon or setRightIconVisible.
        visibility = View.GONE
    }
    private val rightIconView: AppCompatImageView = AppCompatImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }
    private val rightTextView: AppCompatTextView = AppCompatTextView(context).apply {
        ellipsize = TextUtils.TruncateAt.END
        gravity = Gravity.CENTER
        includeFontPadding = false
        maxLines = 1
        // The width is kept between dp_56 and dp_120. Short labels still get a tappable width, and
        // long labels are cut off with an ellipsis at the end.
        maxWidth = resources.getDimensionPixelSize(R.dimen.dp_120)
        minWidth = resources.getDimensionPixelSize(R.dimen.dp_56)
        setPadding(
            resources.getDimensionPixelSize(R.dimen.dp_12),
            0,
            resources.getDimensionPixelSize(R.dimen.dp_12),
            0
        )
        setTextColor(context.getColor(R.color.color_white))
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_15))
        visibility = View.GONE
    }
    /**
     * Starts transparent and hidden. Its height is 1px unless the divider-height attribute
     * overrides it.
     */
    private val dividerView: View = View(context).apply {
        setBackgroundColor(Color.TRANSPARENT)
        visibility = View.GONE
    }

    private var backClickListener: OnClickListener? = null

    init {
        // A clickable view consumes touches, so taps on empty parts of the bar do not fall through
        // to views beneath it.
        isClickable = true
        backLayout.setOnClickListener {
            // The back press is sent only when the context is a ComponentActivity. For any other
            // context the safe cast yields null and nothing is dispatched, but the listener below
            // still runs.
            if (autoBackEnabled) {
                (context as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
            }
            backClickListener?.onClick(backLayout)
        }

        // The title fills the bar but is inset by dp_72 on both sides. Centered text then stays
        // clear of the 56-wide side slots and stays centered whichever buttons are shown. It is
        // added first, so the buttons added later draw above it and get touches first.
        val titleParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT,
            Gravity.CENTER
        ).apply {
            marginStart = resources.getDimensionPixelSize(R.dimen.dp_72)
            marginEnd = resources.getDimensionPixelSize(R.dimen.dp_72)
        }
        addView(titleView, titleParams)

        addView(
            backLayout,
            LayoutParams(
                resources.getDimensionPixelSize(R.dimen.dp_56),
                LayoutParams.MATCH_PARENT,
                Gravity.START
            )
        )
        backLayout.addView(
            backIconView,
            LayoutParams(
                resources.getDimensionPixelSize(R.dimen.dp_24),
                resources.getDimensionPixelSize(R.dimen.dp_24),
                Gravity.CENTER
            )
        )

        addView(
            rightIconLayout,
            LayoutParams(
                resources.getDimensionPixelSize(R.dimen.dp_56),
                LayoutParams.MATCH_PARENT,
                Gravity.END
            )
        )
        rightIconLayout.addView(
            rightIconView,
            LayoutParams(
                resources.getDimensionPixelSize(R.dimen.dp_24),
                resources.getDimensionPixelSize(R.dimen.dp_24),
                Gravity.CENTER
            )
        )
        // Shares Gravity.END with rightIconLayout. The two occupy the same edge, and the
        // visibility setters decide which one shows.
        addView(
            rightTextView,
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT,
                Gravity.END
            )
        )
        // The 1px height here is replaced by the attribute value when XML attributes exist.
        addView(
            dividerView,
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                1,
                Gravity.BOTTOM
            )
        )

        // Only XML inflation supplies attrs. Bars created in code keep the defaults from the field
        // initializers.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.TaloTitleBar)
            titleBarHeight = typedArray.getDimensionPixelSize(
                R.styleable.TaloTitleBar_coreUiTitleBarHeight,
                resources.getDimensionPixelSize(R.dimen.dp_56)
            )
            // The background is set only when the attribute is given. Otherwise whatever
            // background the view already has is left alone.
            if (typedArray.hasValue(R.styleable.TaloTitleBar_coreUiTitleBarBackgroundColor)) {
                setBackgroundColor(
                    typedArray.getColor(
                        R.styleable.TaloTitleBar_coreUiTitleBarBackgroundColor,
                        Color.TRANSPARENT
                    )
                )
            }
            // getString returns null when the attribute is absent, and setTitle accepts null.
            setTitle(typedArray.getString(R.styleable.TaloTitleBar_coreUiTitleBarTitle))
            setTitleTextColor(
                typedArray.getColor(
                    R.styleable.TaloTitleBar_coreUiTitleBarTitleColor,
                    context.getColor(R.color.color_white)
                )
            )
            setTitleTextSizePx(
                typedArray.getDimension(
                    R.styleable.TaloTitleBar_coreUiTitleBarTitleSize,
                    resources.getDimension(R.dimen.sp_16)
                )
            )
            setBackVisible(typedArray.getBoolean(R.styleable.TaloTitleBar_coreUiTitleBarShowBack, true))
            setBackIcon(
                typedArray.getResourceId(
                    R.styleable.TaloTitleBar_coreUiTitleBarBackIcon,
                    R.drawable.core_ui_ic_back_white
                )
            )
            setBackIconTint(
                typedArray.getColor(
                    R.styleable.TaloTitleBar_coreUiTitleBarBackIconTint,
                    context.getColor(R.color.color_white)
                )
            )
            setAutoBackEnabled(typedArray.getBoolean(R.styleable.TaloTitleBar_coreUiTitleBarAutoBack, true))
            // A resource id of 0 means no right-icon attribute. setRightIcon is then skipped, so
            // the icon slot stays GONE.
            typedArray.getResourceId(R.styleable.TaloTitleBar_coreUiTitleBarRightIcon, 0)
                .takeIf { drawable -> drawable != 0 }
                ?.let { drawable -> setRightIcon(drawable) }
            // The tint is applied only when specified, so an icon keeps its own colors unless a
            // tint is requested.
            if (typedArray.hasValue(R.styleable.TaloTitleBar_coreUiTitleBarRightIconTint)) {
                setRightIconTint(
                    typedArray.getColor(
                        R.styleable.TaloTitleBar_coreUiTitleBarRightIconTint,
                        context.getColor(R.color.color_white)
                    )
                )
            }
            setRightTextColor(
                typedArray.getColor(
                    R.styleable.TaloTitleBar_coreUiTitleBarRightTextColor,
                    context.getColor(R.color.color_white)
                )
            )
            // Set directly on the view, since no public setter exists for the right text size.
            rightTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                typedArray.getDimension(
                    R.styleable.TaloTitleBar_coreUiTitleBarRightTextSize,
                    resources.getDimension(R.dimen.sp_15)
                )
            )
            // This runs after the right-icon step. If XML gives both an icon and text,
            // setRightText hides the icon and the text is what shows.
            typedArray.getString(R.styleable.TaloTitleBar_coreUiTitleBarRightText)
                ?.takeIf { text -> text.isNotEmpty() }
                ?.let { text -> setRightText(text) }
            val dividerHeight = typedArray.getDimensionPixelSize(R.styleable.TaloTitleBar_coreUiTitleBarDividerHeight, 1)
            // Assigning the layout params back to the view makes the new height take effect on the
            // next layout.
            dividerView.layoutParams = dividerView.layoutParams.apply { height = dividerHeight }
            setDividerColor(typedArray.getColor(R.styleable.TaloTitleBar_coreUiTitleBarDividerColor, context.getColor(R.color.color_14FFFFFF)))
            dividerView.visibility =
                if (typedArray.getBoolean(R.styleable.TaloTitleBar_coreUiTitleBarShowDivider, false)) View.VISIBLE else View.GONE
            // Releases the TypedArray, so every attribute read must come before this line.
            typedArray.recycle()
        }
    }

    /**
     * Returns the clickable container, not the icon image.
     */
    val backView: View
        get() = backLayout

    fun getTitleView(): TextView = titleView

    fun getRightIconView(): AppCompatImageView = rightIconView

    fun getRightTextView(): TextView = rightTextView

    fun getTitle(): CharSequence = titleView.text

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    // The bar always takes its configured height, limited by the parent's constraint.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // resolveSize caps the wanted height by the parent spec. For example, with titleBarHeight
        // 147: AT_MOST 40 gives 40, EXACTLY 200 gives 200, and UNSPECIFIED gives 147. The result
        // is then forced to EXACTLY so MATCH_PARENT children fill it.
        val height = MeasureSpec.makeMeasureSpec(
            resolveSize(titleBarHeight, heightMeasureSpec),
            MeasureSpec.EXACTLY
        )
        super.onMeasure(widthMeasureSpec, height)
    }

    fun setAutoBackEnabled(enabled: Boolean) {
        // Takes effect on the next tap and does not touch the listener.
        autoBackEnabled = enabled
    }

    fun setBackVisible(visible: Boolean) {
        // The title margins are fixed, so hiding back does not let the title use the freed space.
        backLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setOnBackClickListener(listener: OnClickListener?) {
        // Stored rather than attached to backLayout, because backLayout's own listener from init
        // must run the auto-back step first. Calling setOnClickListener on backView would replace
        // that listener.
        backClickListener = listener
    }

    fun setBackIcon(@DrawableRes drawableRes: Int) {
        backIconView.setImageResource(drawableRes)
    }

    fun setBackIconTint(@ColorInt color: Int) {
        // Goes through imageTintList, so it also tints drawables set later with setBackIcon.
        backIconView.imageTintList = ColorStateList.valueOf(color)
    }

    fun setTitleTextColor(@ColorInt color: Int) {
        titleView.setTextColor(color)
    }

    fun setTitleTextSizePx(textSizePx: Float) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx)
    }

    /**
     * Showing an icon reveals the icon slot and hides the right text that shares the end edge.
     */
    fun setRightIcon(@DrawableRes drawableRes: Int) {
        rightIconView.setImageResource(drawableRes)
        rightIconLayout.visibility = View.VISIBLE
        rightTextView.visibility = View.GONE
    }

    fun setRightIconVisible(visible: Boolean) {
        // Changes only the icon slot; the right text's visibility is left as it is.
        rightIconLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setOnRightIconClickListener(listener: OnClickListener?) {
        // The listener goes on the full 56-wide container, not on the 24 image.
        rightIconLayout.setOnClickListener(listener)
    }

    /**
     * Null or empty text hides the label and leaves the icon as it was. Non-empty text hides the
     * icon. For example, setRightText("") after setRightIcon leaves the icon visible.
     */
    fun setRightText(text: CharSequence?) {
        rightTextView.text = text
        rightTextView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!text.isNullOrEmpty()) {
            rightIconLayout.visibility = View.GONE
        }
    }

    fun setRightTextVisible(visible: Boolean) {
        // Unlike setRightText, this does not hide the icon, so both can end up visible at the end
        // edge.
        rightTextView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setOnRightTextClickListener(listener: OnClickListener?) {
        rightTextView.setOnClickListener(listener)
    }

    fun setRightTextColor(@ColorInt color: Int) {
        rightTextView.setTextColor(color)
    }

    fun setRightIconTint(@ColorInt color: Int) {
        rightIconView.imageTintList = ColorStateList.valueOf(color)
    }

    fun setDividerColor(@ColorInt color: Int) {
        dividerView.setBackgroundColor(color)
    }

    companion object {
        /**
         * Resolves the theme's borderless selectable-item drawable. When the resolved value has
         * resourceId 0, the result is null and no foreground is set.
         */
        private fun selectableBackground(context: Context) =
            TypedValue().also { context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, it, true) }
                .takeIf { it.resourceId != 0 }
                ?.let { context.getDrawable(it.resourceId) }
    }
}
