package unnamed

import android.widget.TextView
import live.vopa.base.widget.NewGiftAnimLayout
import live.vopa.core.ui.widget.CoreGradientTextView

/**
 * One Runnable type serves many posted actions. The kind picks the branch, and target is cast to
 * the type that branch expects, so a mismatched pair throws ClassCastException when run.
 * App kinds: 2 (NewGiftAnimLayout start, posted by ObservedStateCollector), 4 (CoreGradientTextView
 * gradient refresh), 16 (chat item marquee, posted by EaseChatAdapter). The other kinds were library
 * code merged in by R8; the served libraries run their own copies, so those branches do nothing here.
 */
class DispatchRunnable(
    val target: Any,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            // 0, 1: library internal runnables (no app caller; their classes are not in the app)
            // The gift layout may only be started on the main thread, so off-thread callers post this.
            2 -> (target as NewGiftAnimLayout).startGiftAnimation()
            // 3: RongIM ConversationListViewModel's refresh runnable (library internal)
            4 -> (target as CoreGradientTextView).updateGradient()
            // 5: ExoPlayer DefaultAnalyticsCollector's release (library internal)
            // 6, 7: library internal runnables (no app caller; their classes are not in the app)
            // 8: androidx.fragment DefaultSpecialEffectsController's effect completion (library internal)
            // 9: CameraX SurfaceOutputImpl close (library internal)
            // 10: library internal runnable (no app caller)
            // 11: ExoPlayer DefaultTimeBar's scrub stop (library internal)
            // 12: library internal future cancel (no app caller)
            // 13: material DropdownMenuEndIconDelegate's popup state sync (library internal)
            // 14: library internal runnable (no app caller)
            // 15: CameraX DualSurfaceProcessorNode's output invalidation (library internal)
            16 -> {
                val titleView: TextView = (target as ChatItemBinding).tvName
                // The title is selected (starting its marquee) only while attached to a window.
                if (titleView.isAttachedToWindow) {
                    titleView.isSelected = true
                }
            }
            // 17: RongIM EditMessageInputPanel runnable (library internal)
            // 18, 19: RongIM EditMessageManager runnables (library internal)
            // 20: RongIM expose task run on ExposeBatchSubmitManager's executor (library internal)
            // 21: ExoPlayer ExoPlayerImplInternal's message delivery on an external thread (library internal)
            // 22: RongIM ExposeBatchSubmitManager's batch submit (library internal)
            // 23, 24: library internal callbacks (no app caller)
            // 25: androidx.emoji2 FontRequestEmojiCompatConfig's font loading (library internal)
            // 26: androidx.fragment FragmentManager's listener walk (library internal)
            // 27: library internal runnable (no app caller)
            // 28: RongIM IMCenter runnable (library internal)
            // else: RongIM IRongCoreCallback.OperationCallbackEx success report (library internal)
            else -> Unit
        }
    }
}
