/*
 * Binds friend rows with a rounded avatar, a formatted user code, a nickname and a radio button.
 * The radio is checked only on the row whose user id matches selectedUserId.
 */
package live.vopa.mall.adapter

import android.widget.RadioButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.bean.rank.FriendUsers
import live.vopa.core.ui.R as CoreR
import live.vopa.core.ui.image.ImageLoader
import live.vopa.mall.R

class FriendItemAdapter(
    layoutResId: Int = R.layout.mall_rv_item_friend_item,
    data: MutableList<FriendUsers>? = null
) :
    BaseQuickAdapter<FriendUsers, BaseViewHolder>(layoutResId, data) {
    /**
     * Compared against userId.toString(), so it must hold the id in that string form; while it is
     * null, no radio is checked. A change reaches rows only when they are rebound.
     */
    @JvmField var selectedUserId: String? = null
    override fun convert(holder: BaseViewHolder, item: FriendUsers) {
        item?.let {
            ImageLoader.loadRoundedImage(
                holder.getView(R.id.iv_item_avatar),
                item.headPicture,
                30
            )
            holder.setText(
                R.id.tv_item_id,
                context.getString(CoreR.string.core_ui_id_with_value_format, item?.userCode ?: "")
            )
            holder.setText(R.id.tv_item_name, item?.nickname ?:"")
            holder.getView<RadioButton>(R.id.radio_button).isChecked = (selectedUserId == item.userId.toString())
        }
    }
}
