/*
 * Fills each room type cell with the icon resource carried by its RoomTypeBean; no other view in
 * the cell is bound here.
 */
package live.vopa.me.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.bean.RoomTypeBean
import live.vopa.me.R

class CreateRoomTypeAdapter protected constructor() : BaseQuickAdapter<RoomTypeBean, BaseViewHolder>(0) {

    override fun convert(helper: BaseViewHolder, item: RoomTypeBean) {
        helper?.setImageResource(R.id.ic_type_icon, item.iconRes)
    }
}
