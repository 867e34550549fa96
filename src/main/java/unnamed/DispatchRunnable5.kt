package unnamed

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Surface
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.facebook.appevents.iap.InAppPurchaseUtils.IAPProductType
import com.facebook.appevents.ml.ModelManager
import kotlin.jvm.internal.Ref
import live.vopa.base.R
import live.vopa.core.ui.widget.VopaRefreshLayout
import java.lang.reflect.Proxy
import java.util.concurrent.Executor
import org.json.JSONObject

/**
 * switchingId picks the action, and each case casts first to fourth to the types it expects, so a
 * mismatch throws ClassCastException when run. Any id outside 0..9 takes the last branch.
 */
class DispatchRunnable5(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val switchingId: Int,
) : Runnable {
    override fun run() {
        when (switchingId) {
            0 -> {
                // Cases 0 to 2 forward a capture completion, progress or failure to the holder's
                // callback with the same session, request and result.
                val captureCallbackHolder = first as CaptureCallbackHolder
                val cameraCaptureSession = second as CameraCaptureSession
                val captureRequest = third as CaptureRequest
                val totalCaptureResult = fourth as TotalCaptureResult
                (captureCallbackHolder.callback as CameraCaptureSession.CaptureCallback).onCaptureCompleted(
                    cameraCaptureSession,
                    captureRequest,
                    totalCaptureResult,
                )
            }

            1 -> {
                val captureCallbackHolder = first as CaptureCallbackHolder
                val cameraCaptureSession = second as CameraCaptureSession
                val captureRequest = third as CaptureRequest
                val captureResult = fourth as CaptureResult
                (captureCallbackHolder.callback as CameraCaptureSession.CaptureCallback).onCaptureProgressed(
                    cameraCaptureSession,
                    captureRequest,
                    captureResult,
                )
            }

            2 -> {
                val captureCallbackHolder = first as CaptureCallbackHolder
                val cameraCaptureSession = second as CameraCaptureSession
                val captureRequest = third as CaptureRequest
                val captureFailure = fourth as CaptureFailure
                (captureCallbackHolder.callback as CameraCaptureSession.CaptureCallback).onCaptureFailed(
                    cameraCaptureSession,
                    captureRequest,
                    captureFailure,
                )
            }

            3 -> {
                val callbackHost = first as CallbackHost
                val callbackTarget = second as CallbackTarget
                val executor = third as Executor
                val drawableTintHelper = fourth as DrawableTintHelper
                callbackHost.registerCallback(callbackTarget, executor, drawableTintHelper)
            }

            4 -> {
                val billingWrapper = first as LegacyBillingClientWrapper
                val runnable = second as Runnable
                val iAPProductType = third as IAPProductType
                val arrayList = fourth as ArrayList<*>
                // Skipped entirely once this class is in crashedClasses; any throwable is reported
                // against the class.
                val crashedClasses: MutableSet<Class<*>> =
                    CrashGuard.crashedClasses
                val cla = LegacyBillingClientWrapper::class.java
                if (!crashedClasses.contains(cla)) {
                    try {
                        val args = arrayOfNulls<Any>(2)
                        // The listener interface is only available as a Class, so a dynamic proxy
                        // implements it and routes calls to BillingListenerHandler.
                        val listenerClasses = arrayOf(billingWrapper.listenerClass)
                        val listener =
                            Proxy.newProxyInstance(
                                listenerClasses[0].classLoader,
                                listenerClasses,
                                BillingListenerHandler(billingWrapper, runnable, 0),
                            )
                        // Argument order follows queryMethod: the built params first, then the
                        // listener.
                        args[0] = billingWrapper.paramsBuilder.build(iAPProductType, arrayList)
                        args[1] = listener
                        AppUtils2.invokeMethodSafely(
                            billingWrapper.billingClientClass,
                            billingWrapper.getBillingClientObject(),
                            billingWrapper.queryMethod,
                            *args,
                        )
                    } catch (throwable: Throwable) {
                        CrashGuard.report(throwable, cla)
                    }
                }
            }

            5 -> {
                val billingWrapper = first as BillingClientWrapper
                val runnable = second as Runnable
                val iAPProductType = third as IAPProductType
                val arrayList = fourth as ArrayList<*>
                val crashedClasses: MutableSet<Class<*>> =
                    CrashGuard.crashedClasses
                val cla = BillingClientWrapper::class.java
                if (!crashedClasses.contains(cla)) {
                    try {
                        val listenerClasses = arrayOf(billingWrapper.listenerClass)
                        val listener =
                            Proxy.newProxyInstance(
                                listenerClasses[0].classLoader,
                                listenerClasses,
                                BillingListenerHandler(billingWrapper, arrayOf<Any?>(runnable), 1),
                            )
                        // With null params no query is sent, so the proxy listener is never
                        // called.
                        val obj = billingWrapper.buildProductDetailsParams(iAPProductType, arrayList)
                        if (obj != null) {
                            AppUtils2.invokeMethodSafely(
                                billingWrapper.billingClientClass,
                                billingWrapper.getBillingClientObject(),
                                billingWrapper.getHistoryMethod,
                                obj,
                                listener,
                            )
                        }
                    } catch (throwable: Throwable) {
                        CrashGuard.report(throwable, cla)
                    }
                }
            }

            6 -> {
                val listenerRecord = first as ListenerRecord
                val mediaEventListener = second as MediaEventListener
                val mediaPeriodId = third as MediaPeriodId
                val mediaEventData = fourth as MediaEventData
                // The listener receives the record's sourceId, not the record itself.
                mediaEventListener.onMediaEvent(listenerRecord.sourceId, mediaPeriodId, mediaEventData)
            }

            7 -> {
                val permissionInterceptorImpl = first as PermissionInterceptorImpl
                val activity = second as Activity
                val viewGroup = third as ViewGroup
                val description = fourth as String
                // Nothing is shown once the request has ended or the activity is finishing or
                // destroyed, because a popup needs a live window.
                if (permissionInterceptorImpl.requesting &&
                    !activity.isFinishing &&
                    !activity.isDestroyed
                ) {
                    var currentPopupWindow = permissionInterceptorImpl.popupWindow
                    if (currentPopupWindow == null) {
                        // Inflated against viewGroup for its layout params but not attached; the
                        // popup holds the view.
                        val view =
                            LayoutInflater.from(activity).inflate(
                                R.layout.permission_description_popup,
                                viewGroup,
                                false,
                            )
                        // Created once and cached on the interceptor; later runs only replace the
                        // message text.
                        currentPopupWindow = PopupWindow(activity)
                        permissionInterceptorImpl.popupWindow = currentPopupWindow
                        currentPopupWindow.contentView = view
                        currentPopupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
                        currentPopupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        currentPopupWindow.animationStyle = android.R.style.Animation_Dialog
                        // Outside touches dismiss the popup, which older platform versions only
                        // honour when a background drawable is set.
                        currentPopupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        currentPopupWindow.isTouchable = true
                        currentPopupWindow.isOutsideTouchable = true
                    }
                    val contentView = currentPopupWindow.contentView
                    val textView = contentView.findViewById<TextView>(R.id.tv_permission_description_message)
                    textView.text = description
                    // Anchored to viewGroup's window at the top edge with no offset.
                    currentPopupWindow.showAtLocation(viewGroup, Gravity.TOP, 0, 0)
                }
            }

            8 -> {
                val texturePreview = first as TextureViewPreview
                val surface = second as Surface
                val cancellableTask = third as CancellableTask
                val viewfinderSize = fourth as ViewfinderSize
                Log3.debug("TextureViewImpl")
                val currentCallback = texturePreview.releaseCallback
                // The release callback is cleared after use so it cannot fire twice.
                if (currentCallback != null) {
                    currentCallback.releaseCameraPreview()
                    texturePreview.releaseCallback = null
                }
                surface.release()
                // Pending fields are cleared only if they still hold this task's objects, so a
                // newer task queued meanwhile is kept.
                if (texturePreview.pendingTask === cancellableTask) {
                    texturePreview.pendingTask = null
                }
                if (texturePreview.pendingViewfinderSize === viewfinderSize) {
                    texturePreview.pendingViewfinderSize = null
                }
            }

            9 -> {
                val jSONObject = first as JSONObject
                val str = second as String
                val tracker = third as TrackingRegistry
                val pageTag = fourth as String
                val crashedClassesV1: MutableSet<Class<*>> =
                    CrashGuard.crashedClasses
                val clazz = TrackingRegistry::class.java
                if (!crashedClassesV1.contains(clazz)) {
                    try {
                        // The inner catch silently drops ordinary exceptions from prediction; only
                        // other throwables reach the outer catch and are reported.
                        try {
                            val languageName = DebugUtils.getAppName(Logger4.getApplicationContext()).lowercase()
                            val denseFeatures = RoleParser.getDenseFeatures(languageName, jSONObject)
                            val textFeature = RoleParser.getTextFeature(str, tracker.activityName, languageName)
                            if (denseFeatures != null) {
                                val predictions =
                                    FileUtils.predict(
                                        ModelManager.Task.MTML_APP_EVENT_PREDICTION,
                                        arrayOf(denseFeatures),
                                        arrayOf(textFeature),
                                    )
                                // The first prediction is recorded for pageTag even when it is
                                // "other", but only other labels are processed further.
                                if (predictions != null) {
                                    val strOther = predictions[0]
                                    PredictionHistory.addPrediction(pageTag, strOther)
                                    if (strOther != "other") {
                                        ExposureEvent.processPredictedResult(strOther, str, denseFeatures)
                                    }
                                }
                            }
                        } catch (exception: Exception) {
                        }
                    } catch (throwable: Throwable) {
                        CrashGuard.report(throwable, clazz)
                    }
                }
            }

            else -> {
                val booleanRef = first as Ref.BooleanRef
                val lifecycle = second as Lifecycle
                val recyclerView = third as RecyclerView
                val vopaRefreshLayout = fourth as VopaRefreshLayout
                val i = VopaRefreshLayout.initialFlags
                // Cleared before the checks, so the flag ends false whether or not loading starts.
                booleanRef.element = false
                // Loading more needs a started lifecycle, a shown list, load-more enabled with a
                // listener, more pages and canLoadMore; failing any check skips it silently.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) &&
                    recyclerView.s &&
                    recyclerView.isShown &&
                    vopaRefreshLayout.options.loadMoreEnabled &&
                    vopaRefreshLayout.loadMoreListener != null &&
                    vopaRefreshLayout.pagingState.hasMore &&
                    vopaRefreshLayout.canLoadMore()
                ) {
                    vopaRefreshLayout.tryLoadMore()
                }
            }
        }
    }
}
