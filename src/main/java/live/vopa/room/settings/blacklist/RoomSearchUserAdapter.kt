/*
 * Binds each SearchUserModel row of a room user search list to its item view. It shows the user
 * code through a format string, hides the divider on the first row and always hides the rank icon.
 * It decides whether to hide the blacklist button, and passes the avatar and nickname decorations
 * to their custom views.
 */
package live.vopa.room.settings.blacklist

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.bean.SearchUserModel
import live.vopa.base.manager.RoomManager
import live.vopa.base.widget.DecorationAvatarView
import live.vopa.base.widget.DecorationTextView
import live.vopa.core.ui.R as UiR
import live.vopa.room.R
import unnamed.AuthSession

class RoomSearchUserAdapter protected constructor() :
        BaseQuickAdapter<SearchUserModel, BaseViewHolder>(0) {
    override fun convert(holder: BaseViewHolder, item: SearchUserModel) {
        val userBean = item

        // A null user_code is formatted as an empty value, so the ID label still shows its prefix.
        holder.setText(
            R.id.tv_user_id,
            context.getString(UiR.string.core_ui_id_with_value_format, userBean.user_code ?: "")
        ).setGone(R.id.divider, holder.absoluteAdapterPosition == 0).setGone(R.id.iv_rank, true)
            .setGone(R.id.tv_black,userBean.value=="1" || AuthSession.isCurrentUser(userBean.user_id?.toString()) || RoomManager.isOwner(userBean.user_id?.toString()))
            .getView<DecorationAvatarView>(R.id.avatar)
            .setData1(userBean.head_picture, userBean.special?.avatarSpecial)
            holder.getView<DecorationTextView>(R.id.tv_nickname).setData(
                userBean.nickname, userBean.special?.nickname_special?.material, 0)
    }

}
