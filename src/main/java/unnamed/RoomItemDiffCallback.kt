package unnamed

import androidx.recyclerview.widget.DiffUtil
import live.vopa.base.bean.RecommendRoomItemBean

/** Rows of a home room list: the same room when the ids match, unchanged when every field is equal. */
class RoomItemDiffCallback : DiffUtil.ItemCallback<RecommendRoomItemBean?>() {
    override fun areItemsTheSame(oldItem: RecommendRoomItemBean, newItem: RecommendRoomItemBean): Boolean =
        oldItem.roomId == newItem.roomId

    override fun areContentsTheSame(oldItem: RecommendRoomItemBean, newItem: RecommendRoomItemBean): Boolean =
        oldItem == newItem
}
