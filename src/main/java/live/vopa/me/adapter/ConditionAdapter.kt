package live.vopa.me.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.R.color
import live.vopa.base.R.drawable
import live.vopa.base.bean.CashTypeModel
import live.vopa.me.R

/**
 * Shows each cash type's name in a pill whose style depends on adapter position: the first row is
 * highlighted and every other row is plain.
 */
class ConditionAdapter protected constructor() : BaseQuickAdapter<CashTypeModel,BaseViewHolder>(0) {

    override fun convert(holder: BaseViewHolder, item: CashTypeModel) {
            val tvName=holder.getView<TextView>(R.id.tv_name)
            tvName.text = item.name

            // Both branches set the background and the text colour, so a recycled holder moved
            // away from position 0 loses its highlight. The highlight follows position, not any
            // field of the item.
            if (holder.bindingAdapterPosition==0){
                tvName.setBackgroundResource(drawable.common_72c7ff_r8_bg)
                tvName.setTextColor(context.resources.getColor(color.color_white))
            }else{
                tvName.setBackgroundResource(drawable.me_bg_r14_white_90)
                tvName.setTextColor(context.resources.getColor(color.color_black))
            }
    }
}
