/*
 * Binds the nested grid items inside each recommend section, showing name, picture and a single
 * price. The category id given at construction decides whether prices appear. Every tap goes to
 * ViewClickHandler along with this adapter and the tapped bean.
 */
package live.vopa.mall.adapter

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.bean.RecommendItemDataBean
import live.vopa.core.ui.image.ImageLoader
import live.vopa.mall.R
import unnamed.ViewClickHandler

/**
 *  商品适配器
 */
class RecommendItemDataAdapter(val categoryId: Int?,val subCategoryId: Int?,val fragmentManager: FragmentManager?) : BaseQuickAdapter<RecommendItemDataBean?, BaseViewHolder>(
    R.layout.mall_rv_item_recommend_item) {

    override fun convert(holder: BaseViewHolder, bean: RecommendItemDataBean?) {
        // The list's type allows null items, and rows holding a null item are not bound.
        if (bean != null) {
            holder.setText(R.id.tv_item_name, bean.title ?: "")
            ImageLoader.loadImageWithFallback(holder.getView(R.id.iv_item_pic), bean.picture ?: "", null)
            holder.setText(R.id.tv_item_price, bean.prices?.price ?: "0")
            // Category 22 hides the whole price block; any other id, or null, shows it.
            holder.setGone(R.id.ll_price,categoryId == 22)
            holder.getView<ConstraintLayout>(R.id.root).setOnClickListener {
                val extra = Bundle().apply {
                    putParcelable("recommend_item", bean)
                    putBoolean("isNewRecommend", true)
                }
                // Kind 20 opens the activity gift (category 22) or the item's buy sheet.
                ViewClickHandler(20, this@RecommendItemDataAdapter, bean).onClick(it)
            }
        }
    }
}
