/*
 * Defers one of several actions as a Runnable: the integer kind fixed at construction picks a
 * branch in run, and target and argument hold that branch's operands. run casts them unchecked, so
 * they must match what the chosen kind expects. The branches with bodies post a face result to the
 * room chat, resume or hook kotlinx coroutine continuations, register a network listener, refill a
 * picker adapter, log room-entry timing, show a toast, or set an activity's soft-input mode.
 * Nothing changes after construction, so one instance can be posted more than once.
 */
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
import androidx.work.ListenableWorker

import com.blankj.utilcode.util.NetworkUtils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.internal.zav
import com.google.android.gms.signin.internal.zak
import com.google.android.gms.tasks.Task
import com.luck.lib.camerax.CustomCameraView
import com.tencent.qgame.animplayer.AnimView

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
import kotlinx.coroutines.CancellableContinuation

import live.vopa.base.bean.FaceBean
import live.vopa.base.manager.RoomManager
import live.vopa.base.widget.ExpressionImgView
import live.vopa.room.RoomJoinActivity

// Each kind selects one deferred action; target and argument carry its operands.
class DispatchRunnable2 : Runnable {
    /**
     * Chooses the branch in run. It is assigned once in a constructor and never changes.
     */
    val kind: Int
    /**
     * Its type depends on kind: a view, continuation, context, activity, list or listener. A
     * mismatch surfaces as a ClassCastException only when run executes.
     */
    val target: Any?
    val argument: Any?

    constructor(dispatcher: org.greenrobot.eventbus.EventBus) {
        // This constructor always yields kind 5 (EventBus AsyncPoster).
        this.kind = 5
        this.argument = dispatcher
        this.target = null // EventBus AsyncPoster: its PendingPostQueue lives in the served EventBus
    }

    /**
     * Takes argument before target, the reverse of the three-argument constructor, so callers must
     * pass operands in this order.
     */
    constructor(kind: Int, argument: Any?, target: Any?, flag: Boolean) {
        this.kind = kind
        this.argument = argument
        this.target = target
    }

    /**
     * Takes target before argument.
     */
    constructor(kind: Int, target: Any?, argument: Any?) {
        this.kind = kind
        this.target = target
        this.argument = argument
    }

    /**
     * Each branch casts its operands without checks, so a wrongly built instance fails when it
     * runs, not when it is constructed.
     */
    override fun run() {
        when (this.kind) {
            0 -> {} // library: com.android.billingclient.api.BillingClientImpl (license-tester billing override)
            1 -> {} // library: androidx.core.app.ActivityRecreator (records the activity token)
            2 -> {} // library: androidx.core.app.ActivityRecreator (performStopActivity by reflection)
            3 -> {} // library: com.tencent.qgame.animplayer.HardDecoder (VAP; starts playback)
            4 -> {} // library: com.tencent.qgame.animplayer.AnimView (VAP; attaches its InnerTextureView)
            5 -> {} // library: org.greenrobot.eventbus.AsyncPoster.run
            6 -> {} // library: androidx.core.content.res.ResourcesCompat.FontCallback.callbackSuccessAsync
            7 -> {} // library: an observable's observer list notified with the current value (class not identified)
            8 -> {} // library: com.luck.lib.camerax.CustomCameraView (binds the camera provider)
            // Target is an ExpressionImgView and argument a FaceBean. The runnable first removes
            // itself from the view's pending callbacks, so a copy still queued there will not run
            // again.
            9 -> {
                (this.target as ExpressionImgView).removeCallbacks(this)
                val face = this.argument as FaceBean
                val labelId: Int = 1
                val roomInfoResp = RoomManager.roomInfoResp
                if (roomInfoResp != null) {
                    val roomId = RoomManager.roomId
                    // With no label data the branch returns silently, and no message is added or
                    // sent.
                    val pushExtraBean = roomInfoResp.userLabelData ?: return
                    // The bean is the object held by roomInfoResp and is edited in place, so its
                    // fields persist between runs.
                    pushExtraBean.room_id = roomInfoResp.roomInfo.roomId
                    val textMessage: MessageContent = TextMessage.obtain("<font></font>")
                    pushExtraBean.type = face.gameType
                    val userHomeResp = AuthSession.getUserHome()
                    // Profile fields are filled only when a user home is available; otherwise
                    // values left from an earlier run stay on the shared bean.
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
                    // With labelId 1, show_label_id becomes [1] and show_area becomes [0, 1].
                    val labelIds = ArrayList<Int>()
                    labelIds.add(labelId)
                    pushExtraBean.show_label_id = labelIds
                    val showArea = ArrayList<Int>()
                    showArea.add(0)
                    showArea.add(labelId)
                    pushExtraBean.show_area = showArea
                    textMessage.setExtra(JsonHelper.toJson(pushExtraBean))
                    // The chatroom target id is "room_" plus RoomManager.roomId, e.g. roomId 42
                    // gives "room_42". The message goes to RoomManager before IMCenter sends it.
                    val message = Message.obtain(String.format("room_%s", roomId), Conversation.ConversationType.CHATROOM, textMessage)
                    RoomManager.addMessage(message, true, null)
                    IMCenter.getInstance().sendMessage(message, null, null, null)
                }
            }
            10 -> {} // library: com.bumptech.glide.load.engine.executor.GlideExecutor.DefaultThreadFactory
            11 -> {} // library: com.tencent.qgame.animplayer.HardDecoder (VAP; extractor, codec and renderer setup)
            // Target is a suspended Continuation and argument an Exception. intercepted() routes
            // the resumption through the continuation's dispatcher, and the failure makes the
            // suspended call throw that exception.
            12 -> {
                (this.target as Continuation<Any?>).intercepted().resumeWith(Result.failure(this.argument as Exception))
            }
            13 -> {} // library: androidx.loader.content.ModernAsyncTask.postResult / AsyncTaskLoader.dispatchOnLoadComplete
            14 -> {
                // library: com.blankj.utilcode.util.NetworkUtils.NetworkChangedReceiver.registerListener
                NetworkUtils.registerNetworkStatusChangedListener(this.target as NetworkUtils.OnNetworkStatusChangedListener)
            }
            // Argument is the adapter and target the list that replaces its items.
            15 -> {
                (this.argument as PickerAdapter).setItems(this.target as ArrayList<*>)
            }
            16 -> {} // library: an observable value holder, set then notified (class not identified)
            // The isActive check skips continuations that were already cancelled or resumed, since
            // resuming an already resumed CancellableContinuation throws IllegalStateException.
            17 -> {
                val call = this.argument as CancellableContinuation<Any?>
                if (call.isActive) {
                    call.resumeWith(Result.success(kotlin.Unit))
                }
            }
            // kotlinx.coroutines allows one cancellation handler per continuation, so posting this
            // kind twice for the same continuation throws IllegalStateException.
            18 -> {
                (this.argument as CancellableContinuation<*>).invokeOnCancellation(this.target as (Throwable?) -> kotlin.Unit)
            }
            // The cost is elapsedRealtime minus entryStartedAt. For example, now 15300 and start
            // 15000 log "cost=300ms", which is meaningful only if entryStartedAt came from the
            // same clock.
            19 -> {
                val now: Long = SystemClock.elapsedRealtime()
                val activity = this.argument as RoomJoinActivity
                AppLogger.log(3, "RoomEntryPerf", "join_first_frame cost=" + (now - activity.entryStartedAt) + "ms static_room=true")
            }
            20 -> {} // library: androidx.work.impl.utils.SerialExecutorImpl.Task.run
            // Target is any Context. Using its application context keeps the toast from
            // referencing an activity, and duration 0 is Toast.LENGTH_SHORT.
            21 -> {
                ToastHelper.getInstance()
                val context: Context = (this.target as Context).applicationContext
                val message = this.argument as String
                Toast.makeText(context, message, 0).show()
                // The text is recorded only after show returns, so a failing show leaves the
                // previous lastMessage in place.
                ToastState.lastMessage = message
            }
            // Target is an Activity and argument the soft-input mode flags. Any exception,
            // including a ClassCastException from these casts, is swallowed and the mode stays
            // unchanged.
            22 -> {
                try {
                    val window: Window? = (this.target as Activity).window
                    window?.setSoftInputMode(this.argument as Int)
                } catch (e: Exception) {
                }
            }
            23 -> {} // library: androidx.work.impl.WorkForegroundRunnable
            24 -> {} // library: com.google.android.gms.common.api.internal.zact (sign-in coordinator)
            25 -> {} // library: com.android.billingclient.api.BillingClientImpl (BroadcastManager purchases update)
            26 -> {} // library: com.android.billingclient.api.BillingClientImpl (async execute timeout)
            27 -> {} // library: com.google.android.gms.tasks.zzm (OnCompleteListener on its executor)
            else -> {} // library: com.google.android.gms.tasks.zzad (completion latch countdown)
        }
    }

    /**
     * Returns Object's default class-name-and-hash text for every kind.
     */
    override fun toString(): String {
        // Kind 0 (play_billing) described its callback through a toStringHelper; all kinds use the default now.
        return super.toString()
    }
}
