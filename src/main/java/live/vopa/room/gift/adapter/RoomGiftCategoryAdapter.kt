/*
 * Styles a row of gift-category tabs. The row whose adapter position equals selectedPosition shows
 * its indicator, larger bold text and a fully opaque label colour, while the other rows use the
 * same colour with partial transparency. Changing selectedPosition restyles nothing by itself; a
 * row only changes when convert runs for it again.
 */
package live.vopa.room.gift.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.bean.GiftCategoryItem
import live.vopa.room.R
import unnamed.toPixels

class RoomGiftCategoryAdapter(
    layoutResId: Int,
    data: MutableList<GiftCategoryItem>? = null
) : BaseQuickAdapter<GiftCategoryItem, BaseViewHolder>(layoutResId, data) {

    var selectedPosition = 0

    override fun convert(helper: BaseViewHolder, item: GiftCategoryItem) {
        val ivIndicator = helper.getView<ImageView>(R.id.iv_indicator)
        val tvCategory = helper.getView<TextView>(R.id.tv_category)

        if (helper.absoluteAdapterPosition == selectedPosition) {
            ivIndicator.isVisible = true
            tvCategory.setTextColor(Color.parseColor("#FFD3E8FF"))
            tvCategory.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16F.toPixels())
            tvCategory.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            // isInvisible hides the indicator but keeps its space in the layout.
            ivIndicator.isInvisible = true
            tvCategory.setTextColor(Color.parseColor("#B2D3E8FF"))
            tvCategory.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14F.toPixels())
            tvCategory.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }

        // Categories with id 5, 25 or 27 show a localized string resource, and any other id falls
        // back to the item's own title.
        tvCategory.text = when (item.id) {
            5 -> context.getString(R.string.room_lucky_gift_tab)
            25 -> context.getString(R.string.room_national_flag_gift_tab)
            27 -> context.getString(R.string.room_vip_gift_tab)
            else -> item.title
        }
    }
}
