/*
 * Binds purchase price options with day count, price and an optional struck-through original
 * price. The first row is always marked selected. The original price appears only when either
 * RegexUtils.getBoolean call, for tag_arbitrage or tag_discount, returns true.
 */
package live.vopa.mall.adapter

import android.graphics.Paint
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.bean.PriceBean
import live.vopa.mall.R
import unnamed.RegexUtils

class BuyItemPriceAdapterOld protected constructor() : BaseQuickAdapter<PriceBean, BaseViewHolder>(0) {

    override fun convert(holder: BaseViewHolder, item: PriceBean) {
        item?.let {
            holder.setText(R.id.tv_days, item.day?:"")
            holder.setText(R.id.tv_cost, item.price?:"0")
            // Selection is fixed to position 0; no field or click handler here changes it.
            holder.getView<LinearLayoutCompat>(R.id.root).isSelected = holder.absoluteAdapterPosition == 0
            if (RegexUtils.getBoolean(
                    null,
                    "tag_arbitrage",
                    false
                )||RegexUtils.getBoolean(
                    null,
                    "tag_discount",
                    false
                )
            ){
                holder.setGone(R.id.tv_old_price, false)
                // This assignment sets the paint flags to strike-through alone rather than adding
                // it to the flags already there.
                holder.getView<TextView>(R.id.tv_old_price).paint.flags =
                    Paint.STRIKE_THRU_TEXT_FLAG
                holder.setText(
                    R.id.tv_old_price,
                    item.original_price ?: "0"
                )
            } else {
                // The view is hidden explicitly on this branch because a reused row may have shown
                // it before.
                holder.setGone(R.id.tv_old_price, true)
            }
        }
    }
}
