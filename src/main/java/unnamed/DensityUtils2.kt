package unnamed

import android.view.View
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** No-argument click guards, layout direction checks and small coroutine helpers. */
object DensityUtils2 {

    /** The shared fast-click guard for any view (see [AppUtils2.isFastDoubleClick]). */
    @JvmStatic fun isFastClick(): Boolean = AppUtils2.isFastDoubleClick(-1)
    @JvmStatic fun isReportDisabled(): Boolean = AppUtils2.isFastDoubleClick(-1)
    @JvmStatic fun isRestricted(): Boolean = AppUtils2.isFastDoubleClick(-1)
    @JvmStatic fun isSwitchLocked(): Boolean = AppUtils2.isFastDoubleClick(-1)

    @JvmStatic fun isRtl(view: View): Boolean = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
    @JvmStatic fun isLayoutRtl(view: View): Boolean = isRtl(view)

    @JvmStatic suspend fun awaitLayout(view: View) = DensityUtils.awaitLayout(view)

    @JvmStatic fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
