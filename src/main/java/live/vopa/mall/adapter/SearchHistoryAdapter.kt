/*
 * Shows each search-history string as the row's text; the adapter keeps no state beyond the list
 * of strings it is given.
 */
package live.vopa.mall.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.mall.R

/**
 *  搜索历史适配器
 */
class SearchHistoryAdapter(layoutResId: Int = R.layout.mall_rv_item_search_history, data: MutableList<String>? = null) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        if (item != null) {
            holder.setText(R.id.tv_text,item)
        }
    }
}
