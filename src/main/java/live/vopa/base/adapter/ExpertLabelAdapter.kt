/*
 * Puts each item, cast to String, into R.id.text; a non-String item throws ClassCastException.
 */
package live.vopa.base.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.R

class ExpertLabelAdapter protected constructor() :
    BaseQuickAdapter<Any?, BaseViewHolder>(0) {
    override fun convert(helper: BaseViewHolder, item: Any?) {
        item as String
        helper.setText(R.id.text, item)
    }
}
