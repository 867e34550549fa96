package unnamed

import android.content.Context
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.MeteringRectangle
import android.os.Build
import android.util.ArrayMap
import android.util.Rational
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.camera.core.CameraControl
import androidx.camera.video.internal.audio.AudioSource
import androidx.camera.video.internal.encoder.EncodeException
import androidx.lifecycle.MutableLiveData
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.google.common.collect.ImmutableList
import io.rong.imkit.IMCenter
import io.rong.imkit.conversationlist.viewmodel.ConversationListViewModel
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.ReceivedProfile
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.HashSet
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref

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

    constructor(
        controller: ProcessController,
        request: ProcessRequest?,
        completer: androidx.concurrent.futures.b?,
    ) : this(11, controller, request, completer)

    constructor(
        components: TransportRuntimeComponents?,
        target: TransportTarget?,
        callback: ScheduleCallback?,
        event: TransportEvent?,
    ) : this(8, components, target, event)

    constructor(
        initializer: Initializer?,
        request: ProcessRequest?,
        completer: androidx.concurrent.futures.b?,
    ) : this(13, initializer, request, completer)

    /**
     * The code is not stored. Only the message and the cause reach the EncodeException built in
     * kind 16.
     */
    constructor(
        encoder: ArResult?,
        code: Int,
        message: String?,
        cause: Throwable?,
    ) : this(16, encoder, message, cause)

    // The executor is kept in the second slot and the observer in the third.
    constructor(
        token: StreamToken?,
        observer: Observer2?,
        executor: Executor?,
    ) : this(17, token, executor, observer)

    /**
     * Every branch returns after its work. Any kind not listed, including values above 28, falls
     * to the lease-release branch.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val audioStream = first as AudioSource
                val executor = second as Executor?
                val callback = third as ErrorCallback?
                when (audioStream.g.ordinal) {
                    0 -> {
                        audioStream.j = executor
                        audioStream.k = callback
                    }
                    1, 2 -> {
                        Errors.fail("The audio recording callback must be registered before the audio source is started.")
                    }
                }
                return
            }

            1 -> {
                val audioStream = first as AudioStreamWrapper
                val errorCallback = second as TaggedCallbacks?
                val executor = third as androidx.camera.core.impl.utils.executor.b?
                val stream = audioStream.delegate
                // The callback must be set before start. checkState throws once the stream is
                // started, and a released stream is rejected next.
                CommonUtils2.checkState(
                    "AudioStream can not be started when setCallback.",
                    !stream.started.get()
                )
                stream.checkNotReleased()
                stream.callback = errorCallback
                stream.callbackExecutor = executor
                // Recording callbacks exist only from API 29. Below that, only the callback and
                // executor are stored. The old registration is removed first, so a repeated call
                // does not leave it bound to the previous executor. The callback object is created
                // once and then reused.
                if (Build.VERSION.SDK_INT >= 29) {
                    val callback = stream.recordingCallback
                    if (callback != null) {
                        AudioRecordApi29.unregisterRecordingCallback(stream.audioRecord, callback)
                    }
                    if (stream.recordingCallback == null) {
                        stream.recordingCallback = RecordingCallback(stream)
                    }
                    AudioRecordApi29.registerRecordingCallback(stream.audioRecord, executor, stream.recordingCallback)
                }
                return
            }
            2 -> {

                // Listener and executor are kept as a pair keyed by the listener. Adding the same
                // listener again keeps one set entry and replaces its executor.
                val cameraControl = first as CameraControlImpl
                val executor = second as Executor?


                val listener = third as CameraCaptureListener?


                val callbackSet = cameraControl.captureCallbacks
                (callbackSet.callbacks as HashSet<Any?>).add(listener)
                (callbackSet.executors as ArrayMap<Any?, Any?>).put(listener, executor)
                return
            }
            3 -> {

                val pipelineTask = first as PipelineTask
                val valueRef = second as AtomicReference<*>
                val fWaiter = third as androidx.concurrent.futures.b


                Log3.log("Camera2CapturePipeline")

                // The wait deadline is 3000 ms from now. The completer is then set with null
                // whatever the wait saw.
                pipelineTask.resultListener.awaitUntil(System.currentTimeMillis() + 3000L, valueRef.get() as ResultChecker?)

                fWaiter.b(null)
                return
            }
            4 -> {
                val controller = first as StateCallbackAdapter
                val session = second as CameraCaptureSession?
                val surface = third as Surface?
                controller.callback.onSurfacePrepared(session, surface)
                return
            }
            5 -> {
                val viewModel = first as ConversationListViewModel?
                val type = second as Conversation.ConversationType?
                val targetId = third as String?
                ConversationListViewModel.e(viewModel, type, targetId)
                return
            }
            6 -> {

                val callback = first as DelegatingCallback
                val cb = second as CallCallback
                val response = third as CallResponse?
                val call = callback.call as ExecutorCall
                // Cancellation is checked when the callback runs. A call cancelled after its
                // response arrived still reports onFailure with IOException("Canceled").
                if (call.delegate.isCanceled()) {
                    cb.onFailure(call, IOException("Canceled"))
                } else {
                    cb.onResponse(call, response)
                }
                return
            }
            7 -> {

                val callback = first as DelegatingCallback
                val cb = second as CallCallback
                val t = third as Throwable?

                cb.onFailure(callback.call as ExecutorCall?, t)
                return
            }
            8 -> {

                val transportRuntimeComponents = first as TransportRuntimeComponents
                val transportContext = second as TransportTarget
                val transportName = transportContext.backendName
                val eventInternal = third as TransportEvent?

                val logger = TransportRuntimeComponents.LOGGER
                // Lookup or scheduling errors are only logged, so this branch never throws out of
                // run.
                try {

                    val registry = transportRuntimeComponents.backendRegistry

                    val transportFactory = registry.get(transportName)
                    // An event for a backend name with no registered factory is logged and
                    // dropped.
                    if (transportFactory == null) {
                        val message = "Transport backend '$transportName' is not registered"
                        logger.warning(message)

                        IllegalArgumentException(message)

                        return
                    }

                    val transport = (transportFactory as DefaultEventBackend).decorate(eventInternal)


                    val storage = transportRuntimeComponents.guard
                    // The event is handed over through the guard's critical section.
                    storage.runCriticalSection(ReactionTaskRunner(1, transportRuntimeComponents, transportContext, transport))
                } catch (e: Exception) {

                    logger.warning("Error scheduling event " + e.message)
                }
                return
            }
            9 -> {
                val container = first as ViewGroup
                val view = second as View?
                val transition = third as androidx.fragment.app.c
                container.endViewTransition(view)
                transition.c.a.c(transition)
                return
            }
            10 -> {

                val showFirstFrag = first as androidx.fragment.app.h0
                val hideLastFrag = second as androidx.fragment.app.h0
                val transaction = third as androidx.fragment.app.g
                val showFragment = showFirstFrag.c
                val hideFragment = hideLastFrag.c
                val isPop = transaction.o
                val transitionImpl = FragmentTransitionHolder.platformImpl

                if (isPop) {
                    hideFragment.getEnterTransitionCallback()
                } else {
                    showFragment.getEnterTransitionCallback()
                }
                return
            }
            11 -> {
                val controller = first as ProcessController


                val config = second as ProcessRequest?


                val cameraConfig = emptyMap<Any, Any>()


                val fWaiter = third as androidx.concurrent.futures.b

                // Only a RuntimeException fails the completer. On success it completes with null.
                try {
                    controller.processor.onInput(config)


                    fWaiter.b(null)
                } catch (e: RuntimeException) {


                    fWaiter.c(e)
                }
                return
            }
            12 -> {
                val processController = first as ProcessController


                val runnable1 = second as Runnable


                val runnable12 = third as Runnable

                // Exactly one of the two runnables runs, chosen by enabled at the moment run
                // executes.
                if (processController.enabled) {
                    runnable1.run()
                } else {
                    runnable12.run()
                }
                return
            }
            13 -> {
                val videoSource = first as Initializer


                val videoSpec = second as ProcessRequest?


                val sourceConfig = emptyMap<Any, Any>()


                val future = third as androidx.concurrent.futures.b

                try {
                    videoSource.processor.onInput(videoSpec)


                    future.b(null)
                } catch (e: RuntimeException) {


                    future.c(e)
                }
                return
            }
            14 -> {
                val initializer = first as Initializer


                val active = second as Runnable


                val discarded = third as Runnable

                if (initializer.enabled) {
                    active.run()
                } else {
                    discarded.run()
                }
                return
            }
            15 -> {
                val initializer = first as ImageCacheDirProvider


                val compat = second as LoaderCallback


                val executor = third as ThreadPoolExecutor

                // Any Throwable, including a missing font provider, is reported through onFailed.
                // The executor is then shut down so its threads end. On success the executor stays
                // with the loader.
                try {
                    val provider =
                        AppUtils4.createFontConfig(initializer.context)
                            ?: throw RuntimeException("EmojiCompat font provider not available on this device.")

                    val fontsContractCompat =
                        provider.loader as FontLoader


                    val fontsContractCompat0 = fontsContractCompat

                    // The executor is assigned under the loader's lock.
                    synchronized(fontsContractCompat0.lock) {

                        fontsContractCompat0.executor = executor
                    }

                    provider.loader.load(LoadCallback(compat, executor))
                } catch (t: Throwable) {


                    compat.onFailed(t)


                    executor.shutdown()
                }
                return
            }
            16 -> {
                val config = first as ArResult


                val reason = second as String?


                val cause = third as Throwable?

                config.onEncodeError(EncodeException(reason, cause))
                return
            }
            17 -> {

                val facePointOverlay = first as StreamToken


                val callback = third as Observer2?

                val executor = second as Executor
                // The observer is registered before the current state is sent. Re-adding the same
                // observer replaces its executor. The state is delivered once, right away, on the
                // observer's own executor.
                facePointOverlay.observers.put(callback, executor)

                executor.execute(DispatchTask2(14, callback, facePointOverlay.state))
                return
            }
            18 -> {

                val controller = first as FocusMeteringController
                val future = second as androidx.concurrent.futures.b


                val meteringPoints = third as FocusMeteringRequest

                // If the camera is not active, the future fails at once and no focus state is
                // touched.
                if (!controller.isActive) {
                    future.c(CameraControl.OperationCanceledException("Camera is not active."))
                } else {

                    val bounds = (controller.cameraControl.zoomControl.zoomImpl as ZoomImpl).getCropSensorRegion()

                    // Without a preview aspect ratio, the crop region's own ratio is used. For
                    // example, a 4000x3000 crop gives 4000/3000.
                    val aspectRatio =
                        if (controller.previewAspectRatio != null) {
                            controller.previewAspectRatio
                        } else {
                            val cropRect2 = (controller.cameraControl.zoomControl.zoomImpl as ZoomImpl).getCropSensorRegion()


                            Rational(cropRect2.width(), cropRect2.height())
                        }

                    // A missing CONTROL_MAX_REGIONS_* value is passed as 0. The last argument is 1
                    // for AF, 2 for AE and 4 for AWB.
                    val afPoints = meteringPoints.afPoints as List<*>?
                    val maxAfRegions =
                        controller.cameraControl.cameraCharacteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF) as Int?
                    val aFMeteringRegions: List<MeteringRectangle> =
                        controller.getMeteringRectangles(afPoints, maxAfRegions ?: 0, aspectRatio, bounds, 1)

                    val aePoints = meteringPoints.aePoints as List<*>?
                    val maxAeRegions =
                        controller.cameraControl.cameraCharacteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE) as Int?
                    val aEMeteringRegions: List<MeteringRectangle> =
                        controller.getMeteringRectangles(aePoints, maxAeRegions ?: 0, aspectRatio, bounds, 2)

                    val awbPoints = meteringPoints.awbPoints as List<*>?
                    val maxAwbRegions =
                        controller.cameraControl.cameraCharacteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB) as Int?
                    val awbMeteringRegions: List<MeteringRectangle> =
                        controller.getMeteringRectangles(awbPoints, maxAwbRegions ?: 0, aspectRatio, bounds, 4)

                    // The request fails only when all three lists are empty. One supported mode is
                    // enough to go on.
                    if (aFMeteringRegions.isEmpty()) {

                        if (aEMeteringRegions.isEmpty()) {

                            if (awbMeteringRegions.isEmpty()) {
                                future.c(
                                    IllegalArgumentException(



                                        "None of the specified AF/AE/AWB MeteringPoints is supported on this camera.",
                                    ),
                                )
                                return
                            }
                        }
                    }

                    (controller.cameraControl.sessionCallback.resultListeners as HashSet<Any?>)
                        .remove(controller.sessionUpdateListener)


                    // A new request finishes any pending action and cancel completers with
                    // OperationCanceledException before it takes over. This way each completer is
                    // finished once and only one action completer is held at a time.
                    val future2 = controller.runningActionCompleter
                    if (future2 != null) {
                        future2.c(
                            CameraControl.OperationCanceledException("Cancelled by another startFocusAndMetering()"),
                        )
                        controller.runningActionCompleter = null
                    }
                    (controller.cameraControl.sessionCallback.resultListeners as HashSet<Any?>)
                        .remove(controller.cancelListener)


                    val future3 = controller.runningCancelCompleter
                    if (future3 != null) {
                        future3.c(
                            CameraControl.OperationCanceledException("Cancelled by another startFocusAndMetering()"),
                        )
                        controller.runningCancelCompleter = null
                    }


                    val scheduledFuture = controller.autoCancelHandle
                    if (scheduledFuture != null) {
                        scheduledFuture.cancel(true)
                        controller.autoCancelHandle = null
                    }

                    // The new future is stored only after the earlier completers are finished and
                    // their listeners removed.
                    controller.runningActionCompleter = future


                    val afRectangles = aFMeteringRegions.toTypedArray()
                    val aeRectangles = aEMeteringRegions.toTypedArray()
                    val awbRectangles = awbMeteringRegions.toTypedArray()
                    val executor = controller.scheduler
                    val cameraControl = controller.cameraControl


                    (cameraControl.sessionCallback.resultListeners as HashSet<Any?>)
                        .remove(controller.sessionUpdateListener)


                    val scheduledFuture2 = controller.autoCancelHandle
                    if (scheduledFuture2 != null) {
                        scheduledFuture2.cancel(true)
                        controller.autoCancelHandle = null
                    }


                    val scheduledFuture3 = controller.focusTimeoutHandle
                    if (scheduledFuture3 != null) {
                        scheduledFuture3.cancel(true)
                        controller.focusTimeoutHandle = null
                    }

                    controller.afRects = afRectangles
                    controller.aeRects = aeRectangles
                    controller.awbRects = awbRectangles

                    val sessionUpdateId: Long
                    // With AF regions, focus becomes pending and an AF trigger follows the session
                    // update. Without them, focus counts as completed but not successful.
                    if (afRectangles.size > 0) {
                        controller.isInAfAutoMode = true
                        controller.isFocusCompleted = false
                        controller.isFocusSuccessful = false

                        // The id returned by the update is passed to the result listener below.
                        sessionUpdateId = cameraControl.updateSessionConfig()
                        controller.triggerAf(true)
                    } else {
                        controller.isInAfAutoMode = false
                        controller.isFocusCompleted = true
                        controller.isFocusSuccessful = false

                        sessionUpdateId = cameraControl.updateSessionConfig()
                    }

                    controller.afState = 0


                    val result = cameraControl.getSupportedAfMode(1)

                    controller.sessionUpdateListener = AfResultListener(controller, result == 1, sessionUpdateId)
                    cameraControl.addCaptureResultListener(controller.sessionUpdateListener)

                    // The counter rises by one per request, and both timeout tasks carry it. For
                    // example, a task made for request 3 holds 3 while the counter may already be
                    // 4.
                    val l2 = controller.focusTimeoutCounter + 1L
                    controller.focusTimeoutCounter = l2

                    val timeoutTask = FocusTimeoutTask(1, l2, controller)

                    // The focus timeout is 5000 ms. Auto-cancel is scheduled only when its
                    // duration is above 0.
                    controller.focusTimeoutHandle = executor.schedule(timeoutTask, 5000L, TimeUnit.MILLISECONDS)


                    val autoCancelDuration = meteringPoints.autoCancelDurationMs
                    if (autoCancelDuration > 0L) {
                        controller.autoCancelHandle =
                            executor.schedule(FocusTimeoutTask(2, l2, controller), autoCancelDuration, TimeUnit.MILLISECONDS)
                    }
                }
                return
            }
            19 -> {

                val webBridgeHelper = first as WebBridgeHelper


                val view = second as WebView?


                val callback = third as ResultCallback
                val mWebView = webBridgeHelper.webView

                // The result is delivered only if the helper still holds this very WebView
                // instance, checked by identity.
                if (mWebView === view) {
                    callback.invoke(webBridgeHelper.result)
                }
                return
            }
            20 -> {
                val iMCenter = first as IMCenter?


                val message = second as Message?


                val profile = third as ReceivedProfile?
                IMCenter.b(iMCenter, message, profile)
                return
            }
            21 -> {
                val callback = first as IRongCoreCallback.CreateGroupCallback?
                val code = second as IRongCoreEnum.CoreErrorCode?
                val result = third as String?
                IRongCoreCallback.CreateGroupCallback.b(callback, code, result)
                return
            }
            22 -> {
                val callback = first as IRongCoreCallback.OperationCallbackEx?
                val errorCode = second as IRongCoreEnum.CoreErrorCode?
                val result = third
                IRongCoreCallback.OperationCallbackEx.b(callback, errorCode, result)
                return
            }
            23 -> {

                val clientRef = first as Ref.ObjectRef<*>


                val version = second as InAppPurchaseUtils.BillingClientVersion?


                val context = third as Context?
                if (!CrashGuard.crashingClasses.contains(SubscriptionLogger::class.java)) {
                    try {


                        val client = (clientRef.element as BillingClientWrapper)

                        client.queryPurchaseHistory(
                            InAppPurchaseUtils.IAPProductType.SUBS,
                            LogPurchaseTask(version, context, 1),
                        )
                    } catch (th: Throwable) {
                        CrashGuard.handleThrowable(th, SubscriptionLogger::class.java)
                    }
                }
                return
            }
            24 -> {

                val wrapper = first as HistoryBillingWrapper


                val type = second as InAppPurchaseUtils.IAPProductType


                val completion = third as Runnable?
                if (!CrashGuard.crashingClasses.contains(HistoryBillingWrapper::class.java)) {
                    try {
                        // The listener type is only known as a Class at run time. A dynamic proxy
                        // implements it, and the query method is invoked reflectively.
                        val classesToProxy = arrayOfNulls<Class<*>>(1)


                        classesToProxy[0] = wrapper.listenerClass

                        val value =
                            Proxy.newProxyInstance(
                                wrapper.listenerClass.classLoader,
                                classesToProxy,
                                PurchaseHistoryHandler(wrapper, type, completion),
                            )
                        AppUtils2.invokeMethodSafely(
                            wrapper.billingClientClass,

                            wrapper.getBillingClient(),

                            wrapper.queryMethod,


                            arrayOf<Any?>(type.a, value),
                        )
                    } catch (th2: Throwable) {
                        CrashGuard.handleThrowable(th2, HistoryBillingWrapper::class.java)
                    }
                }
                return
            }
            25 -> {

                val wrapper = first as ProductTypeBillingWrapper


                val type = second as InAppPurchaseUtils.IAPProductType?


                val completion = third as Runnable?
                if (!CrashGuard.crashingClasses.contains(ProductTypeBillingWrapper::class.java)) {
                    try {
                        val classesToProxy = arrayOfNulls<Class<*>>(1)


                        classesToProxy[0] = wrapper.listenerClass

                        val value =
                            Proxy.newProxyInstance(
                                wrapper.listenerClass.classLoader,
                                classesToProxy,
                                BillingProxyHandler(wrapper, arrayOf(type, completion), 1),
                            )
                        AppUtils2.invokeMethodSafely(
                            wrapper.billingClientClass,

                            wrapper.getBillingClient(),

                            wrapper.queryMethod,


                            arrayOf<Any?>(wrapper.toQueryParams(type), value),
                        )
                    } catch (th3: Throwable) {
                        CrashGuard.handleThrowable(th3, ProductTypeBillingWrapper::class.java)
                    }
                }
                return
            }
            26 -> {
                val switch = first as ErrorCallback
                val existing = second as LiveObserver?
                val new = third as LiveObserver
                val mutableLiveData = switch.liveData as MutableLiveData<Any?>


                // The previous observer is removed first, so only one stays attached.
                // observeForever has no lifecycle, so removal must be explicit.
                if (existing != null) {
                    mutableLiveData.removeObserver(existing)
                }
                mutableLiveData.observeForever(new)
                return
            }
            27 -> {

                val update = first as PlaybackInfoUpdate


                val queue = second as PeriodQueue


                val periodId = third as PeriodId?

                val collector = update.analyticsCollector
                val periodIds = queue.getPeriodIds()
                val tracker = collector.periodQueueTracker
                val player = collector.player

                // The playing period is the head of the queue. With an empty queue, the earlier
                // playing and reading periods stay as they were.
                tracker.queue = ImmutableList.t(periodIds)

                if (!periodIds.isEmpty()) {
                    tracker.playingPeriod = periodIds.get(0) as PeriodId?

                    tracker.readingPeriod = periodId
                }

                // The current period is computed only while it is still unset.
                if (tracker.currentPeriod == null) {
                    tracker.currentPeriod = PeriodQueueTracker.findCurrentPeriod(
                        player,
                        tracker.queue as ImmutableList<*>?,
                        tracker.playingPeriod as PeriodId?,
                        tracker.period as TimelinePeriod?,
                    )
                }

                tracker.updateTimelines((player as PlayerImpl).getCurrentTimeline())
                return
            }
            28 -> {
                val dispatcher = first as MediaEventDispatcher


                val listener = second as MediaEventListener


                val data = third as MediaEventData?
                listener.onMediaEvent(dispatcher.windowIndex, dispatcher.mediaPeriodId, data)
                return
            }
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
