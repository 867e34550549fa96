package unnamed

import androidx.annotation.StringRes
import com.blankj.utilcode.util.Utils

/** Application strings and dp sizes for code without a context at hand. */
object ResUtils {
    @JvmStatic fun getString(@StringRes id: Int): String = Utils.getApp().getString(id)

    /** The string formatted with [args]; a null or empty array gives the plain string. */
    @JvmStatic fun getString(@StringRes id: Int, vararg args: Any?): String =
        if (args.isEmpty()) getString(id) else Utils.getApp().getString(id, *args)

    @JvmStatic fun dp2px(dp: Float): Int = DensityUtils.dpToPx(Utils.getApp(), dp)
}
