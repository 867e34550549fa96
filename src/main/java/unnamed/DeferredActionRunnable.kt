/*
 * Runs one of three deferred actions chosen by switchingId, casting its four untyped slots to the
 * types that action expects. Id 0 closes an optional menu and may perform a submenu item's action.
 * Id 1 passes an extractor and codec to a decoder call and routes any throwable to two further
 * calls. Every other id ends an insets animation before starting an animator.
 */
package unnamed

import android.animation.ValueAnimator
import android.media.MediaCodec
import android.media.MediaExtractor
import android.view.View
import kotlin.jvm.internal.Ref

class DeferredActionRunnable(
    val f1: Any?,
    val f2: Any?,
    val f3: Any?,
    val f4: Any?,
    val switchingId: Int,
) : Runnable {
    /**
     * Fixes switchingId to 0 and moves hoverDelegate to the fourth slot, matching the casts in
     * branch 0.
     */
    constructor(
        hoverDelegate: TaggedDelegate,
        menuEntry: DropDownListView?,
        menuItem: Configuration,
        menuHost: PopupWindowCompatApi21,
    ) : this(menuEntry, menuItem, menuHost, hoverDelegate, 0)

    override fun run() {
        when (switchingId) {
            0 -> {
                val actionMode = (f4 as TaggedDelegate).owner as DialogCompat
                val menuItem = f2 as Configuration
                val menuEntry = f1 as DropDownListView?
                menuEntry?.let {
                    actionMode.ignoreClose = true
                    it.menu.close(false)
                    actionMode.ignoreClose = false
                }
                // Items that are disabled or have no submenu get no action after the close.
                if (menuItem.isEnabled && menuItem.hasSubMenu()) {
                    (f3 as PopupWindowCompatApi21).performItemAction(menuItem, null, 4)
                }
            }

            1 -> {
                val extractorRef = f3 as Ref.ObjectRef<MediaExtractor>
                val decoder = f2 as com.tencent.qgame.animplayer.c
                val mediaCodec = f1 as MediaCodec
                try {
                    com.tencent.qgame.animplayer.c.d(decoder, extractorRef.element, mediaCodec)
                } catch (e: Throwable) {
                    e.toString()
                    // Any Throwable, errors included, ends here; the codec ref in the fourth slot
                    // may hold null when it is passed on.
                    decoder.u(
                        10002,
                        "0x2 MediaCodec exception e=$e",
                    )
                    decoder.e(
                        (f4 as Ref.ObjectRef<MediaCodec?>).element,
                        extractorRef.element,
                    )
                }
            }

            else -> {
                val view = f1 as View
                val windowInsetsCompat = f2 as WindowInsetsAnimationCompat
                val insetsState = f3 as WindowInsetsState
                InsetsAnimationDispatcher.dispatchEnd(view, windowInsetsCompat, insetsState)
                val valueAnimator = f4 as ValueAnimator
                valueAnimator.start()
            }
        }
    }
}
