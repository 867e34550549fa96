/*
 * Binds each online user's avatar and frame URLs to a row whose root view must itself be a
 * FramedAvatarView, or the cast in convert throws.
 */
package live.vopa.room.home.stage

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import live.vopa.core.ui.widget.avatar.FramedAvatarView

import unnamed.OnlineUser

class RoomOnlineUserAvatarAdapter(itemLayoutId: Int, data: MutableList<OnlineUser>? = null) :
    BaseQuickAdapter<OnlineUser, BaseViewHolder>(itemLayoutId, data) {
    override fun convert(holder: BaseViewHolder, item: OnlineUser) {
        (holder.itemView as FramedAvatarView).bindAvatar(item.avatarUrl, item.frameUrl)
    }
}
