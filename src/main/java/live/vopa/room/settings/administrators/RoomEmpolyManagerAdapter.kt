/*
 * Binds each RoomManagerBean to an avatar, nickname and badge row of EmployManagerItemBinding,
 * with BaseQuickAdapter calling convert once per row it binds. An item whose user_id renders as
 * "0" becomes the add-manager tile, while every other item shows its head picture and nickname
 * with any special decorations. Taps on the avatar of every row go to ClickDispatcher along with
 * this adapter, the item, the holder and the tag 1.
 */
package live.vopa.room.settings.administrators

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

import live.vopa.base.bean.RoomManagerBean
import live.vopa.base.manager.RoomManager
import live.vopa.room.R
import live.vopa.base.R as BaseR

import unnamed.ClickDispatcher
import unnamed.RoomInfoListener
import unnamed.EmployManagerItemBinding

class RoomEmpolyManagerAdapter protected constructor() :
    BaseQuickAdapter<RoomManagerBean, BaseDataBindingHolder<EmployManagerItemBinding>>(0) {
    companion object {
        const val ITEM_TYPE = 0
    }

    fun setOnClickListener(listener: RoomInfoListener) {}


    fun setInterface(listener: RoomInfoListener) {
        setOnClickListener(listener)
    }

    override fun convert(holder: BaseDataBindingHolder<EmployManagerItemBinding>, item: RoomManagerBean) {
        // A user id of "0" marks the "add manager" placeholder item
        if (item.user_id.toString() == "0") {
            holder.dataBinding?.avatar?.setImageView(R.drawable.manager_add_btn_icon)
            // Clearing the nickname and badge matters because RecyclerView reuses holders, so a
            // placeholder row could otherwise show the previous member's text and badge.
            holder.dataBinding?.nickname?.text = ""
            holder.dataBinding?.badge?.setImageResource(BaseR.color.transparent)
        } else {
            // When special is null, null decorations are passed and only the picture and nickname
            // are given.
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

            // Check if the user is the room owner
            val isRoomOwner = item.user_id.toString() == RoomManager.roomInfoResp?.ownerInfo?.userId

            // Members' badges are hidden with GONE, whereas the placeholder keeps the badge view
            // and only blanks its image.
            holder.dataBinding?.badge?.visibility = View.GONE
        }
        // The listener is set after both branches, so the add tile is tappable as well as member
        // avatars.
        holder.dataBinding?.avatar?.setOnClickListener(ClickDispatcher(this, item, holder, 1))
    }
}
