/*
 * Renders each LocalMusic row from two caller-owned ID sets: rows in addedIds are faded and show
 * only the already-added label, while other rows show a checkbox that mirrors selectedIds. Each
 * bind creates a new click listener that captures the isAdded and isSelected flags from that
 * moment. Whoever changes either set must therefore rebind the row, or its clicks keep acting on
 * the old state.
 */
package live.vopa.room.music.local

import android.view.View
import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.room.R
import unnamed.ActionDispatcher3
import unnamed.LocalMusic
import unnamed.LocalMusicClickListener

/**
 * 本地音乐选择适配器。
 *
 * 已在房间播放列表中的音乐显示为“已添加”并置灰，其余音乐可勾选。
 */
class LocalMusicPickerAdapter :
    BaseQuickAdapter<LocalMusic, BaseViewHolder>(R.layout.room_rv_item_local_music_picker) {

    @JvmField var callback: ActionDispatcher3? = null

    /** 当前已勾选的本地音乐 ID 集合。 */
    @JvmField val selectedIds = mutableSetOf<Long>()
    /** 当前已在房间播放列表中的本地音乐 ID 集合，用于禁用已添加项。 */
    @JvmField val addedIds = mutableSetOf<Long>()

    companion object {
        const val DEFAULT_TYPE = 0
    }

    override fun convert(holder: BaseViewHolder, item: LocalMusic) {
        val isAdded = item.id in addedIds
        val isSelected = item.id in selectedIds

        holder.setText(R.id.tv_music_name, item.title)

        // A blank or whitespace-only artist falls back to the placeholder.
        val author = item.author.trim().ifEmpty { "未知" }
        // Duration is in milliseconds, so 185000 shows as 03:05; minutes never roll over into
        // hours.
        val duration = "%02d:%02d".format(
            item.duration / 1000 / 60,
            item.duration / 1000 % 60
        )
        holder.setText(R.id.tv_music_info, "$author  $duration")

        val tvAlreadyAdded = holder.getView<View>(R.id.tv_already_added)
        val cbSelect = holder.getView<CheckBox>(R.id.cb_select)

        // Both branches set visibility, alpha and checked state because a recycled view keeps the
        // values of the item it showed before.
        if (isAdded) {
            tvAlreadyAdded.visibility = View.VISIBLE
            cbSelect.visibility = View.GONE
            holder.itemView.alpha = 0.5f
        } else {
            tvAlreadyAdded.visibility = View.GONE
            cbSelect.visibility = View.VISIBLE
            cbSelect.isChecked = isSelected
            holder.itemView.alpha = 1f
        }

        holder.itemView.setOnClickListener(
            LocalMusicClickListener(isAdded, isSelected, this, item, holder)
        )
    }
}
