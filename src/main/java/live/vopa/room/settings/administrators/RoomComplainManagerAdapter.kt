/*
 * Binds RoomManagerBean rows into avatar cells for a quick adapter with layout id 0. An item whose
 * user_id reads as "0" renders as an add button with a transparent background and a blank name.
 * Any other item shows its avatar and nickname with their special decorations and hides the tag.
 * Every cell's avatar gets a ClickDispatcher built from the adapter, the item and the holder.
 */
package live.vopa.room.settings.administrators

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import live.vopa.base.R
import live.vopa.base.bean.RoomManagerBean
import live.vopa.base.manager.RoomManager
import live.vopa.room.R as RoomR
import unnamed.RoomInfoListener
import unnamed.ClickDispatcher
import unnamed.DecorationBinding

class RoomComplainManagerAdapter protected constructor() : BaseQuickAdapter<RoomManagerBean, BaseDataBindingHolder<DecorationBinding>>(0) {
    public override fun convert(holder: BaseDataBindingHolder<DecorationBinding>, item: RoomManagerBean) {
        // The check compares string forms, so any user_id whose toString is "0" takes the
        // add-button branch.
        if (item.user_id.toString() == "0") {
            holder.dataBinding?.civAvatar?.setImageView(RoomR.drawable.manager_add_btn_icon)
            holder.dataBinding?.civAvatar?.setBackgroundResource(R.color.transparent)
            holder.dataBinding?.tvName?.text = ""
            holder.dataBinding?.ivTag?.setBackgroundResource(R.color.transparent)
        } else {
            holder.dataBinding?.civAvatar?.setData1(item.head_picture, item.special?.avatarSpecial)
            holder.dataBinding?.tvName?.setData(item.nickname, item.special?.nameSpecial, 0)
            // Both branches for the room owner are empty, so owner and non-owner cells render
            // alike.
            if (item.user_id.toString() == RoomManager.roomInfoResp?.ownerInfo?.userId) {  //房主
            } else {
            }
            holder.dataBinding?.ivTag?.visibility = View.GONE
        }
        //加号
        holder.dataBinding?.civAvatar?.setOnClickListener(ClickDispatcher(this, item, holder, 0))
    }

    companion object {
        const val VIEW_TYPE = 0
    }

    fun setOnClickListener(listener: RoomInfoListener) {
        // No-op: the listener is not retained.
    }

    fun setInterface(clickListener: RoomInfoListener) {
        setOnClickListener(clickListener)
    }
}
