/*
 * Shows each voice label name in a rounded chip whose background switches on isSelect. The flag
 * alone decides the style, so toggling it and rebinding updates the chip.
 */
package live.vopa.me.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.bean.VoiceLabelBean
import live.vopa.me.R

class VoiceLabelListAdapter protected constructor() : BaseQuickAdapter<VoiceLabelBean,BaseViewHolder>(0) {

    override fun convert(holder: BaseViewHolder, item: VoiceLabelBean) {
        holder.setBackgroundResource(
            R.id.tvItem,
            if (item.isSelect) R.drawable.me_round_r32_1af72eff_f72eff__shape else R.drawable.me_round_r32_1affffff_shape
        )
        holder.setText(R.id.tvItem, item.name)
    }
}
