/*
 * Fills each row of the more-tools list from a RoomMoreToolBean with an icon, a title, a
 * new-feature badge and an optional status label. BaseQuickAdapter calls convert once per bound
 * row.
 */
package live.vopa.room.settings.tools

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.bean.RoomMoreToolBean
import live.vopa.room.R

class RoomToolAdapter
    : BaseQuickAdapter<RoomMoreToolBean, BaseViewHolder>(R.layout.layout_item_more_tools_set_room) {

    override fun convert(holder: BaseViewHolder, item: RoomMoreToolBean) {
        // A null title shows as empty text. The badge is hidden when isNewFeature is false.
        holder.setImageResource(
            R.id.iv_tool,
            item.toolIcon
        ).setText(
            R.id.tv_tool,
            item.toolTitle ?: ""
        ).setGone(
            R.id.iv_new,
            !item.isNewFeature
        )
        val show = item.showStatus
        holder.setGone(
            R.id.tv_status,
            !show
        )
        // The status text is set only when the label is visible. When toolStatusOn is true the
        // label reads is_close, otherwise is_open.
        if (show) {
            holder.setText(
                R.id.tv_status,
                context.getString(if (item.toolStatusOn) live.vopa.base.R.string.is_close else live.vopa.base.R.string.is_open)
            )
        }
    }
}
