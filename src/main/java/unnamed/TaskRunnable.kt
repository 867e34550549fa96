package unnamed

import android.webkit.WebView

/**
 * Runs one of many actions picked by kind. Each branch casts first, second and third to fixed
 * types, so the slots must be filled in the order that branch reads them. A wrong order only fails
 * at run time with a ClassCastException.
 */
class TaskRunnable(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) : Runnable {

    // Library roles' constructors, reduced: kinds 11/12 camera-core ProcessingNode, 8
    // datatransport TransportRuntime, 13/14 camera-video VideoEncoder init, 16 camera-video
    // encoder error, 17 camera-core LiveDataObservable/StateObservable observer.

    /**
     * Every branch returns after its work. Any kind not listed, including values above 28, falls
     * to the lease-release branch.
     */
    override fun run() {
        when (kind) {
            // 0: androidx.camera.video.internal.audio.AudioSource.setAudioSourceCallback (library).
            // 1: androidx.camera.video.internal.audio.AudioStreamImpl.setCallback (library).
            // 2: androidx.camera.camera2.internal.Camera2CameraControlImpl.addSessionCameraCaptureCallback (library).
            // 3: androidx.camera.camera2.internal.Camera2CapturePipeline wait for 3A (library).
            // 4: androidx.camera.camera2.internal.SynchronizedCaptureSessionStateCallbacks (library).
            // 5: io.rong.imkit.conversationlist.viewmodel.ConversationListViewModel (library).
            // 6, 7: retrofit2.DefaultCallAdapterFactory.ExecutorCallbackCall callbacks (library).
            // 8: com.google.android.datatransport.runtime.scheduling.DefaultScheduler (library).
            // 9: androidx.fragment.app.DefaultSpecialEffectsController end of view transition (library).
            // 10: androidx.fragment.app.FragmentTransition enter transition callback (library).
            // 11, 12: androidx.camera.core.processing.DefaultSurfaceProcessor / ProcessingNode (library).
            // 13, 14: androidx.camera.video.internal.encoder.EncoderImpl (library).
            // 15: androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader (library).
            // 16: androidx.camera.video.internal.encoder.EncoderImpl.notifyError (library).
            // 17: androidx.camera.core.impl.StateObservable.addObserver (library).
            // 18: androidx.camera.camera2.internal.FocusMeteringControl.startFocusAndMetering (library).
            19 -> {
                val webBridgeHelper = first as WebBridgeHelper
                val view = second as WebView?
                val action = third as BridgeAction
                // The action runs only if the helper still holds this very WebView instance,
                // checked by identity.
                if (webBridgeHelper.webView === view) {
                    action.invoke(view!!)
                }
                return
            }
            // 20: io.rong.imkit.IMCenter received-message dispatch (library).
            // 21: io.rong.imlib.IRongCoreCallback.CreateGroupCallback (library).
            // 22: io.rong.imlib.IRongCoreCallback.OperationCallbackEx (library).
            // 23: com.facebook.appevents.iap.InAppPurchaseAutoLogger subscription history (library).
            // 24: com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper history query (library).
            // 25: com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper product query (library).
            // 26: androidx.camera.core.impl.LiveDataObservable.addObserver (library).
            // 27: exoplayer2.analytics.DefaultAnalyticsCollector.MediaPeriodQueueTracker (library).
            // 28: exoplayer2.source.MediaSourceEventListener.EventDispatcher (library).
            else -> {
                val mediaFileLease = first as MediaFileLease
                val reportCollector = second as ReportCollector?
                val discard = third as DiscardTarget
                // The lease is always released. Discard happens only when the report collector is
                // complete.
                mediaFileLease.release()
                if (ReportChecks.isComplete(reportCollector)) {
                    discard.onDiscard()
                }
                return
            }
        }
    }
}
