/*
 * Binds each WishBean to a mall_rv_item_wish row, filling its name, price and days-left texts.
 */
package live.vopa.mall.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.bean.WishBean
import live.vopa.mall.R

/** The wishlist's rows (WishListDialogFragment): the wished item's title, price and days left. */
class WishListAdapter : BaseQuickAdapter<WishBean, BaseViewHolder>(R.layout.mall_rv_item_wish) {

    override fun convert(holder: BaseViewHolder, item: WishBean) {
        // A null title shows empty, and a null price shows "0".
        holder.setText(R.id.tv_item_name, item.title ?: "")
        holder.setText(R.id.tv_item_price, item.price ?: "0")
        holder.setText(R.id.tv_left_time, context.getString(R.string.mall_wish_days_left_format, item.day))
    }
}
