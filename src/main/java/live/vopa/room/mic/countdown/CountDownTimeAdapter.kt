/*
 * Binds each CountDownOption's label to a list row. It hides the divider on the first row only, so
 * dividers appear just between rows.
 */
package live.vopa.room.mic.countdown

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.room.R
import unnamed.CountDownOption

class CountDownTimeAdapter(
    layoutResId: Int,
    data: MutableList<CountDownOption>? = null,
) : BaseQuickAdapter<CountDownOption, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: CountDownOption) {
        helper.setText(R.id.text, item.label)
        helper.setGone(R.id.divider, helper.absoluteAdapterPosition == 0)
    }
}
