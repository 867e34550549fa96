package unnamed

import android.app.Activity
import java.util.Collections
import java.util.WeakHashMap
import live.vopa.news.dialog.recommend.RecommendQueue

/**
 * The recommend pop-ups (recommended rooms and anchors, shown one at a time as a drop-down card
 * over the top activity): the message queue, built on first use ([queueLazy]), the card holder on
 * screen, and whether a room was visible when it was shown. The card's end lets the queue go on.
 */
class RecommendSource : DropEndCallback {
    @Suppress("UNCHECKED_CAST")
    val queueLazy: Lazy<RecommendQueue> = lazy { TaskDispatcher2(this, 17).invoke() as RecommendQueue }

    /** The holder of the card on screen; null while none is shown. */
    var currentHolder: Any? = null

    var isRoomVisible: Boolean = false

    /** The screens the anchor cards are kept off while one of them is the top activity. */
    val analytics = Screens()

    /** Activities put here (held weakly, so a destroyed one drops out) get no anchor card. */
    class Screens {
        val activities: MutableSet<Activity> = Collections.newSetFromMap(WeakHashMap())
    }

    override fun onEnd() {
        currentHolder = null
        queueLazy.value.running = true
    }
}
