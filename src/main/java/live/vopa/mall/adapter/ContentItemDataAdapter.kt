/*
 * Binds recommended product cells with title, picture and first price. The price block is hidden
 * for items whose category_id is 22.
 */
package live.vopa.mall.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.bean.RecommendItemBean
import live.vopa.core.ui.image.ImageLoader
import live.vopa.mall.R

class ContentItemDataAdapter(
    layoutResId: Int = R.layout.mall_rv_item_recommend_item,
    data: MutableList<RecommendItemBean>? = null
) :
    BaseQuickAdapter<RecommendItemBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: RecommendItemBean) {
        item?.let {
            holder.setText(R.id.tv_item_name, item.title ?: "")
            ImageLoader.loadImageWithFallback(
                holder.getView(R.id.iv_item_pic),
                item.picture ?: "",
                null
            )
            // Only the first entry of prices is shown, and a null price there falls back to "0". A
            // null or empty list leaves the price text as it was.
            if (!item.prices.isNullOrEmpty()) {
                holder.setText(
                    R.id.tv_item_price,
                    item.prices?.get(0)?.price?:"0"
                )
            }
            // The comparison both hides and restores the price block, so a reused row shows it
            // again for any category other than 22.
            holder.setGone(R.id.ll_price,  item.category_id == 22)
        }
    }
}
