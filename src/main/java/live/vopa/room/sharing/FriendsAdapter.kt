/*
 * Binds one friend row of the share list: an ID label built from userCode, a decorated avatar and
 * nickname, rank and charm badges, a sex icon and a tick icon. The tick comes from selectedIds,
 * which the owning screen edits and then redraws with notifyDataSetChanged, so the adapter only
 * reads the set while binding.
 */
package live.vopa.room.sharing

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.bean.UserHomeResp
import live.vopa.base.widget.DecorationAvatarView
import live.vopa.base.widget.DecorationTextView
import live.vopa.core.ui.image.ImageLoader
import live.vopa.room.R

class FriendsAdapter :
    BaseQuickAdapter<UserHomeResp?, BaseViewHolder>(R.layout.share_friend_rv_item_list) {

    /**
     * Ids of ticked rows, checked against each item's userId while binding.
     */
    @JvmField val selectedIds: MutableSet<String?> = mutableSetOf()

    init {
        // Registers rootView as a child-click view of each row.
        addChildClickViewIds(R.id.rootView)
    }

    override fun convert(holder: BaseViewHolder, item: UserHomeResp?) {
        // A null item or userCode formats as an empty value rather than failing.
        holder.setText(
            R.id._tv_user_id,
            context.getString(
                live.vopa.core.ui.R.string.core_ui_id_with_value_format,
                item?.userCode ?: ""
            )
        )

        holder.getView<DecorationAvatarView>(R.id.riv_user_head).setData1(
            item?.headPicture,
            item?.special?.avatarSpecial
        )
        holder.getView<DecorationTextView>(R.id.tv_nick_name).setData(
            item?.nickname,
            item?.special?.nickname_special?.material, 0
        )

        ImageLoader.loadImageOrHide(
            holder.getView<ImageView>(R.id.iv_rich_rank),
            item?.rankInfo?.basics_icon
        )

        ImageLoader.loadImageOrHide(
            holder.getView<ImageView>(R.id.iv_love_rank),
            item?.charmInfo?.basics_icon
        )

        // Sex code "1" picks the boy drawable and "2" the girl drawable, "3" a mipmap icon, and
        // anything else, null included, the secret icon.
        when (item?.sex) {
            "1" -> {
                holder.getView<ImageView>(R.id.iv_sex)
                    .setImageResource(live.vopa.base.R.drawable.select_boy)
            }
            "2" -> {
                holder.getView<ImageView>(R.id.iv_sex)
                    .setImageResource(live.vopa.base.R.drawable.select_girl)
            }
            "3" -> {
                holder.getView<ImageView>(R.id.iv_sex)
                    .setImageResource(live.vopa.base.R.mipmap.select_same)
            }
            else -> {
                holder.getView<ImageView>(R.id.iv_sex)
                    .setImageResource(live.vopa.base.R.mipmap.select_secret)
            }
        }

        // The icon is set on both branches, so a recycled row never keeps the previous row's tick
        // state.
        if (selectedIds.contains(item?.userId)) {
            holder.getView<ImageView>(R.id.select_to_talk).setImageResource(live.vopa.base.R.drawable.vp_share_selected_button)
        } else {
            holder.getView<ImageView>(R.id.select_to_talk).setImageResource(live.vopa.base.R.drawable.vp_share_not_button)
        }


    }

}
