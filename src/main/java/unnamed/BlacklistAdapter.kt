/*
 * Rows are built per holder from room_item_room_blacklist_user and bound from getItem, and each
 * submitted list is diffed against the last with the Diff callback below.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import live.vopa.base.widget.DecorationAvatarView
import live.vopa.room.R

/**
 * The users on a room's blacklist: avatar, nickname and a remove button that hands the row's
 * user id to [onRemoveClick] (the screen asks for confirmation before removing).
 */
class BlacklistAdapter(
    @JvmField val onRemoveClick: (userId: String) -> kotlin.Unit,
) : ListAdapter<BlacklistItem, BlacklistAdapter.Holder>(Diff) {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val avatar: DecorationAvatarView = view.findViewById(R.id.iv_avatar)
        val name: TextView = view.findViewById(R.id.tv_name)
        val remove: View = view.findViewById(R.id.tv_remove)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context).inflate(R.layout.room_item_room_blacklist_user, parent, false)
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.avatar.setData1(item.avatarUrl, null)
        holder.name.text = item.nickName
        // The click lambda is set again on every bind and captures this bind's item, so a recycled
        // row reports the user it now shows.
        holder.remove.setOnClickListener { onRemoveClick(item.userId) }
    }

    private object Diff : DiffUtil.ItemCallback<BlacklistItem>() {
        /**
         * Matching user ids make two rows the same item, so a changed name or avatar rebinds the
         * row in place.
         */
        override fun areItemsTheSame(oldItem: BlacklistItem, newItem: BlacklistItem) = oldItem.userId == newItem.userId
        /**
         * Gender is not compared, so a change in gender alone does not rebind.
         */
        override fun areContentsTheSame(oldItem: BlacklistItem, newItem: BlacklistItem) =
            oldItem.nickName == newItem.nickName && oldItem.avatarUrl == newItem.avatarUrl
    }
}
