/*
 * Shows a user code in one of two modes. Plain mode shows the code inside the
 * core_ui_id_with_value_format string in a solid color. Raw mode shows the bare code with a head
 * icon, an inset badge background and vertical gradient text. Construction inflates a layout,
 * looks up five required children by id (logging and throwing if any is absent), reads the
 * styleable attributes and renders once. setCode stores the code and the mode, then calls
 * updateContent to pick the branch. Layout-direction changes and text layout changes reapply
 * direction, sizing and the gradient, and a tap on the copy view hands the non-empty code to the
 * ResultCallback.
 */
package live.vopa.core.ui.widget

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.InsetDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import kotlin.math.roundToInt
import live.vopa.core.ui.R
import unnamed.ErrorLogger
import unnamed.ItemRoomManagerBinding
import unnamed.ResultCallback

class UserCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ItemRoomManagerBinding
    /**
     * Pixel size from the attributes. 0 means unset, and a per-mode default is then used: sp_10 in
     * raw mode, sp_12 otherwise.
     */
    private val textSize: Int
    /**
     * Applied only in plain mode; raw mode paints the text with a shader instead.
     */
    private var textColor: Int = context.getColor(android.R.color.white)
    private var copyListener: ResultCallback? = null
    /**
     * Null until the first setCode. After that it is always non-null and trimmed.
     */
    var code: String? = null
        private set
    private var rawText = false

    init {
        val inflater = LayoutInflater.from(context)
        // Attaches the inflated content to this view so the findViewById calls below can find the
        // children.
        inflater.inflate(R.layout.core_ui_view_user_code, this, true)

        // If any required child is missing, the failure is reported through ErrorLogger.fail with
        // the resource name, then the exception aborts construction.
        val badgeLayout = findViewById<FrameLayout>(R.id.coreUiUserCodeBadge)
            ?: run {
                ErrorLogger.fail("Missing required view with ID: ${resources.getResourceName(R.id.coreUiUserCodeBadge)}")
                throw NullPointerException()
            }

        val contentLayout = findViewById<LinearLayout>(R.id.coreUiUserCodeContent)
            ?: run {
                ErrorLogger.fail("Missing required view with ID: ${resources.getResourceName(R.id.coreUiUserCodeContent)}")
                throw NullPointerException()
            }

        val copyView = findViewById<ImageView>(R.id.coreUiUserCodeCopy)
            ?: run {
                ErrorLogger.fail("Missing required view with ID: ${resources.getResourceName(R.id.coreUiUserCodeCopy)}")
                throw NullPointerException()
            }

        val headView = findViewById<ImageView>(R.id.coreUiUserCodeHead)
            ?: run {
                ErrorLogger.fail("Missing required view with ID: ${resources.getResourceName(R.id.coreUiUserCodeHead)}")
                throw NullPointerException()
            }

        val textView = findViewById<TextView>(R.id.coreUiUserCodeText)
            ?: run {
                ErrorLogger.fail("Missing required view with ID: ${resources.getResourceName(R.id.coreUiUserCodeText)}")
                throw NullPointerException()
            }

        binding = ItemRoomManagerBinding(
            this,
            badgeLayout,
            contentLayout,
            copyView,
            headView,
            textView,
            0,
        )

        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.UserCodeView,
        )
        textSize = typedArray.getDimensionPixelSize(
            R.styleable.UserCodeView_coreUiUserCodeTextSize,
            0,
        )
        textColor = typedArray.getColor(
            R.styleable.UserCodeView_coreUiUserCodeTextColor,
            textColor,
        )
        // Read after coreUiUserCodeTextColor, so android:textColor wins when both are set.
        textColor = typedArray.getColor(
            R.styleable.UserCodeView_android_textColor,
            textColor,
        )
        val showCopy = typedArray.getBoolean(
            R.styleable.UserCodeView_coreUiUserCodeShowCopy,
            true,
        )
        typedArray.recycle()

        setCopyVisible(showCopy)
        // A null or empty code never reaches the callback.
        copyView.setOnClickListener {
            code
                ?.takeIf { it.isNotEmpty() }
                ?.let { copyListener?.onResult(it) }
        }
        // The gradient spans the text view's height, so it is rebuilt after each layout change.
        // This happens only in raw mode, so plain mode keeps its null shader.
        binding.textView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            if (rawText) {
                applyTextGradient()
            }
        }
        updateContent()
    }

    // Scales the head icon, badge background and paddings relative to a 10sp base text size.
    private fun updateIconSize(textSize: Int) {
        // coerceAtLeast(1) prevents division by zero. For example, if sp_10 resolves to 30px and
        // textSize is 36px, scale is 1.2, and a 75px dp_25 becomes a head width of 90.
        val baseTextSize = resources.getDimensionPixelSize(R.dimen.sp_10).coerceAtLeast(1)
        val scale = textSize / baseTextSize.toFloat()
        val headView = binding.headView
        val headParams = headView.layoutParams
        val targetWidth = (resources.getDimensionPixelSize(R.dimen.dp_25) * scale).roundToInt()
        val targetHeight = (resources.getDimensionPixelSize(R.dimen.dp_22) * scale).roundToInt()
        // Assigning layoutParams requests a layout, so it is done only when the size actually
        // changes.
        if (headParams.width != targetWidth || headParams.height != targetHeight) {
            headParams.width = targetWidth
            headParams.height = targetHeight
            headView.layoutParams = headParams
        }
        val backgroundHeight =
            (resources.getDimensionPixelSize(R.dimen.dp_14) * scale).roundToInt()
        val backgroundStart =
            (resources.getDimensionPixelSize(R.dimen.dp_12) * scale).roundToInt()
        context.getDrawable(R.drawable.bg_common_id)?.let { base ->
            val verticalInset = (targetHeight - backgroundHeight).coerceAtLeast(0)
            val topInset = verticalInset / 2
            val bottomInset = verticalInset - topInset
            // The inset goes on the physical side where applyLayoutDirection puts the head icon,
            // so the badge starts part-way under the icon and mirrors in RTL.
            val leftSpace = if (layoutDirection == LAYOUT_DIRECTION_RTL) 0 else backgroundStart
            val rightSpace = if (layoutDirection == LAYOUT_DIRECTION_RTL) backgroundStart else 0
            binding.contentLayout.background =
                InsetDrawable(base, leftSpace, topInset, rightSpace, bottomInset)
        }
        // Text padding stays at dp_2, while the content end padding grows with scale.
        val targetTextPadding = resources.getDimensionPixelSize(R.dimen.dp_2)
        val targetContentPadding =
            (resources.getDimensionPixelSize(R.dimen.dp_8) * scale).roundToInt()
        applyPadding(targetTextPadding, targetContentPadding)
    }

    private fun applyTextGradient() {
        val textView = binding.textView
        // Before the first layout the height is 0, so textSize is used and the gradient still
        // covers about one line.
        val height = textView.height.takeIf { it > 0 }?.toFloat() ?: textView.textSize
        textView.paint.shader = LinearGradient(
            0f,
            0f,
            0f,
            height,
            intArrayOf(0xFFFFBB37.toInt(), 0xFFFFFFFF.toInt(), 0xFFFFEAB6.toInt(), 0xFFFFB05D.toInt()),
            null,
            Shader.TileMode.CLAMP,
        )
        // Changing the paint's shader does not redraw on its own.
        textView.invalidate()
    }

    private fun updateContent() {
        // Direction is applied first so the head's position and the padding side are correct
        // before sizes and paddings are set.
        applyLayoutDirection(layoutDirection)
        val headView = binding.headView
        val textView = binding.textView
        val currentCode = code.orEmpty()
        val targetTextSize = textSize.takeIf { it > 0 }
            ?: resources.getDimensionPixelSize(
                if (rawText) R.dimen.sp_10 else R.dimen.sp_12,
            )
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, targetTextSize.toFloat())
        if (rawText) {
            textView.text = currentCode
            headView.isVisible = true
            updateIconSize(targetTextSize)
            applyTextGradient()
        } else {
            textView.text =
                if (currentCode.isEmpty()) {
                    ""
                } else {
                    context.getString(R.string.core_ui_id_with_value_format, currentCode)
                }
            // Clears any gradient left from raw mode, because a shader would override the solid
            // color.
            textView.paint.shader = null
            textView.setTextColor(textColor)
            headView.isVisible = false
            // Undoes the badge background and paddings that updateIconSize set in raw mode.
            binding.contentLayout.background = null
            applyPadding(0, 0)
        }
    }

    fun setCode(value: String?, rawText: Boolean) {
        // For example, "  A12 " becomes "A12", and null becomes "", which makes the copy tap do
        // nothing.
        code = value?.trim().orEmpty()
        this.rawText = rawText
        updateContent()
    }

    private fun applyLayoutDirection(direction: Int) {
        // The badge follows the requested direction, but the content row is held LTR so child
        // order is set by hand: the head goes to index 1 (after the text) in RTL and index 0 in
        // LTR.
        binding.badgeLayout.layoutDirection = direction
        val rtl = direction == LAYOUT_DIRECTION_RTL
        val contentLayout = binding.contentLayout
        val headView = binding.headView
        contentLayout.layoutDirection = LAYOUT_DIRECTION_LTR
        val targetGravity =
            if (rtl) Gravity.END or Gravity.CENTER_VERTICAL else Gravity.START or Gravity.CENTER_VERTICAL
        if (contentLayout.gravity != targetGravity) {
            contentLayout.gravity = targetGravity
        }
        val currentIndex = contentLayout.indexOfChild(headView)
        val targetIndex = if (rtl) 1 else 0
        if (currentIndex != targetIndex) {
            contentLayout.removeView(headView)
            contentLayout.addView(headView, targetIndex)
        }
        // Taking the larger side keeps the current padding amount while moving it across. For
        // example, LTR with right 24 becomes RTL with left 24 and right 0.
        val contentPadding =
            maxOf(contentLayout.paddingLeft, contentLayout.paddingRight)
        val targetLeft = if (rtl) contentPadding else 0
        val targetRight = if (rtl) 0 else contentPadding
        if (contentLayout.paddingLeft != targetLeft || contentLayout.paddingRight != targetRight) {
            contentLayout.setPadding(targetLeft, 0, targetRight, 0)
        }
    }

    private fun applyPadding(targetTextPadding: Int, contentPadding: Int) {
        val textView = binding.textView
        // Each padding is set only when it differs, which avoids repeated layout requests.
        if (textView.paddingLeft != targetTextPadding || textView.paddingRight != targetTextPadding) {
            textView.setPadding(targetTextPadding, 0, targetTextPadding, 0)
        }
        // This view's direction chooses the physical side, because contentLayout itself is forced
        // LTR.
        val isRtl = layoutDirection == LAYOUT_DIRECTION_RTL
        val targetContentLeft = if (isRtl) contentPadding else 0
        val targetContentRight = if (isRtl) 0 else contentPadding
        val contentLayout = binding.contentLayout
        if (contentLayout.paddingLeft != targetContentLeft || contentLayout.paddingRight != targetContentRight) {
            contentLayout.setPadding(targetContentLeft, 0, targetContentRight, 0)
        }
    }

    override fun onRtlPropertiesChanged(layoutDirection: Int) {
        super.onRtlPropertiesChanged(layoutDirection)
        // May be called from the super constructor before the views are bound.
        if (!::binding.isInitialized) return
        applyLayoutDirection(layoutDirection)
        // Only raw mode has direction-dependent sizing beyond what applyLayoutDirection already
        // did.
        if (rawText) {
            val resolvedTextSize = textSize.takeIf { it > 0 }
                ?: resources.getDimensionPixelSize(
                    if (rawText) R.dimen.sp_10 else R.dimen.sp_12,
                )
            updateIconSize(resolvedTextSize)
        }
    }

    fun setCopyVisible(visible: Boolean) {
        binding.copyView.isVisible = visible
    }

    fun setOnCopyClickListener(listener: ResultCallback?) {
        copyListener = listener
    }

    fun setTextColor(@ColorInt color: Int) {
        // In raw mode the color is only stored, because the gradient shader draws the text.
        // updateContent applies it when the view switches back to plain mode.
        if (textColor == color) return
        textColor = color
        if (!rawText) {
            binding.textView.setTextColor(color)
        }
    }
}
