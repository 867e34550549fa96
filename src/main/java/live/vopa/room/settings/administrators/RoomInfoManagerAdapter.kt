/*
 * Displays RoomInfoBean.ManagerListBean entries as manager tiles, binding each row in convert when
 * BaseQuickAdapter asks for it. The placeholder test, the add-button tile and the member rendering
 * match RoomInfoConferenceAdapter. What differs is the tag 3 given to ClickDispatcher, and that
 * setInterface forwards its listener to setOnClickListener.
 */
package live.vopa.room.settings.administrators

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

import live.vopa.base.bean.RoomInfoBean
import live.vopa.room.R
import live.vopa.base.R as BaseR

import unnamed.ClickDispatcher
import unnamed.EmployManagerItemBinding
import unnamed.RoomInfoListener

class RoomInfoManagerAdapter protected constructor() :
    BaseQuickAdapter<RoomInfoBean.ManagerListBean, BaseDataBindingHolder<EmployManagerItemBinding>>(0) {
    companion object {
        const val ITEM_TYPE = 0
    }
    fun setOnClickListener(listener: RoomInfoListener) {}


    fun setInterface(listener: RoomInfoListener) {
        setOnClickListener(listener)
    }

    override fun convert(holder: BaseDataBindingHolder<EmployManagerItemBinding>, item: RoomInfoBean.ManagerListBean) {
        // A user id of "0" marks the "add manager" placeholder item
        if (item.user_id == "0") {
            holder.dataBinding?.avatar?.setImageView(R.drawable.manager_add_btn_icon)
            // The placeholder resets both backgrounds to transparent so a recycled row drops the
            // previous member's look.
            holder.dataBinding?.avatar?.setBackgroundResource(BaseR.color.transparent)
            holder.dataBinding?.nickname?.text = ""
            holder.dataBinding?.badge?.setBackgroundResource(BaseR.color.transparent)
        } else {
            holder.dataBinding?.avatar?.setData1(
                item.head_picture,
                item.special?.avatarSpecial,
            )
            val nicknameSpecial = item.special?.nameSpecial
            holder.dataBinding?.nickname?.setData(
                item.nickname,
                nicknameSpecial,
                0
            )
            item.type
        }
        // Tag 3 tells ClickDispatcher that the tap came from this adapter rather than from the
        // adapters using 1 or 2.
        holder.dataBinding?.avatar?.setOnClickListener(ClickDispatcher(this, item, holder, 3))
    }
}
