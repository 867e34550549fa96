package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** dp/sp conversion with the system metrics, activity liveness checks, view measuring. */
object DensityUtils {

    @JvmStatic fun dp(value: Float): Int = dpToPx(value)
    @JvmStatic fun dp2px(value: Float): Int = dpToPx(value)

    @JvmStatic fun dpToPx(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().displayMetrics).toInt()

    @JvmStatic fun dpToPx(context: Context, value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics).toInt()

    @JvmStatic fun sp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, Resources.getSystem().displayMetrics).toInt()

    @JvmStatic fun sp2px(value: Float): Int = sp(value)

    @JvmStatic fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /** True when the activity is gone or going: null, finishing or destroyed. */
    @JvmStatic fun isActivityDestroyed(activity: Activity?): Boolean =
        activity == null || activity.isFinishing || activity.isDestroyed
    @JvmStatic fun isDestroyed(activity: Activity?): Boolean = isActivityDestroyed(activity)
    @JvmStatic fun isActivityDead(activity: Activity?): Boolean = isActivityDestroyed(activity)

    /** A context images may still be loaded into: not null, and not a dying activity. */
    @JvmStatic fun isContextValid(context: Context?): Boolean =
        context != null && !(context is Activity && isActivityDestroyed(context))

    /** Width and height of [view] measured without constraints. */
    @JvmStatic fun measure(view: View): IntArray {
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(spec, spec)
        return intArrayOf(view.measuredWidth, view.measuredHeight)
    }

    /** Suspends until the view's message queue turn after pending layout passes has run. */
    @JvmStatic suspend fun awaitLayout(view: View) = suspendCancellableCoroutine { cont ->
        val action = Runnable { if (cont.isActive) cont.resume(kotlin.Unit) }
        view.post(action)
        cont.invokeOnCancellation { view.removeCallbacks(action) }
    }
}
