package unnamed

import android.view.View
import live.vopa.base.bean.GiftModel
import live.vopa.room.gift.RoomGiveGiftDialogFragment

/**
 * A tap on the selected gift's description (kind 24): opens the gift's page, when it has one, the
 * way the gift dialog opens web pages (OpenH5Effect).
 */
class GiftDescriptionClickListener(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val fragment: RoomGiveGiftDialogFragment,
    private val gift: GiftModel?,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val url = gift?.url
        if (!url.isNullOrBlank()) fragment.viewModel.sendEffect(OpenH5Effect(url))
    }
}
