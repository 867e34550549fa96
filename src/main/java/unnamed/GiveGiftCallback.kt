/*
 * Invoked with one argument and always returns Unit. The constructor's argument order picks the
 * mode: (gift, fragment) gives mode 0, which sizes the passed ImageView to dp_80 square and loads
 * gift.picture with a launcher placeholder. (fragment, gift) gives mode 1, which tries to open the
 * VIP info route for the gift's VIP level.
 */
package unnamed

import android.widget.ImageView
import androidx.core.view.updateLayoutParams
import live.vopa.base.R as BaseR
import live.vopa.base.bean.GiftModel
import live.vopa.core.ui.image.ImageLoader
import live.vopa.room.R
import live.vopa.room.gift.RoomGiveGiftDialogFragment

class GiveGiftCallback : Function1<Any?, Any?> {
    val mode: Int
    val gift: GiftModel
    val fragment: RoomGiveGiftDialogFragment

    constructor(gift: GiftModel, fragment: RoomGiveGiftDialogFragment) {
        mode = 0
        this.gift = gift
        this.fragment = fragment
    }

    override fun invoke(o1: Any?): Any? {
        when (mode) {
            0 -> {
                val view = o1 as ImageView
                view.updateLayoutParams {
                    width = fragment.resources.getDimensionPixelSize(BaseR.dimen.dp_80)
                    height = fragment.resources.getDimensionPixelSize(BaseR.dimen.dp_80)
                }
                ImageLoader.loadImageWithPlaceholder(view, gift.picture, BaseR.mipmap.ic_launcher_round)
            }

            else -> {
                val vipLevelId = gift.vipLevel
                // A vipLevel of 0 or below never navigates, so the unavailable toast is shown.
                val opened = if (vipLevelId > 0) {
                    try {
                        i.j()
                        i.f("/moduleMe/VipInfoActivity").withInt("requiredVipLevel", vipLevelId).navigation()
                        true
                    } catch (_: Throwable) {
                        false
                    }
                } else {
                    false
                }
                // needsRefresh is true only when navigation returned without throwing.
                fragment.needsRefresh = opened
                if (!opened) {
                    ToastUtils.show(fragment.getString(R.string.room_vip_gift_info_unavailable))
                }
            }
        }
        return Unit
    }

    constructor(fragment: RoomGiveGiftDialogFragment, gift: GiftModel) {
        mode = 1
        this.fragment = fragment
        this.gift = gift
    }
}
