/*
 * Binds recommended name items, showing the title and the price of the first entry in the item's
 * price list.
 */
package live.vopa.mall.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.bean.RecommendItemBean
import live.vopa.mall.R

class BeautifulRVAdapter(
    layoutResId: Int = R.layout.mall_rv_item_beautiful_name,
    data: MutableList<RecommendItemBean>? = null
) :
    BaseQuickAdapter<RecommendItemBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: RecommendItemBean) {
        item?.let {
            holder.setText(R.id.tv_name, item.title?:"")
            // Only the first price entry is shown, and a null price on it shows "0". A null or
            // empty list leaves tv_price untouched.
            if (!item.prices.isNullOrEmpty()) {
                holder.setText(
                    R.id.tv_price,
                    item.prices?.get(0)?.price?:"0"
                )
            }
        }
    }
}
