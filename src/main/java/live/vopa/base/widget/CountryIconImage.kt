/*
 * Shows a country flag drawable found by resource name from a country code, falls back to a flat
 * grey placeholder, and clips the view to its outline. Each lookup result is cached in a companion
 * map shared by all instances, including 0 for a miss, so each code calls getIdentifier once per
 * process. XML attributes are read in init, which runs after placeholderDrawable and cornerRadius
 * are initialised. That order matters because the countryCode setter reads placeholderDrawable.
 */
package live.vopa.base.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageView
import live.vopa.base.R
import unnamed.ClipOutlineProvider

/**
 * 国家国旗展示图标组件
 *
 * 根据国家代码查找名为 flag_<code> 的 drawable 资源，找不到时显示灰色占位图；支持圆角裁剪。
 */
class CountryIconImage @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    companion object {
        /**
         * 国家代码到资源 ID 的缓存，所有实例共享，避免重复调用 getIdentifier。
         */
        val flagResIds: HashMap<String, Int> = hashMapOf()
    }

    /**
     * 国家的代码简写（比如 'cn'），设置时去除首尾空白并转为小写后查找对应资源
     */
    var countryCode: String? = null
        set(value) {
            field = value
            // For example, " CN " becomes the key "cn" and the resource name "flag_cn"; a null or
            // blank value goes straight to the placeholder.
            val res = if (value.isNullOrBlank()) 0 else {
                val key = value.trim().lowercase()
                // A cached 0 is non-null, so a known miss skips getIdentifier and still shows the
                // placeholder.
                flagResIds[key] ?: resources.getIdentifier(
                    "flag_$key", "drawable", context.packageName
                ).also { flagResIds[key] = it }
            }
            if (res != 0) setImageResource(res) else setImageDrawable(placeholderDrawable)
        }

    private val placeholderDrawable = ColorDrawable(Color.parseColor("#E0E0E0"))
    /**
     * The default is 4 dp converted to pixels; init replaces it with the XML flagCornerRadius,
     * already in pixels, when one is given.
     */
    var cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics)
        private set

    init {
        var code: String? = null
        context.obtainStyledAttributes(attrs, R.styleable.CountryIconImage).apply {
            cornerRadius = getDimension(
                R.styleable.CountryIconImage_flagCornerRadius,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 4f, this@CountryIconImage.resources.displayMetrics
                )
            )
            code = getString(R.styleable.CountryIconImage_countryCode)
            recycle()
        }
        clipToOutline = true
        // 按 cornerRadius 进行圆角裁剪
        outlineProvider = ClipOutlineProvider(this, 1)
        // A missing attribute leaves the image unset; a blank but non-empty code still goes
        // through the setter and shows the placeholder.
        if (!code.isNullOrEmpty()) {
            countryCode = code
        }
    }

    /**
     * 手动设置国旗的 dp 圆角
     */
    fun setCornerRadiusDp(dp: Float) {
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
        // Without invalidateOutline, the outline would not be recomputed and the new radius would
        // not show until something else invalidated it.
        invalidateOutline()
    }
}
