/*
 * Binds the stages of an upgradeable gift: price, name and picture, a cover over each stage whose
 * can_use is not 1, and a highlight on one stage. The highlight is driven by two ids that the
 * caller sets. When pendingGiftId is non-null it decides alone, and selectedGiftId is used only
 * when pendingGiftId is null.
 */
package live.vopa.room.gift.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.bean.gift.UpgradeGiftBean
import live.vopa.core.ui.image.ImageLoader
import live.vopa.room.R
import unnamed.hide
import unnamed.show

class UpgradeGiftListAdapter(
    layoutResId: Int = R.layout.item_gift_upgrade,
    data: MutableList<UpgradeGiftBean>? = null
) : BaseQuickAdapter<UpgradeGiftBean, BaseViewHolder>(layoutResId, data) {

    var selectedGiftId: String? = null
    var pendingGiftId: String? = null

    override fun convert(helper: BaseViewHolder, item: UpgradeGiftBean) {
        // The last row is recognized by its position. After items are appended, the old last row
        // keeps the unknown-stage cover until it is rebound.
        val lastIndex = data.lastIndex

        helper.setText(R.id.tv_price, item.price)
        helper.setText(R.id.tv_gift_name, item.name)
        ImageLoader.loadImageWithFallback(helper.getView<ImageView>(R.id.iv_gift), item.picture, null)

        if (item.can_use == 1) {
            helper.getView<View>(R.id.iv_gift_cover).hide()
        } else {
            helper.getView<View>(R.id.iv_gift_cover).show()
            if (helper.bindingAdapterPosition == lastIndex) {
                helper.setBackgroundResource(R.id.iv_gift_cover, R.mipmap.bg_upgrade_unknow)
            } else {
                helper.setBackgroundResource(R.id.iv_gift_cover, R.mipmap.bg_upgrade_locked)
            }
        }

        when {
            // Example: with selectedGiftId "a" and pendingGiftId "b", only row "b" is highlighted.
            // Every branch sets a background, so a recycled holder loses any old highlight.
            pendingGiftId != null -> {
                if (item.id == pendingGiftId) {
                    helper.setBackgroundResource(R.id.iv_bg_gift, R.mipmap.bg_upgrade_select)
                } else {
                    helper.setBackgroundResource(R.id.iv_bg_gift, R.mipmap.bg_upgrade_unselect)
                }
            }

            item.id == selectedGiftId -> {
                helper.setBackgroundResource(R.id.iv_bg_gift, R.mipmap.bg_upgrade_select)
            }

            else -> {
                helper.setBackgroundResource(R.id.iv_bg_gift, R.mipmap.bg_upgrade_unselect)
            }
        }
    }
}
