/*
 * Binds each ExclusiveEmojiResp to a grid cell showing its image and name. A mask and a lock
 * appear over the cell when its auth value is neither empty nor "1".
 */
package live.vopa.room.chat.emoji

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.R
import live.vopa.base.bean.ExclusiveEmojiResp
import live.vopa.room.R as RoomR
import unnamed.AppStrings
import unnamed.ImageLoadUtils

class EmojAdapter(layoutResId: Int, data: MutableList<ExclusiveEmojiResp>? = null) :
    BaseQuickAdapter<ExclusiveEmojiResp, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: ExclusiveEmojiResp) {

        val img = holder.getView<ImageView>(RoomR.id.image)

        // Only an item whose name equals the recharge_text string is loaded through loadInto with
        // the view's context; every other item uses load.
        if (AppStrings.get(R.string.recharge_text) == item.name)
            ImageLoadUtils.loadInto(img.context, item.special, img)
        else ImageLoadUtils.load(img, item.special)

        holder.setText(RoomR.id.tv_name, item.name)
        // Both branches set visibility explicitly because holders are recycled. For example, a
        // null auth or "1" hides the overlays, while "0" shows them.
        if (TextUtils.isEmpty(item.auth) || "1" == item.auth) {
            holder.getView<ImageView>(RoomR.id.iv_mask).visibility = View.GONE
            holder.getView<ImageView>(RoomR.id.iv_lock).visibility = View.GONE
        } else {
            holder.getView<ImageView>(RoomR.id.iv_mask).visibility = View.VISIBLE
            holder.getView<ImageView>(RoomR.id.iv_lock).visibility = View.VISIBLE
        }
    }

}
