/*
 * Binds a room's manager items into rows of avatar, name, shown id and check box, where the box
 * shows whether the item has the adapter's mode enabled. Rows are matched by user id through Diff,
 * and each row's click hands that user id to onCheckedChanged.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import live.vopa.base.widget.DecorationAvatarView
import live.vopa.base.widget.DecorationTextView
import live.vopa.room.R
import live.vopa.room.settings.administrators.RoomAdministratorsContacts

/**
 * The administrators of a room with one capability ([mode]: complaint or recruitment) shown as a
 * check box. A tap asks [onCheckedChanged] for the opposite of the shown state; the box itself
 * only changes when a new list arrives.
 */
class AdministratorAdapter(
    @JvmField val mode: RoomAdministratorsContacts.Mode,
    @JvmField val onCheckedChanged: (userId: String, checked: Boolean) -> kotlin.Unit,
) : BlacklistListener<ManagerItem, AdministratorAdapter.Holder>(Diff) {

    /**
     * The four views are looked up once per holder; because the properties are non-null, a row
     * layout missing any of these ids fails when the holder is created.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val avatar: DecorationAvatarView = view.findViewById(R.id.iv_avatar)
        val name: DecorationTextView = view.findViewById(R.id.tv_name)
        val userId: TextView = view.findViewById(R.id.tv_user_id)
        val enabled: CheckBox = view.findViewById(R.id.cb_enabled)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_room_complain_manager_list, parent, false)
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.avatar.setData1(item.avatar, item.avatarDecoration)
        holder.name.setData(item.nickname, item.nicknameDecoration, 0)
        holder.userId.text = holder.itemView.context.getString(R.string.core_ui_id_with_value_format, item.displayId)
        // The click below captures this value at bind time, so a row shown checked sends (userId,
        // false) until the row is bound again.
        val enabled = AppUtils4.isModeEnabled(item, mode)
        holder.enabled.isChecked = enabled
        holder.itemView.setOnClickListener { onCheckedChanged(item.userId, !enabled) }
    }

    private object Diff : DiffUtil.ItemCallback<ManagerItem>() {
        /**
         * The same user id means the same row; any other difference under equals reports the row
         * as changed, and binding it again refreshes the captured click state.
         */
        override fun areItemsTheSame(oldItem: ManagerItem, newItem: ManagerItem) = oldItem.userId == newItem.userId
        override fun areContentsTheSame(oldItem: ManagerItem, newItem: ManagerItem) = oldItem == newItem
    }
}
