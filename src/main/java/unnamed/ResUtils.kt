package unnamed

import androidx.annotation.StringRes
import com.blankj.utilcode.util.Utils

/** Application strings and dp sizes for code without a context at hand. */
object ResUtils {
    @JvmStatic fun getString(@StringRes id: Int): String = Utils.getApp().getString(id)

    @JvmStatic fun dp2px(dp: Float): Int = DensityUtils.dpToPx(Utils.getApp(), dp)
}
