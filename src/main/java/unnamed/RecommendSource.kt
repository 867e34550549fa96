package unnamed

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

    override fun onEnd() {
        currentHolder = null
        queueLazy.value.running = true
    }
}
