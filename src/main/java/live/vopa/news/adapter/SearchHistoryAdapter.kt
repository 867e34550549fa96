/*
 * Lists search history strings one per row, setting each as the text of tv_text; this adapter
 * attaches no click handling.
 */
package live.vopa.news.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.news.R

class SearchHistoryAdapter protected constructor() :
    BaseQuickAdapter<String, BaseViewHolder>(0) {

    override fun convert(holder: BaseViewHolder, t: String) {
        holder.setText(R.id.tv_text, t)
    }
}
