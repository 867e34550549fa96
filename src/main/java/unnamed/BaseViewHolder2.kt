package unnamed

import live.vopa.base.widget.DropAnimalView
import live.vopa.news.dialog.recommend.RecommendQueue

/**
 * A recommend card: one queued message ([data]) shown in the DropAnimalView over the top activity.
 */
abstract class BaseViewHolder2(@JvmField val data: Any?) {
    /** Shows the card in [view]; [isRoomVisible] tells whether a room was on screen. */
    abstract fun bindItem(view: DropAnimalView, queue: RecommendQueue, isRoomVisible: Boolean)
}
