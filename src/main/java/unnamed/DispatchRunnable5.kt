/*
 * Runs one of several dispatch actions chosen by switchingId, casting its four untyped slots to
 * the types that action needs; ids 0 to 6, 8 and 9 do nothing. Id 7 shows a permission description
 * popup at the top of a ViewGroup. It builds the PopupWindow once and caches it on the
 * interceptor, so later calls reuse it. Any id outside 0 to 9 clears a shared flag and may ask a
 * VopaRefreshLayout to load more.
 */
package unnamed

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import live.vopa.base.R
import live.vopa.core.ui.widget.VopaRefreshLayout

class DispatchRunnable5(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val switchingId: Int,
) : Runnable {
    override fun run() {
        when (switchingId) {
            // 0, 1, 2: androidx.camera.camera2 capture callback forwarding (onCaptureCompleted /
            // onCaptureProgressed / onCaptureFailed on the callback's executor) (library).
            // 3: a library callback registration on an executor (no app caller) (library).
            // 4, 5: com.facebook.appevents.iap in-app purchase history / product queries (library).
            // 6: ExoPlayer MediaSourceEventListener event dispatch (library).
            7 -> {
                val permissionInterceptorImpl = first as PermissionInterceptorImpl
                val activity = second as Activity
                val viewGroup = third as ViewGroup
                val description = fourth as String
                // If the request has ended or the activity is going away, nothing is created,
                // updated or shown.
                if (permissionInterceptorImpl.requesting &&
                    !activity.isFinishing &&
                    !activity.isDestroyed
                ) {
                    var currentPopupWindow = permissionInterceptorImpl.popupWindow
                    if (currentPopupWindow == null) {
                        // attachToRoot is false: viewGroup only supplies layout params, and the
                        // view becomes the popup's content instead.
                        val view =
                            LayoutInflater.from(activity).inflate(
                                R.layout.permission_description_popup,
                                viewGroup,
                                false,
                            )
                        currentPopupWindow = PopupWindow(activity)
                        permissionInterceptorImpl.popupWindow = currentPopupWindow
                        currentPopupWindow.contentView = view
                        currentPopupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
                        currentPopupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        currentPopupWindow.animationStyle = android.R.style.Animation_Dialog
                        currentPopupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        currentPopupWindow.isTouchable = true
                        currentPopupWindow.isOutsideTouchable = true
                    }
                    // Both new and cached popups reach this point, so the message text is replaced
                    // on every call.
                    val contentView = currentPopupWindow.contentView
                    val textView = contentView.findViewById<TextView>(R.id.tv_permission_description_message)
                    textView.text = description
                    // Anchored to viewGroup's window at the top edge with no offset.
                    currentPopupWindow.showAtLocation(viewGroup, Gravity.TOP, 0, 0)
                }
            }

            // 8: androidx.camera.view TextureViewImplementation surface release (library).
            // 9: com.facebook.appevents.ml suggested-events prediction (library).
            0, 1, 2, 3, 4, 5, 6, 8, 9 -> Unit
            else -> {
                val booleanRef = first as Ref.BooleanRef
                val lifecycle = second as Lifecycle
                val recyclerView = third as RecyclerView
                val vopaRefreshLayout = fourth as VopaRefreshLayout
                // Cleared before the checks, so the flag resets even when no load starts.
                booleanRef.element = false
                // All four must hold: lifecycle STARTED or RESUMED, list attached and shown, and
                // the layout able to load more; if any fails, the load is skipped without notice.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) &&
                    recyclerView.isAttachedToWindow &&
                    recyclerView.isShown &&
                    vopaRefreshLayout.canLoadMore()
                ) {
                    vopaRefreshLayout.tryLoadMore()
                }
            }
        }
    }
}
