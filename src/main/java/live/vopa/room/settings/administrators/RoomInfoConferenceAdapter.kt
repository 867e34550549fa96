/*
 * Renders RoomInfoBean.ManagerListBean entries as manager tiles in the shared
 * EmployManagerItemBinding layout, with convert run by BaseQuickAdapter for each bound row. A
 * user_id string equal to "0" selects the add-manager tile, and any other id draws the member's
 * picture and decorated nickname. Avatar taps are routed through ClickDispatcher with the tag 2.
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

class RoomInfoConferenceAdapter protected constructor() :
    BaseQuickAdapter<RoomInfoBean.ManagerListBean, BaseDataBindingHolder<EmployManagerItemBinding>>(0) {
    companion object {
        const val ITEM_TYPE = 0
    }

    fun setInterface(listener: RoomInfoListener) {
    }

    override fun convert(holder: BaseDataBindingHolder<EmployManagerItemBinding>, item: RoomInfoBean.ManagerListBean) {
        // A user id of "0" marks the "add manager" placeholder item
        if (item.user_id == "0") {
            holder.dataBinding?.avatar?.setImageView(R.drawable.manager_add_btn_icon)
            // Transparent backgrounds on the avatar and badge replace whatever a previously bound
            // member's row left on these recycled views.
            holder.dataBinding?.avatar?.setBackgroundResource(BaseR.color.transparent)
            holder.dataBinding?.nickname?.text = ""
            holder.dataBinding?.badge?.setBackgroundResource(BaseR.color.transparent)
        } else {
            holder.dataBinding?.avatar?.setData1(
                item.head_picture,
                item.special?.avatarSpecial,
            )
            val nicknameSpecial = item.special?.nameSpecial
            // The trailing 0 is passed the same way by all three manager adapters.
            holder.dataBinding?.nickname?.setData(
                item.nickname,
                nicknameSpecial,
                0
            )

            item.type
        }
        // Tag 2 sets these clicks apart from the 1 and 3 passed by the other two manager adapters.
        holder.dataBinding?.avatar?.setOnClickListener(ClickDispatcher(this, item, holder, 2))
    }
}
