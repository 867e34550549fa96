/*
 * Binds each online-member row through a view binding created on the row's view. The row shows the
 * avatar and frame, the nickname, the user code with copying hidden, three level icons, and a
 * contribution label, and the hidden view is forced gone. The contribution count is abbreviated to
 * thousands once it exceeds 999.
 */
package live.vopa.room.members.online

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Locale
import live.vopa.base.bean.RoomUpWheatSeatUserBean
import live.vopa.biz.profile.bindProfileLevelImages
import live.vopa.room.R
import unnamed.ItemUserBinding
import unnamed.bindText

class OnlineListAdapter(
    layoutResId: Int,
    data: MutableList<RoomUpWheatSeatUserBean?>? = null
) : BaseQuickAdapter<RoomUpWheatSeatUserBean?, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: RoomUpWheatSeatUserBean?) {
        // The binding is rebuilt from holder.itemView on every bind rather than cached.
        val binding = ItemUserBinding.bind(holder.itemView)
        binding.avatarView.bindAvatar(
            avatarUrl = item?.avatar,
            frameUrl = item?.special?.avatarSpecial
        )
        binding.nicknameView.bindText(item?.nickname)
        binding.userCodeView.setCopyVisible(false)
        // isGoodNumber counts as false when it is null or when the item itself is null.
        binding.userCodeView.setCode(
            item?.displayUserCode,
            item?.isGoodNumber == true
        )
        // Only the first vip_icon entry is used. A null or empty list passes null.
        bindProfileLevelImages(
            binding.vipImageView,
            binding.rankImageView,
            binding.charmImageView,
            item?.vip_icon?.firstOrNull()?.vip_icon,
            item?.rank_info?.basics_icon,
            item?.charm_info?.basics_icon
        )

        binding.contributionView.visibility = View.VISIBLE
        // 贡献值
        binding.contributionView.text = context.getString(
            R.string.room_contribution_value_format,
            item?.give_gift_coin.let { numStr ->
                var num = "0"
                // A null or empty give_gift_coin leaves the label at "0".
                if (!numStr.isNullOrEmpty()) {
                    // Text that does not parse as a float lands in the empty catch, so "0" is
                    // shown.
                    try {
                        // Values above 999 are divided by 1000 and printed with one decimal and a
                        // "k" under Locale.US, e.g. "1234" becomes "1.2k". Values of 999 or less
                        // keep the original string.
                        num = if (numStr.toFloat() > 999f) {
                            val short = numStr.toFloat() / 1000
                            String.format(Locale.US, "%.1fk", short)
                        } else {
                            numStr
                        }
                    } catch (e: Exception) {
                    }
                }
                num
            }
        )
        binding.hiddenView.visibility = View.GONE
    }
}
