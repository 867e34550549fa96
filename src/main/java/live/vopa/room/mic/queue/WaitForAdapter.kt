/*
 * A list adapter binds each entry of the mic request queue to a row showing the avatar with its
 * frame, the decorated nickname, a queue index, two gift coin totals in compact form, a control
 * shown only to managers, and a screen icon. Every field is read through null-safe calls, so a
 * null item or user leaves nulls or defaults in the row.
 */
package live.vopa.room.mic.queue

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.bean.ApplyWheatUsersItemBean
import live.vopa.base.manager.RoomManager
import live.vopa.base.widget.DecorationAvatarView
import live.vopa.base.widget.DecorationTextView
import live.vopa.base.widget.ScreenIconView
import live.vopa.room.R
import unnamed.CommonUtils4

class WaitForAdapter(
    layoutResId: Int = R.layout.room_rv_item_wait_for,
    data: MutableList<Any>? = null,
) : BaseQuickAdapter<Any, BaseViewHolder>(
    layoutResId,
    data
) {


    override fun convert(holder: BaseViewHolder, item: Any) {

        // A null item gives a null bean, but an item of any other type throws ClassCastException.
        val itemData:ApplyWheatUsersItemBean? = item as ApplyWheatUsersItemBean?

        val avatar: DecorationAvatarView = holder.getView(R.id.room_item_head)
        //avatar 边框
        avatar.setData1(itemData?.user?.avatar,itemData?.user?.special?.avatarSpecial)

        val tvNick: DecorationTextView = holder.getView(R.id.tv_user_name)
        //material 静态材质
        val specialConfig = itemData?.user?.special?.nickname_special
        tvNick.setData(itemData?.user?.nickname,specialConfig?.material,0)
        // A missing index counts as 0, and the index label is shown only for values above 0.
        val index = itemData?.index?:0
        holder.setText(R.id.tv_index, index.toString())
        holder.setVisible(R.id.tv_index, index > 0)
        // The total and today's gift coin values both go through the same compact formatter.
        holder.setText(R.id.tv_value, CommonUtils4.formatCompactCount(itemData?.user?.give_gift_coin))
        holder.setText(R.id.tv_today_value, CommonUtils4.formatCompactCount(itemData?.user?.today_give_gift_coin))
        // The tv_up control is removed from the layout unless RoomManager reports the current user
        // as a manager.
        holder.setGone(R.id.tv_up, !RoomManager.isManager())

        val screenIconView: ScreenIconView = holder.getView(R.id.screen_icon_view)
        screenIconView.setData(itemData?.user)


    }
}
