/*
 * Reuses the recommend-item row layout to show only product detail pictures. On each bind the name
 * and price views are hidden and just the picture is loaded.
 */
package live.vopa.mall.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.bean.ProductDetailBean
import live.vopa.core.ui.image.ImageLoader
import live.vopa.mall.R

class BuyItemDetailAdapter(
    layoutResId: Int = R.layout.mall_rv_item_recommend_item,
    data: MutableList<ProductDetailBean.DetailBean>? = null
) :
    BaseQuickAdapter<ProductDetailBean.DetailBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: ProductDetailBean.DetailBean) {
        item?.let {
            holder.setGone(R.id.tv_item_name, true)
            holder.setGone(R.id.ll_price, true)
            // A null picture is passed to ImageLoader as an empty string.
            ImageLoader.loadImageWithFallback(
                holder.getView(R.id.iv_item_pic),
                item.picture?:"",
                null
            )
        }
    }
}
