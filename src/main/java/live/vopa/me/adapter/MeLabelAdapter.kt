/*
 * Shows each label string as it is in the tv_label_name text view, one string per cell.
 */
package live.vopa.me.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.me.R

class MeLabelAdapter protected constructor() : BaseQuickAdapter<String, BaseViewHolder>(0) {

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_label_name, item)
    }
}
