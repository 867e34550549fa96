/*
 * Binds RecommendItemBean search results with name, price and picture. Its only constructor is
 * protected, so it can only be built from within the class or a subclass.
 */
package live.vopa.mall.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.bean.RecommendItemBean
import live.vopa.core.ui.image.ImageLoader
import live.vopa.mall.R

/**
 *  商品适配器
 */
class SearchItemAdapter : BaseQuickAdapter<RecommendItemBean, BaseViewHolder> {
    protected constructor() : super(0)

    override fun convert(holder: BaseViewHolder, bean: RecommendItemBean) {
        holder.setText(R.id.tv_item_name, bean?.title ?: "")
        // A missing price object or a null price text shows "0".
        holder.setText(R.id.tv_item_price, bean?.price?.price ?: "0")
        ImageLoader.loadImageWithFallback(holder.getView(R.id.iv_item_pic), bean?.picture ?: "", null)
    }
}
