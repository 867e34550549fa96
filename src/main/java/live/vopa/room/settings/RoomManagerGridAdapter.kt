/*
 * Binds a list of ManagerListItem values into grid cells. A RoomManagerEntry cell shows the
 * manager's avatar and nickname and hands that userId to onManager. The AddManagerEntry cell shows
 * a "+" with no avatar and calls onAdd. Diff matches managers by userId, so an edited manager is
 * rebound in place.
 */
package live.vopa.room.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import live.vopa.base.widget.DecorationAvatarView
import live.vopa.room.R
import unnamed.AddManagerEntry
import unnamed.ManagerListItem
import unnamed.RoomManagerEntry

/**
 * The room managers grid of the management screen: one cell per manager (a tap asks [onManager]
 * about that user, the view model then asks to confirm the removal) and the add cell (a tap calls
 * [onAdd]).
 */
class RoomManagerGridAdapter(
    private val onAdd: () -> Unit,
    private val onManager: (userId: String) -> Unit,
) : ListAdapter<ManagerListItem, RoomManagerGridAdapter.Holder>(Diff) {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val avatar: DecorationAvatarView = view.findViewById(R.id.iv_avatar)
        val name: TextView = view.findViewById(R.id.tv_name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context).inflate(R.layout.room_item_manager_grid, parent, false)
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        when (val item = getItem(position)) {
            is RoomManagerEntry -> {
                holder.avatar.setData1(item.avatar, item.avatarDecoration)
                holder.name.text = item.nickname
                // Listeners are set again on every bind because holders are recycled, so a cell
                // that was the add cell must lose onAdd.
                holder.itemView.setOnClickListener { onManager(item.userId) }
            }
            AddManagerEntry -> {
                // Clearing the avatar keeps a recycled holder from showing the previous manager's
                // picture.
                holder.avatar.setData1(null, null)
                holder.name.text = "+"
                holder.itemView.setOnClickListener { onAdd() }
            }
        }
    }

    private object Diff : DiffUtil.ItemCallback<ManagerListItem>() {
        /**
         * Two manager entries with the same userId count as the same item even when other fields
         * differ, so areContentsTheSame then reports the change. For example, a renamed manager is
         * rebound in place instead of being removed and inserted.
         */
        override fun areItemsTheSame(oldItem: ManagerListItem, newItem: ManagerListItem) =
            oldItem == newItem || (oldItem is RoomManagerEntry && newItem is RoomManagerEntry && oldItem.userId == newItem.userId)
        override fun areContentsTheSame(oldItem: ManagerListItem, newItem: ManagerListItem) = oldItem == newItem
    }
}
