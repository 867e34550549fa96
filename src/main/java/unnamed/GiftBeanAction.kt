package unnamed

import android.widget.ImageView
import live.vopa.base.bean.RoomGiveGiftModel
import live.vopa.core.ui.image.ImageLoader
import live.vopa.core.ui.widget.gift.SmallGiftAnimView.MediaSlot

/**
 * Fills the image slots of a small gift row from a room gift ([kind] 3, SmallGiftAnimLayout):
 * the sender's head picture at both ends, the gift's picture between them.
 */
class GiftBeanAction(
    private val bean: RoomGiveGiftModel.GiftListBean,
    private val kind: Int,
) : (MediaSlot, Int, ImageView) -> kotlin.Unit {
    override fun invoke(slot: MediaSlot, index: Int, view: ImageView) {
        val url = when (slot) {
            MediaSlot.GIFT_PICTURE -> bean.picture
            else -> bean.head_picture
        }
        ImageLoader.loadImage(view, url)
    }
}
