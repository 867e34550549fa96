/*
 * Shows each search keyword string as plain text in tv_text. The caller must supply the row
 * layout.
 */
package live.vopa.index.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.index.R

/**
 * 搜索页面的关键字适配器
 */
class SearchHistoryAdapter : BaseQuickAdapter<String, BaseViewHolder> {

    override fun convert(helper: BaseViewHolder, item: String) {
        // Each bind overwrites the text, so recycled rows never show a stale keyword.
        helper.setText(R.id.tv_text, item)
    }

    constructor(
        layoutResId: Int,
        data: MutableList<String>? = null
    ) : super(layoutResId, data)
}
