/*
 * Binds mall sections, each holding its own three-column grid of items. Every bind builds a new
 * GridLayoutManager and a new RecommendItemDataAdapter for the nested RecyclerView. It passes the
 * section's category_id as that adapter's first two arguments, then fills it with the section's
 * list. The title row is shown only when that list has entries.
 */
package live.vopa.mall.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.bean.HomeItemBean
import live.vopa.base.bean.RecommendItemDataBean
import live.vopa.mall.R

class MallContentAdapter protected constructor() :
    BaseQuickAdapter<HomeItemBean, BaseViewHolder>(0) {
    override fun convert(holder: BaseViewHolder, item: HomeItemBean) {
        item?.let {
            val recommendItemRvList = holder.getView<RecyclerView>(R.id.rv_recommend_item)
            recommendItemRvList.layoutManager = GridLayoutManager(context, 3)
            item.isSuit
            // A fresh adapter per bind keeps items from a previous section from carrying over when
            // the row view is reused.
            val contentItemAdapter: BaseQuickAdapter<RecommendItemDataBean?, BaseViewHolder> =
                RecommendItemDataAdapter(item.category_id, item.category_id, null)
            recommendItemRvList.adapter = contentItemAdapter
            // A null list counts as size 0, so a section without items hides ll_title; the same
            // check guards the title text below.
            holder.setGone(R.id.ll_title, (item.list?.size ?: 0) <= 0)
            if(!item.list.isNullOrEmpty()) {
                holder.setText(
                    R.id.tv_recommend_title,
                    if (item.list.isNullOrEmpty()) "" else item.title
                )
            }
            contentItemAdapter.setList(item.list)
        }
    }
}
