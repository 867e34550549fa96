/*
 * Binds mall category cells with each category's title and icon, keeping no selection state.
 */
package live.vopa.mall.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.bean.CategoryBean
import live.vopa.core.ui.image.ImageLoader
import live.vopa.mall.R

class MallCategoryAdapter(
    layoutResId: Int = R.layout.mall_rv_item_category,
    data: MutableList<CategoryBean>? = null
) :
    BaseQuickAdapter<CategoryBean, BaseViewHolder>(layoutResId, data) {
   companion object {
       /**
        * Set to 0, the same starting position the selectable adapters here use.
        */
       const val defaultPosition = 0
   }

    override fun convert(holder: BaseViewHolder, item: CategoryBean) {
        item?.let {
            holder.setText(R.id.tv_name, item.title)
            ImageLoader.loadImageWithFallback(
                holder.getView(R.id.iv_icon),
                item.icon,
                null
            )
        }
    }
}
