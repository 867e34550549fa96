package unnamed

import android.content.Context
import android.graphics.Typeface
import android.os.Trace
import android.widget.TextView
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ui.DefaultTimeBar
import io.rong.imkit.IMCenter
import io.rong.imkit.conversation.extension.RongExtension
import io.rong.imkit.conversationlist.viewmodel.ConversationListViewModel
import io.rong.imkit.feature.editmessage.EditMessageInputPanel
import io.rong.imkit.feature.editmessage.EditMessageManager
import io.rong.imkit.feature.expose.ExposeBatchSubmitManager
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.model.Message
import java.nio.MappedByteBuffer
import java.util.AbstractMap
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.jvm.internal.Ref
import live.vopa.core.ui.widget.CoreGradientTextView

/**
 * One Runnable type serves many posted actions. The kind picks the branch, and target is cast to
 * the type that branch expects, so a mismatched pair throws ClassCastException when run. Any kind
 * without its own branch treats target as an operation callback and reports success.
 */
class DispatchRunnable(
    val target: Any,
    val kind: Int,
) : Runnable {

    /**
     * Player messages always use kind 21. The host argument is not stored.
     */
    constructor(playerHost: PlayerInternalHost, message: PendingPlayerMessage) : this(message, 21)

    private fun loadFont() {
        val loader = target as FontMetadataLoader
        // If the callback is already null, the loader is no longer wanted, so the font fetch is
        // skipped entirely.
        synchronized(loader.lock) {
            if (loader.callback == null) {
                return
            }
        }
        try {
            val fontInfo = loader.retrieveFontInfo()
            val resultCode = fontInfo.resultCode
            if (resultCode == 2) {
                synchronized(loader.lock) {}
            }
            // Every non-zero result code, 2 included, ends in the catch below and reaches
            // onFailed.
            if (resultCode != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
            }
            // Each beginSection has its endSection in a finally, so trace sections still close in
            // reverse order when a step throws.
            val repo = try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val context: Context = loader.context
                val fonts = arrayOf(fontInfo)
                Trace.beginSection(TraceSectionNames.truncate("TypefaceCompat.createFromFontInfo"))
                val typeface: Typeface? = try {
                    TypefaceCompatHolder.impl.createFromFontInfo(context, fonts, 0)
                } finally {
                    Trace.endSection()
                }
                val buffer: MappedByteBuffer? = FontFileMapper.mapFile(loader.context, fontInfo.uri)
                // The metadata repo needs both the typeface and the mapped file. If either is
                // missing, the failure goes through onFailed.
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    EmojiMetadataRepo(typeface, EmojiMetadataParser.read(buffer))
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }
            // The callback is read again under the lock because it may have been cleared while the
            // font loaded. cleanUp runs on both the success and failure paths.
            synchronized(loader.lock) {
                loader.callback?.onLoaded(repo)
            }
            loader.cleanUp()
        } catch (e: Throwable) {
            synchronized(loader.lock) {
                loader.callback?.onFailed(e)
            }
            loader.cleanUp()
        }
    }

    override fun run() {
        when (kind) {
            0 -> {
                val holder = target as PendingRunnableHolder
                val pending = holder.pending
                // pending is cleared only after run() returns. If it throws, the runnable stays
                // set.
                if (pending != null) {
                    pending.run()
                    holder.pending = null
                }
            }
            1 -> DelayedTask.runTask(target as DelayedTask)
            2 -> {
                val page = target as ConversationPage
                // The list is rebuilt only while refresh is enabled, an adapter is set, and the
                // RecyclerView is idle (scroll state 0), so it never changes under an active
                // scroll.
                if (page.refreshEnabled && page.adapter != null && page.recyclerView.scrollState == 0) {
                    page.refreshList(page.viewModel.uiMessageLiveData.value)
                }
            }
            3 -> ConversationListViewModel.b(target as ConversationListViewModel)
            4 -> (target as CoreGradientTextView).refreshGradientColor()
            5 -> {
                val collector = target as PlayerAnalyticsDispatcher
                collector.sendEvent(collector.currentPlayerEventTime(), 1028, AnalyticsEventAction(7))
                val registry = collector.listeners
                @Suppress("UNCHECKED_CAST")
                val holders = registry.holders as CopyOnWriteArraySet<ListenerEntry>
                // Each listener is marked released before it gets its final finished event.
                // Afterwards the set is emptied and the registry itself is marked released.
                for (entry in holders) {
                    val finishedEvent = registry.iterationFinishedEvent
                    entry.released = true
                    if (entry.needsIterationFinishedEvent) {
                        finishedEvent.invoke(entry.listener, entry.flagsBuilder.build())
                    }
                }
                holders.clear()
                registry.released = true
            }
            6 -> {
                // The ref may hold null, in which case nothing runs.
                val callback = (target as Ref.ObjectRef<*>).element as UnitCallback?
                callback?.invoke()
            }
            7 -> BatchDispatcher.dispatch(4, target as ArrayList<*>)
            8 -> {
                val controller = target as androidx.fragment.app.g
                androidx.fragment.app.z.M(2)
                val iterator = controller.c.iterator()
                while (iterator.hasNext()) {
                    (iterator.next() as EffectListenerEntry).listener.handle(controller)
                }
            }
            9 -> (target as SurfaceOutputEntry).close()
            10 -> {
                val processor = target as DeferredProcessor
                // ready is set before drain() so the drain sees the processor as ready.
                processor.ready = true
                processor.drain()
            }
            11 -> (target as DefaultTimeBar).d(false)
            12 -> (target as AsyncTaskFuture).cancel(true)
            13 -> {
                val delegate = target as DropdownIconDelegate
                val popupShowing = delegate.autoCompleteView.isPopupShowing
                delegate.setEndIconChecked(popupShowing)
                delegate.popupWasShowing = popupShowing
            }
            14 -> {
                val updater = target as DeferredUpdater
                // pending is set before flush() so the flush has work to apply.
                updater.pending = true
                updater.flush()
            }
            15 -> {
                val outputs: AbstractMap<*, *>? =
                    (target as DualCameraSession).outputs as DualSurfaceProcessorNode.Out?
                if (outputs != null) {
                    for (edge in outputs.values) {
                        (edge as SurfaceEdgeEntry).invalidate()
                    }
                }
            }
            16 -> {
                val holder = target as MarqueeItemHolder
                val titleView: TextView = holder.titleView
                // The title is selected only while the view is attached to a window.
                if (titleView.isAttachedToWindow) {
                    titleView.isSelected = true
                }
            }
            17 -> EditMessageInputPanel.e(target as EditMessageInputPanel)
            18 -> EditMessageManager.g(target as Message)
            19 -> EditMessageManager.d(target as RongExtension)
            20 -> (target as ScheduledAction).execute()
            21 -> {
                val message = target as PendingPlayerMessage
                try {
                    synchronized(message) {}
                    try {
                        message.recipient.handleMessage(message.messageType, message.payload)
                    } finally {
                        // The message is marked processed in a finally, so it counts as processed
                        // even when the handler throws.
                        message.markAsProcessed(true)
                    }
                } catch (e: ExoPlaybackException) {
                    PlayerLog.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    RuntimeRethrower.rethrow(e)
                }
            }
            22 -> ExposeBatchSubmitManager.a(target as ExposeBatchSubmitManager)
            23 -> {
                val delivery = target as ResultDelivery
                delivery.callback.onResult(ResultWrapper.of(delivery.value))
            }
            24 -> (target as UnitCallback).invoke()
            25 -> loadFont()
            26 -> for (listener in (target as androidx.fragment.app.z).o) {
                // listeners are only walked, no action is taken on them
            }
            27 -> (target as LayoutRefresher).refresh()
            28 -> IMCenter.a(target as IMCenter)
            else -> (target as IRongCoreCallback.OperationCallbackEx).onSuccess()
        }
    }
}
