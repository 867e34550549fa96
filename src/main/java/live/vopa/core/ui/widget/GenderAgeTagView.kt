package live.vopa.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import live.vopa.core.ui.R

/**
 * 通用性别 / 年龄标签组件。
 *
 * 不与具体业务 bean 强绑定，只接收原始性别与年龄数值。
 */
class GenderAgeTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * 设置性别与年龄文本。
     *
     * gender = 1 时显示男性样式，gender = 2 时显示女性样式。
     * age 不为空且大于 0 时展示年龄文本；当性别和年龄都无效时隐藏当前控件。
     *
     * @param gender 性别值，常见约定为 1=男、2=女。
     * @param age 年龄数值。
     */
    fun setGenderAge(gender: Int?, age: Int?) {
        // Null or any gender other than 1 or 2 gives no icon. 0 clears the start drawable.
        val iconRes = when (gender) {
            1 -> R.drawable.ic_profile_male
            2 -> R.drawable.ic_profile_female
            else -> 0
        }
        // A null, zero or negative age gives empty text.
        val ageText = age?.takeIf { it > 0 }?.toString().orEmpty()
        text = ageText
        // The tag is hidden only when there is neither an icon nor an age, for example gender 3
        // with age 0.
        visibility = if (iconRes != 0 || ageText.isNotEmpty()) View.VISIBLE else View.GONE
        // Every gender except 2, including unknown, gets the male background.
        setBackgroundResource(if (gender == 2) R.drawable.shape_r4_d439b2 else R.drawable.shape_r4_2bccff)
        setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0)
    }

    /**
     * 用字符串值设置性别与年龄文本。
     *
     * 内部会 trim 后安全解析为数字，解析失败时视为无效值，不抛异常。
     *
     * @param genderText 性别字符串，如 "1"、"2"；空或非数字时按无效处理。
     * @param ageText 年龄字符串，如 "12"；空或非数字时按无效处理。
     */
    fun setGenderAgeText(genderText: String?, ageText: String?) {
        // " 2 " parses to 2. "abc" or an empty string becomes null.
        val gender = genderText?.trim()?.toIntOrNull()
        val age = ageText?.trim()?.toIntOrNull()
        setGenderAge(gender, age)
    }
}
