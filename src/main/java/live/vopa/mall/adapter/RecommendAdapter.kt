/*
 * Binds each HomeItemBean as a titled section that holds a three-column grid of items. Each bind
 * builds a new RecommendItemDataAdapter for the row's nested RecyclerView, passing it the
 * section's category id and the fragmentManager set on this adapter. It then fills that adapter
 * with the section's list.
 */
package live.vopa.mall.adapter

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.bean.HomeItemBean
import live.vopa.base.bean.RecommendItemDataBean
import live.vopa.mall.R

/**
 *  推荐适配器
 */
class RecommendAdapter : BaseQuickAdapter<HomeItemBean, BaseViewHolder> {
    /**
     * This is handed to every nested adapter created in convert, so set it before rows bind.
     */
    var fragmentManager: FragmentManager? = null

    constructor(
        layoutResId: Int = R.layout.mall_rv_item_recommend,
        data: MutableList<HomeItemBean>? = null
    ) : super(layoutResId, data)

    override fun convert(holder: BaseViewHolder, bean: HomeItemBean) {
        if (bean != null) {
            val rv = holder.getView<RecyclerView>(R.id.rv_recommend_item)
            rv.layoutManager =
                GridLayoutManager(context, 3)
            bean.isSuit
            val adapter: BaseQuickAdapter<RecommendItemDataBean?, BaseViewHolder> =
                RecommendItemDataAdapter(bean.category_id,bean.category_id,fragmentManager)
            rv.adapter =
                adapter
            // A null or empty list hides the title block and skips setting its text, but the
            // nested grid still receives the list.
            holder.setGone(R.id.ll_title, (bean.list?.size ?: 0) <= 0)
            if(!bean.list.isNullOrEmpty()) {
                holder.setText(
                    R.id.tv_recommend_title,
                    if (bean.list?.isEmpty() != false) "" else bean.title
                )
            }
            adapter.setList(bean.list)
        }
    }
}
