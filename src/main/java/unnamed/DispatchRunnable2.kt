package unnamed

import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.IInterface
import android.os.Looper
import android.os.StrictMode
import android.os.SystemClock
import android.util.Log
import android.view.Surface
import android.view.Window
import android.widget.FrameLayout
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.loader.content.ModernAsyncTask.Status
import androidx.work.ListenableWorker

import com.blankj.utilcode.util.NetworkUtils.NetworkChangedReceiver
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.internal.zav
import com.google.android.gms.internal.play_billing.zzbt
import com.google.android.gms.internal.play_billing.zzie
import com.google.android.gms.signin.internal.zak
import com.google.android.gms.tasks.Task
import com.luck.lib.camerax.CustomCameraView
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.textureview.InnerTextureView

import io.rong.imkit.IMCenter
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.TextMessage

import java.lang.reflect.Method
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.jvm.internal.Ref

import live.vopa.base.bean.FaceBean
import live.vopa.base.manager.RoomManager
import live.vopa.base.widget.ExpressionImgView
import live.vopa.room.RoomJoinActivity

// Each kind selects one deferred action; target and argument carry its operands.
class DispatchRunnable2 : Runnable {
    val kind: Int
    val target: Any?
    val argument: Any?

    constructor(dispatcher: PostDispatcher) {
        // This constructor always yields kind 5 with a new encoder as target.
        this.kind = 5
        this.argument = dispatcher
        this.target = EventMessageEncoder(21, false)
    }

    /**
     * Note the order: this constructor takes argument before target, while the next takes target
     * before argument.
     */
    constructor(kind: Int, argument: Any?, target: Any?, flag: Boolean) {
        this.kind = kind
        this.argument = argument
        this.target = target
    }

    constructor(kind: Int, target: Any?, argument: Any?) {
        this.kind = kind
        this.target = target
        this.argument = argument
    }

    override fun run() {
        when (this.kind) {
            0 -> {
                val callback = this.argument as BillingOverrideCallback
                val future: Future<*> = this.target as ObservableFuture
                // A failure the future exposes directly is reported without calling get().
                if (future is FailureAwareFuture) {
                    val failure: Throwable? = future.failureCause()
                    if (failure != null) {
                        callback.onFailure(failure)
                        return
                    }
                }
                var billingConfig: Any? = null
                try {
                    // The future must already be complete, so get() never blocks here. Otherwise
                    // the IllegalStateException reaches the Throwable handler and is reported
                    // through onFailure.
                    if (!future.isDone) {
                        throw IllegalStateException(Texts.format("Future was expected to be done: %s", future))
                    }
                    var interrupted = false
                    // get() is retried after each interruption so the already-computed value is
                    // still read. The interrupt flag is restored afterwards, on success or
                    // failure, so the caller's thread still sees it.
                    while (true) {
                        try {
                            billingConfig = future.get()
                        } catch (exception: InterruptedException) {
                            interrupted = true
                            continue
                        } catch (throwable: Throwable) {
                            if (interrupted) {
                                Thread.currentThread().interrupt()
                            }
                            throw throwable
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt()
                        }
                        break
                    }
                } catch (exception: ExecutionException) {
                    callback.onFailure(exception.cause)
                    return
                } catch (throwable: Throwable) {
                    callback.onFailure(throwable)
                    return
                }
                val overrideValue = billingConfig as Int
                val logger = callback.logger as BillingLogger
                // Only a positive value counts as an override; zero or negative runs the fallback.
                // For example, 3 produces an outcome carrying 3, which is logged and passed to the
                // consumer.
                if (overrideValue > 0) {
                    val outcome = BillingOutcomes.create(overrideValue, "Billing override value was set by a license tester.")
                    logger.logFailure(zzie.LICENSE_TESTER_BILLING_OVERRIDE, callback.operationType, outcome)
                    (callback.resultConsumer as OutcomeConsumer).accept(outcome)
                } else {
                    (callback.fallback as Runnable).run()
                }
            }
            1 -> {
                (this.target as RecreationTracker).token = this.argument
            }
            2 -> {
                val token: Any? = this.argument
                val activityThread: Any? = this.target
                try {
                    // The overload that takes a reason string is preferred when it was resolved;
                    // otherwise the three-argument form is used.
                    val method: Method? = RecreationHelper.performStopWithReason
                    if (method != null) {
                        method.invoke(activityThread, token, false, "AppCompat recreation")
                    } else {
                        RecreationHelper.performStop.invoke(activityThread, token, false)
                    }
                } catch (catchParam: RuntimeException) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown. Subclasses and other messages are swallowed, and any other
                    // Throwable is only logged.
                    if (catchParam.javaClass == RuntimeException::class.java && catchParam.message != null && catchParam.message!!.startsWith("Unable to stop")) {
                        throw catchParam
                    }
                } catch (catchParam: Throwable) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", catchParam)
                }
            }
            3 -> {
                PlayerController.startPlayback(this.target as PlayerController, this.argument as VideoSource)
            }
            4 -> {
                val animView = this.target as AnimView
                // Previous views are removed so only one texture view is attached at a time.
                animView.removeAllViews()
                val innerTextureView = InnerTextureView(this.argument as Context)
                innerTextureView.setPlayer(animView.player)
                innerTextureView.setOpaque(false)
                innerTextureView.setSurfaceTextureListener(animView)
                val scaleUtil: com.tencent.qgame.animplayer.util.a = animView.g
                val layoutParams = innerTextureView.getLayoutParams() as? FrameLayout.LayoutParams
                    ?: FrameLayout.LayoutParams(-1, -1)
                // A computed layout is used only when all four values are positive. Otherwise the
                // existing params, or match-parent (-1) on both axes, are kept.
                innerTextureView.setLayoutParams(
                    if (scaleUtil.d > 0 && scaleUtil.e > 0 && scaleUtil.f > 0 && scaleUtil.g > 0) {
                        scaleUtil.a().a(scaleUtil.d, scaleUtil.e, scaleUtil.f, scaleUtil.g, layoutParams)
                    } else {
                        layoutParams
                    }
                )
                animView.e = innerTextureView
                animView.addView(innerTextureView)
            }
            5 -> {
                // The encoder was created fresh by the single-argument constructor. An empty queue
                // is reported through Diagnostics.fail and nothing is delivered.
                val pendingPost: QueuedPost? = (this.target as EventMessageEncoder).takePending()
                if (pendingPost != null) {
                    (this.argument as PostDispatcher).deliver(pendingPost)
                } else {
                    Diagnostics.fail("No pending post available")
                }
            }
            6 -> {
                val holder = this.target as FontCallbackHolder
                val typeface = this.argument as Typeface?
                val listener = holder.callback as FontLoadListener?
                listener?.onTypefaceLoaded(typeface)
            }
            7 -> {
                // The value is re-read for each entry, and lastValue is stored before dispatch so
                // the entry already holds what it is notified with.
                for (entry in this.target as ArrayList<ObserverEntry>) {
                    val value: Any? = (this.argument as ValueSource).value
                    entry.lastValue = value
                    entry.dispatch(entry.key, value)
                }
            }
            8 -> {
                val customCameraView = this.argument as CustomCameraView
                try {
                    customCameraView.c = (this.target as PendingResultFuture).get() as androidx.camera.lifecycle.d
                    customCameraView.f()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            9 -> {
                (this.target as ExpressionImgView).removeCallbacks(this)
                val face = this.argument as FaceBean
                // Label 1 is used both as the only shown label and as the second show area, giving
                // show_area [0, 1].
                val labelId: Int = 1
                val roomInfoResp = RoomManager.roomInfoResp
                // Without room info nothing is added or sent.
                if (roomInfoResp != null) {
                    val roomId = RoomManager.roomId
                    val pushExtraBean = roomInfoResp.userLabelData
                    pushExtraBean.room_id = roomInfoResp.roomInfo.roomId
                    val textMessage: MessageContent = TextMessage.obtain("<font></font>")
                    pushExtraBean.type = face.gameType
                    val userHomeResp = UserCache.currentUser()
                    if (userHomeResp != null) {
                        pushExtraBean.nickname = userHomeResp.nickname
                        val special = userHomeResp.special
                        pushExtraBean.nickname_special = special?.nameSpecial
                        pushExtraBean.nobility_icon = userHomeResp.nobilityIcon
                        pushExtraBean.rank_icon = userHomeResp.levelIcon
                        pushExtraBean.special = userHomeResp.special
                    }
                    pushExtraBean.user_id = face.user_id
                    pushExtraBean.number = face.number.toString()
                    val labelIds = ArrayList<Int>()
                    labelIds.add(labelId)
                    pushExtraBean.show_label_id = labelIds
                    val showArea = ArrayList<Int>()
                    showArea.add(0)
                    showArea.add(labelId)
                    pushExtraBean.show_area = showArea
                    textMessage.setExtra(JsonHelper.toJson(pushExtraBean))
                    // The chat room id is "room_" followed by the room id; for example, 42 gives
                    // "room_42".
                    val message = Message.obtain(String.format("room_%s", roomId), Conversation.ConversationType.CHATROOM, textMessage)
                    // The message is added to the local list before it is sent.
                    RoomManager.addMessage(message, true, null)
                    IMCenter.getInstance().sendMessage(message, null, null, null)
                }
            }
            10 -> {
                val config = this.argument as WorkerThreadConfig
                // This policy applies only to the current thread. With penaltyDeath, any network
                // access on it terminates the process.
                if (config.strictNetwork) {
                    StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build())
                }
                try {
                    (this.target as Runnable).run()
                } catch (e: Throwable) {
                    // Level 6 is Log.ERROR. A throwable from the task is swallowed so the worker
                    // thread keeps running.
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", e)
                    }
                }
            }
            11 -> {
                val decoder = this.target as com.tencent.qgame.animplayer.c
                val source = this.argument as VideoSource
                val player: PlayerController = decoder.j
                val mediaExtractor = Ref.ObjectRef<MediaExtractor?>()
                mediaExtractor.element = null
                val mediaCodec = Ref.ObjectRef<MediaCodec?>()
                mediaCodec.element = null
                val mediaFormat = Ref.ObjectRef<MediaFormat?>()
                mediaFormat.element = null
                try {
                    val extractor = MediaExtractor()
                    source.setDataSource(extractor)
                    mediaExtractor.element = extractor
                    val trackCount = extractor.trackCount
                    var trackIndex = 0
                    // The first track whose mime starts with "video/" is selected. trackIndex
                    // becomes -1 when no track matches, for example when the source has only audio
                    // tracks.
                    while (true) {
                        if (trackIndex >= trackCount) {
                            trackIndex = -1
                            break
                        }
                        val trackFormat = extractor.getTrackFormat(trackIndex)
                        val trackMime: String = trackFormat.getString("mime") ?: ""
                        if (trackMime.startsWith("video/")) {
                            break
                        }
                        trackIndex++
                    }
                    if (trackIndex < 0) {
                        throw RuntimeException("No video track found")
                    }
                    mediaExtractor.element!!.selectTrack(trackIndex)
                    val format: MediaFormat? = mediaExtractor.element!!.getTrackFormat(trackIndex)
                    mediaFormat.element = format
                    if (format == null) {
                        throw RuntimeException("format is null")
                    }
                    val codecSupport: MediaCodecSupport = MediaCodecSupport.instance
                    val mime: String? = format.getString("mime")
                    // When the stream is HEVC and the device has no decoder for "video/hevc", an
                    // error is reported and the method returns before any renderer or codec is
                    // created.
                    if ((mime ?: "").contains("hevc") && !codecSupport.isSupported("video/hevc")) {
                        decoder.u(10008, "0x8 hevc not support sdk:" + Build.VERSION.SDK_INT + ",support hevc:" + codecSupport.isSupported("video/hevc"))
                        decoder.e(null, null)
                        return
                    }
                    decoder.p = mediaFormat.element!!.getInteger("width")
                    decoder.q = mediaFormat.element!!.getInteger("height")
                    // The renderer is created once and reused on later runs. A missing surface
                    // texture leaves it null and is reported as a render failure.
                    try {
                        if (decoder.a == null) {
                            val surfaceTexture: SurfaceTexture? = player.animView.getSurfaceTexture()
                            if (surfaceTexture != null) {
                                val newRenderer = SurfaceRenderer(surfaceTexture)
                                newRenderer.configure(decoder.d, decoder.e)
                                decoder.a = newRenderer
                            }
                        }
                        if (decoder.a == null) {
                            throw RuntimeException("render create fail")
                        }
                    } catch (e: Throwable) {
                        decoder.u(10004, "0x4 render create fail e=$e")
                        decoder.e(null, null)
                        return
                    }
                    decoder.c(decoder.p, decoder.q)
                    val renderer: SurfaceRenderer? = decoder.a
                    if (renderer != null) {
                        // The texture is built on the renderer's first texture id, and its buffer
                        // is sized to the video's width and height read above.
                        val surfaceTexture = SurfaceTexture(renderer.textureIds[0])
                        surfaceTexture.setOnFrameAvailableListener(decoder)
                        surfaceTexture.setDefaultBufferSize(decoder.p, decoder.q)
                        decoder.m = surfaceTexture
                        renderer.onSurfaceReady()
                    }
                } catch (e: Throwable) {
                    // Any failure before the codec stage passes whatever extractor and codec exist
                    // so far to the release call.
                    decoder.u(10001, "0x1 MediaExtractor exception e=$e")
                    decoder.e(mediaCodec.element, mediaExtractor.element)
                    return
                }
                try {
                    val codecMime: String? = mediaFormat.element!!.getString("mime")
                    // A null mime is passed as an empty string, which makes codec creation fail
                    // into the 10002 branch.
                    val codec = MediaCodec.createDecoderByType(codecMime ?: "")
                    // The decoder renders into a Surface wrapping the texture stored at 329, so
                    // this stage must follow the renderer setup.
                    codec.configure(mediaFormat.element, Surface(decoder.m), null, 0)
                    codec.start()
                    val handler: Handler? = decoder.c.b
                    handler?.post(DecodeLoopRunnable(codec, decoder, mediaExtractor, mediaCodec, 1))
                    mediaCodec.element = codec
                } catch (e: Throwable) {
                    decoder.u(10002, "0x2 MediaCodec exception e=$e")
                    decoder.e(mediaCodec.element, mediaExtractor.element)
                }
            }
            // intercepted() resumes through the continuation's dispatcher rather than on the
            // thread running this runnable.
            12 -> {
                (this.target as Continuation<Any?>).intercepted().resumeWith(Result.failure(this.argument as Exception))
            }
            13 -> {
                val task = this.argument as BackgroundLoadTask
                val result: Any? = this.target
                val cancelled = task.cancelled.get()
                val loader: LiveDataLoader = task.loader
                // Results of a cancelled or superseded task are dropped. If it was the cancelling
                // task, the pending task is started. An abandoned loader also drops the result but
                // keeps currentTask set.
                if (cancelled) {
                    if (loader.cancellingTask === task) {
                        SystemClock.uptimeMillis()
                        loader.cancellingTask = null
                        loader.executePendingTask()
                    }
                } else if (loader.currentTask !== task) {
                    if (loader.cancellingTask === task) {
                        SystemClock.uptimeMillis()
                        loader.cancellingTask = null
                        loader.executePendingTask()
                    }
                } else if (!loader.abandoned) {
                    SystemClock.uptimeMillis()
                    loader.currentTask = null
                    val liveData = loader.liveData as MutableLiveData<Any?>?
                    if (liveData != null) {
                        // setValue is only allowed on the main thread; from any other thread the
                        // value is posted instead.
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            liveData.setValue(result)
                        } else {
                            liveData.postValue(result)
                        }
                    }
                }
                // The task is marked FINISHED on every path, including when the result was
                // dropped.
                task.status = Status.FINISHED
            }
            14 -> {
                val receiver = this.argument as NetworkChangedReceiver
                val listeners = receiver.b
                val size = listeners.size
                listeners.add(this.target as NetworkStatusListener)
                // The system receiver is registered only when the first listener arrives, that is,
                // on the change from 0 to 1 listeners. The current network type is captured first
                // as the baseline for later changes.
                if (size == 0 && listeners.size == 1) {
                    receiver.a = NetworkTypes.current()
                    val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
                    AppHolder.app().registerReceiver(NetworkReceiverHolder.instance, filter)
                }
            }
            15 -> {
                (this.argument as ItemListAdapter).setItems(this.target as ArrayList<*>)
            }
            16 -> {
                val dispatcher = this.argument as ValueDispatcher
                dispatcher.setValue(this.target)
                // The value is set before notifying, so observers read the new value.
                dispatcher.notifyChanged()
            }
            17 -> {
                val call = this.argument as CancellableCall<Any?>
                // The call is resumed only while it is still active.
                if (call.isActive()) {
                    call.resumeWith(Result.success(Unit))
                }
            }
            18 -> {
                (this.argument as CancellableCall<*>).invokeOnCancellation(this.target as CancelHandler)
            }
            19 -> {
                val now: Long = SystemClock.elapsedRealtime()
                val activity = this.argument as RoomJoinActivity
                // elapsedRealtime must match the clock used for entryStartedAt. For example, 1000
                // at entry and 1850 now logs "cost=850ms".
                PerfLog.log(3, "RoomEntryPerf", "join_first_frame cost=" + (now - activity.entryStartedAt) + "ms static_room=true")
            }
            20 -> {
                val tracker = this.target as TaskTracker
                try {
                    (this.argument as Runnable).run()
                } finally {
                    // The tracker is finished even if the runnable throws.
                    tracker.finish()
                }
            }
            21 -> {
                ToastHelper.getInstance()
                // The application context is used so the toast does not hold the activity.
                val context: Context = (this.target as Context).applicationContext
                val message = this.argument as String
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, message, 0).show()
                ToastState.lastMessage = message
            }
            22 -> {
                // A missing window is skipped and any exception is ignored.
                try {
                    val window: Window? = (this.target as Activity).window
                    window?.setSoftInputMode(this.argument as Int)
                } catch (e: Exception) {
                }
            }
            23 -> {
                val setupTask = this.argument as ForegroundSetupTask
                val resultFuture: androidx.work.impl.utils.futures.b<*> = setupTask.future
                val workSpec: WorkSpecData = setupTask.workSpec
                try {
                    val foregroundDetails = (this.target as androidx.work.impl.utils.futures.b<*>).get() as ForegroundDetails?
                    if (foregroundDetails == null) {
                        val message = "Worker was marked important (" + workSpec.workerClassName + ") but did not provide ForegroundInfo"
                        throw IllegalStateException(message)
                    }
                    WorkLogger.get().debug()
                    val worker: ListenableWorker = setupTask.worker
                    worker.e = true
                    val updater: ForegroundInfoUpdater = setupTask.foregroundUpdater
                    val context: Context = setupTask.context
                    val id: UUID = worker.b.a
                    val updateFuture = androidx.work.impl.utils.futures.b<Void>()
                    updater.taskExecutor.execute(ForegroundUpdateTask(updater, updateFuture, id, foregroundDetails, context))
                    // The result future completes with whatever the foreground update future
                    // produces.
                    resultFuture.l(updateFuture)
                } catch (e: Throwable) {
                    resultFuture.k(e)
                }
            }
            24 -> {
                // gms SignInCoordinator.zaa (sign-in response to account accessor): library-internal, the served play-services-base runs its own
            }
            25 -> {
                val client = this.target as BillingClientCore
                val outcome = this.argument as BillingOutcome
                // Without a listener the update is only logged.
                val listener = client.broadcastBinding.listener as PurchasesListener?
                if (listener != null) {
                    (client.broadcastBinding.listener as PurchasesListener).onUpdated(outcome, null)
                } else {
                    com.google.android.gms.internal.play_billing.a.i("BillingClient", "No valid listener is set in BroadcastManager")
                }
            }
            26 -> {
                val client = this.target as BillingClientCore
                val request = this.argument as QueryRequest
                val timeoutOutcome: BillingOutcome = BillingOutcomes.serviceTimeout
                // The timeout is recorded before the waiting call is resumed.
                client.recordFailure(zzie.EXECUTE_ASYNC_TIMEOUT, 7, timeoutOutcome)
                val purchases = zzbt.u<Any?>()
                zzbt.u<Any?>()
                val call = request.callback as CancellableCall<Any?>
                val productId = request.key as String
                val iterator = purchases.listIterator(0)
                var match: Any? = null
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    if ((next as PurchaseEntry).productId == productId) {
                        match = next
                        break
                    }
                }
                val entry = match as PurchaseEntry?
                if (call.isActive()) {
                    call.resumeWith(Result.success(PurchasesOutcome(timeoutOutcome, entry)))
                }
            }
            27 -> {
                val holder = this.argument as TaskListenerHolder
                // The listener is invoked while holding the holder's lock.
                synchronized(holder.lock) {
                    (holder.listener as TaskCompleteListener).onComplete(this.target as Task<*>)
                }
            }
            else -> {
                // This branch serves every kind not listed above. The latch is counted down after
                // the task call, releasing waiting threads.
                val holder = this.argument as TaskListenerHolder
                synchronized(holder.lock) {
                    val latchListener = holder.listener as LatchListener
                    (this.target as Task<*>).b()
                    (latchListener.latch as CountDownLatch).countDown()
                }
            }
        }
    }

    override fun toString(): String {
        // Only kind 0 gets a custom description naming its callback; other kinds use the default.
        if (this.kind != 0) {
            return super.toString()
        }
        val describer = ObjectDescriber(DispatchRunnable2::class.java.simpleName, 15)
        val callback = this.argument as BillingOverrideCallback
        val node = DescriptionNode()
        (describer.tail as DescriptionNode).next = node
        describer.tail = node
        node.value = callback
        return describer.toString()
    }
}
