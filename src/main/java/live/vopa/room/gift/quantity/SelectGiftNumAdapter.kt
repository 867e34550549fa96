/*
 * Binds each gift quantity option in the number picker. The number string "0" marks the custom
 * entry, which shows its text label in place of the number. Every other entry shows its number.
 * The split image is hidden for the "1" entry and shown for all others.
 */
package live.vopa.room.gift.quantity

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.bean.RoomGiftNumBean
import live.vopa.room.R

class SelectGiftNumAdapter(layoutResId: Int, data: MutableList<RoomGiftNumBean>?) :
    BaseQuickAdapter<RoomGiftNumBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: RoomGiftNumBean) {
        holder.getView<View>(R.id.tv_gift_mum)

        val data: RoomGiftNumBean = item
        holder.setText(R.id.tv_gift_mum, data.getNumber())
        // This is a string comparison, so only the exact text "0" selects the custom layout.
        val isCustom = data.number==("0")
        if (isCustom) {
            holder.setText(R.id.tv_custom, data.getText())
            holder.setVisible(R.id.tv_custom, true)
            holder.setVisible(R.id.tv_gift_mum, false)

        } else {
            holder.setVisible(R.id.tv_custom, false)
            holder.setVisible(R.id.tv_gift_mum, true)

        }

        // Both visibility branches are set explicitly because holders are recycled between
        // entries.
        if ("1" == data.getNumber()) {
            holder.getView<ImageView>(R.id.iv_split).setVisibility(View.GONE)
        } else {
            holder.getView<ImageView>(R.id.iv_split).setVisibility(View.VISIBLE)
        }
    }
}
