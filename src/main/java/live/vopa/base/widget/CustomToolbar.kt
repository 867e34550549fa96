/*
 * Inflates layout_toolbar into this ConstraintLayout, binds the back icon, title and right-side
 * icon and text, and applies XML attributes for the title text, colour and size and the back icon
 * tint. All three constructors call initView, so the views are bound before any public setter can
 * be used. The back button calls onBackClickListener when one is set; otherwise it calls
 * onBackPressed, but only when the context is itself an Activity. The right icon and text become
 * visible when content is set through setRightIcon or setTvRight.
 */
package live.vopa.base.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import live.vopa.base.R

class CustomToolbar : ConstraintLayout {

    // 组件成员
    private lateinit var ivLeftBack: ImageView
    lateinit var ivRight: ImageView
        private set
    lateinit var tvTitle: TextView
    lateinit var tvRight: TextView
        private set

    // 回调监听
    var onBackClickListener: OnClickListener? = null

    /**
     * 标题文字
     */
    val toolbarTitle: String
        get() = tvTitle.text.toString()

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) { // 加载布局
        LayoutInflater.from(context).inflate(R.layout.layout_toolbar, this, true)

        // 初始化控件
        ivLeftBack = findViewById(R.id.iv_back)
        tvTitle = findViewById(R.id.tv_title)
        ivRight = findViewById(R.id.iv_right)
        tvRight = findViewById(R.id.tv_right)

        // 设置返回按钮监听（未设置回调时关闭 Activity）
        ivLeftBack.setOnClickListener {
            // The run branch only executes when the listener is null, because onClick returns
            // Unit, which is non-null; a wrapped context that is not an Activity gets no back
            // action.
            onBackClickListener?.onClick(it) ?: run {
                if (context is Activity)
                    context.onBackPressed()
            }
        }

        // A toolbar created in code has no attrs, so the title colour and text stay as the
        // inflated layout defines them.
        if (attrs == null) return
        // 1. 取出 XML 中的属性
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CustomToolbar)

        // 标题文字
        val title = ta.getString(R.styleable.CustomToolbar_ToolBarTitle)

        // Both colours default to white when the attribute is absent.
        val titleTextColor = ta.getColor(R.styleable.CustomToolbar_ToolBarTitleColor, android.graphics.Color.WHITE)
        val leftBackIconTint = ta.getColor(R.styleable.CustomToolbar_ToolBarTitleLeftIconColor, android.graphics.Color.WHITE)
        // The tint is applied only when it differs from white, so an explicit white keeps the
        // drawable's own colour.
        if (leftBackIconTint != android.graphics.Color.WHITE) {
            ivLeftBack.drawable.setTint(leftBackIconTint)
        }

        // 标题字号：未设置时为 -1，沿用 TextView 默认值。
        val titleTextSize = ta.getDimensionPixelSize(R.styleable.CustomToolbar_ToolBarTitleSize, -1)
        // Pixels are used because getDimensionPixelSize has already converted the value; for
        // example, 18sp at a scale of 2 gives 36 px, applied as-is.
        if (titleTextSize > 0) {
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize.toFloat())
        }

        // This runs even when the attributes are missing, so a tag without ToolBarTitleColor
        // forces white text and one without ToolBarTitle sets a null title.
        setTitleTextColor(titleTextColor)
        setTitle(title)

        // 2. 回收 TypedArray
        ta.recycle()
    }

    // --- 对外提供的方法 ---

    fun setRightIcon(@DrawableRes iconRes: Int) {
        // Setting an icon also makes it visible; setRightIconVisible(false) uses GONE, so the icon
        // then takes no space.
        ivRight.setImageResource(iconRes)
        ivRight.visibility = VISIBLE
    }

    fun setRightIconVisible(isVisible: Boolean) {
        ivRight.visibility = if (isVisible) VISIBLE else GONE
    }

    fun setTitle(title: CharSequence?) {
        tvTitle.text = title
    }

    fun setTitleSize(titleSize: Float) {
        // This setter treats the value as sp, unlike the pixel path used for the XML attribute.
        tvTitle.textSize = titleSize
    }

    fun setTitleTextColor(color: Int) {
        tvTitle.setTextColor(color)
    }

    fun setTvRight(msg: CharSequence) {
        tvRight.text = msg
        tvRight.visibility = VISIBLE
    }

    fun setTvRightVisible(isVisible: Boolean) {
        tvRight.visibility = if (isVisible) VISIBLE else GONE
    }

}
