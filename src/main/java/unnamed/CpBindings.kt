package unnamed

import android.widget.ImageView
import live.vopa.R
import live.vopa.base.widget.CommonEmptyView
import live.vopa.biz.cp.CpGiftReward
import live.vopa.biz.cp.CpRankEntryVo
import live.vopa.biz.cp.CpRankUserVo
import live.vopa.core.ui.image.loadAvatar
import live.vopa.core.ui.image.loadImage

/** Binds the CP content list's parts: ranking rows, podium portraits, reward gifts, the no-data row. */
object CpBindings {
    /** A ranking row: its place and the pair's score. */
    @JvmStatic
    fun bindRank(binding: CpRankItemBinding, entry: CpRankEntryVo) {
        TextBinder.bindText(binding.rank, entry.rank?.toString())
        TextBinder.bindText(binding.score, entry.score?.toPlainString())
    }

    /** A podium partner's portrait (empty without a user). */
    @JvmStatic
    fun bindCandidate(portrait: ImageView, user: CpRankUserVo?) = portrait.loadAvatar(user?.avatarUrl)

    /** A reward to choose: its icon and name. */
    @JvmStatic
    fun bindGiftReward(binding: GiftBinding, reward: CpGiftReward) {
        binding.cpRewardGiftIcon.loadImage(reward.iconUrl)
        TextBinder.bindText(binding.nameText, reward.name)
    }

    /** The row shown when there is nothing more. */
    @JvmStatic
    fun setupEmptyView(view: CommonEmptyView) = view.setContent(view.context.getString(R.string.no_data))
}
