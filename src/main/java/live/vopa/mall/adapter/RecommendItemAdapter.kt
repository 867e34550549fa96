/*
 * Binds RecommendItemBean entries in the recommend-item layout with name, first price and picture.
 * A tap on the row's root goes to ViewClickHandler with kind 19.
 */
package live.vopa.mall.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.bean.RecommendItemBean
import live.vopa.core.ui.image.ImageLoader
import live.vopa.mall.R
import unnamed.ViewClickHandler

/**
 *  商品适配器
 */
class RecommendItemAdapter : BaseQuickAdapter<RecommendItemBean, BaseViewHolder> {
    var fragmentManager: FragmentManager? = null

    companion object {
        const val defaultIndex = 0
    }

    constructor(
        layoutResId: Int = R.layout.mall_rv_item_recommend_item,
        data: MutableList<RecommendItemBean>? = null
    ) : super(layoutResId, data)

    override fun convert(holder: BaseViewHolder, bean: RecommendItemBean) {
        if (bean != null) {
            holder.setText(R.id.tv_item_name, bean.title ?: "")
            // A null or empty prices list shows blank text, and a null price in the first entry
            // shows "0".
            if (!bean.prices.isNullOrEmpty()) {
                holder.setText(R.id.tv_item_price, bean.prices?.get(0)?.price ?: "0")
            } else {
                holder.setText(R.id.tv_item_price, "")
            }
            ImageLoader.loadImageWithFallback(holder.getView(R.id.iv_item_pic), bean.picture ?: "", null)
            holder.getView<ConstraintLayout>(R.id.root).setOnClickListener {
                // The click runs through SingleTask.run under the "guideOrder" key, with the item
                // id as text, or an empty string when the id is null.
                SingleTask.run("guideOrder", bean.id?.toString()?:"") {
                    ViewClickHandler(19, this, bean).onClick(it)
                }
            }

        }
    }
}
