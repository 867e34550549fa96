package live.vopa.index.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.index.R
import unnamed.AdapterConfig

/**
 * 搜索页面的关键字适配器
 */
class SearchHistoryAdapter : BaseQuickAdapter<String, BaseViewHolder> {

    override fun convert(helper: BaseViewHolder, item: String) {
        // Only the keyword is bound.
        helper.setText(R.id.tv_text, item)
    }

    /**
     * Everything is passed to the base adapter; this class keeps no state.
     */
    constructor(
        layoutResId: Int,
        data: List<String?>?,
        headerViewsCount: Int,
        adapterConfig: AdapterConfig
    ) : super(layoutResId, data, headerViewsCount, adapterConfig)
}
