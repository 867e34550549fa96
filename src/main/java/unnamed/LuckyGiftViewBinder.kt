package unnamed

import live.vopa.base.bean.LuckyGiftAnimation
import live.vopa.core.ui.image.ImageLoader
import live.vopa.core.ui.widget.gift.GiftContent
import live.vopa.core.ui.widget.gift.SmallGiftAnimView
import live.vopa.core.ui.widget.gift.SmallGiftAnimView.MediaSlot

/** Shows a lucky-gift win on a small gift row: sender, gift and count, the coins and diamonds won. */
object LuckyGiftViewBinder {
    fun bind(view: SmallGiftAnimView, animation: LuckyGiftAnimation) {
        val sender = animation.sender
        val gift = animation.gift
        // Mask 0x10: no multiplier text.
        val content = GiftContent(
            SmallGiftAnimView.Style.NORMAL, sender?.nickname.orEmpty(), gift?.gift_name.orEmpty(),
            (gift?.number ?: 0).toString(), null, animation.sender_coin_amount.toString(),
            animation.recipient_diamond_amount.toString(), animation.recipient_count, 0x10,
        )
        view.play(content) { slot, _, image ->
            ImageLoader.loadImage(image, if (slot == MediaSlot.GIFT_PICTURE) gift?.picture else sender?.avatarUrl)
        }
    }
}
