package unnamed

import live.vopa.biz.cp.CpGiftReward
import live.vopa.core.ui.image.ImageLoader

/** Shows one CP gift reward in a gift row: its icon and its name. */
object CpGiftRewardBinder {
    @JvmStatic
    fun bind(binding: GiftBinding, reward: CpGiftReward) {
        ImageLoader.loadImageWithPlaceholder(binding.image, reward.iconUrl, null)
        TextBinder.bindText(binding.nameText, reward.name)
        binding.root.contentDescription = reward.name
    }
}
