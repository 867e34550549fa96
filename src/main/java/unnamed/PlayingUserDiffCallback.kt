package unnamed

import androidx.recyclerview.widget.DiffUtil
import live.vopa.base.bean.RecommendRoomItemBean

/** Diffs a room card's row of playing users: one user is one item, redrawn when any field changed. */
class PlayingUserDiffCallback : DiffUtil.ItemCallback<RecommendRoomItemBean.RecommentUsers?>() {
    override fun areItemsTheSame(
        oldItem: RecommendRoomItemBean.RecommentUsers,
        newItem: RecommendRoomItemBean.RecommentUsers
    ): Boolean = oldItem.userId == newItem.userId

    override fun areContentsTheSame(
        oldItem: RecommendRoomItemBean.RecommentUsers,
        newItem: RecommendRoomItemBean.RecommentUsers
    ): Boolean = oldItem == newItem
}
