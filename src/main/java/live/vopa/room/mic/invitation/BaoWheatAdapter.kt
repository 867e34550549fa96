/*
 * Binds each user row of the hold-mic list: avatar, nickname, user code with copying turned off,
 * contribution, level icons, labels and an invite button. sentInviteIds is lateinit, so it must be
 * assigned before any row binds. The dialog fragment hands over its own mutable set, so each
 * rebind reads the invites recorded up to that moment.
 */
package live.vopa.room.mic.invitation

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.bean.RoomUpWheatSeatUserBean
import live.vopa.biz.profile.bindProfileLabelIcons
import live.vopa.biz.profile.bindProfileLevelImages
import live.vopa.room.R
import unnamed.ItemUserBinding
import unnamed.bindText

/**
 * Adapter for "抱麦" (hold mic) dialog.
 */
class BaoWheatAdapter(
   layoutResId: Int,
   data: MutableList<RoomUpWheatSeatUserBean>? = null,
)  : BaseQuickAdapter<RoomUpWheatSeatUserBean, BaseViewHolder>(layoutResId, data) {

      // Track which users have already been invited
      lateinit var sentInviteIds: Set<String>

      /**
       * Nested fields are read through safe calls, so missing vip, rank, charm or label data
       * yields null icons or an empty label list rather than an exception here.
       */
      override fun convert(holder: BaseViewHolder, item: RoomUpWheatSeatUserBean) {
            val binding = ItemUserBinding.bind(holder.itemView)
            val ivAvatar = binding.avatarView
            val tvNickname = binding.tvNickname
            val userCodeView = binding.userCodeView
            val tvContribution = binding.tvContribution
            val ivVip = binding.ivVipLevel
            val ivRank = binding.ivRankLevel
            val ivCharm = binding.ivCharmLevel
            val llLabels = binding.llLabels
            val btnInvite = binding.tvInvite

            ivAvatar.bindAvatar(item?.avatar, item?.special?.avatarSpecial)
            tvNickname.bindText(item?.nickname)

            userCodeView.setCopyVisible(false)
            userCodeView.setCode(item?.displayUserCode, item?.isGoodNumber == true)
            
            // Show contribution
            tvContribution.visibility = View.VISIBLE
            // The contribution is always shown, with give_gift_coin formatted into the
            // room_contribution_value_format string.
            tvContribution.text = context.getString(R.string.room_contribution_value_format, item?.give_gift_coin)

            // Only the first entry of vip_icon supplies the VIP badge, and an empty or null list
            // gives a null icon.
            val vipIcon = item?.vip_icon?.firstOrNull()?.vip_icon
            val rankIcon = item?.rank_info?.basics_icon
            val charmIcon = item?.charm_info?.basics_icon
            bindProfileLevelImages(ivVip, ivRank, ivCharm, vipIcon, rankIcon, charmIcon)
            llLabels.bindProfileLabelIcons(item?.labels.orEmpty().map { it.displayIcon })

      // Show invite button (抱麦)
      btnInvite.visibility = View.VISIBLE
      // Membership in the shared set is checked on every bind. An invited user's button is
      // disabled, drawn at half alpha and relabelled. A user added to the set later changes only
      // when the row rebinds.
      val isInvited = item?.id in sentInviteIds
      btnInvite.isEnabled = !isInvited
      btnInvite.alpha = if (isInvited) 0.5f else 1.0f
      btnInvite.text = if (isInvited) context.getString(R.string.room_seat_invite_sent)
      else context.getString(R.string.room_btn_hold_mic)
   }

}
