/*
 * Renders cash log entries as rows of time, description, signed amount and remaining balance. A
 * null entry shows empty text and zero amounts.
 */
package live.vopa.me.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.R.color
import live.vopa.base.R.string
import live.vopa.base.bean.CashLogItemBean
import live.vopa.me.R
import unnamed.CoroutineLauncher
import unnamed.HashUtils

class ExchangeDetailedAdapter protected constructor() : BaseQuickAdapter<CashLogItemBean?, BaseViewHolder>(0) {

    override fun convert(helper: BaseViewHolder, item: CashLogItemBean?) {
        // A positive show value such as 5 goes through HashUtils.formatWithSign with "+" and takes
        // the color_F72EFF tint. Zero or a negative value such as -5 is shown by toString() as
        // "-5" in color_294AFF.
        helper.setText(R.id.tv_time, item?.time ?: "")
            .setText(R.id.tv_name, item?.desc ?: "")
            .setText(R.id.tv_num, if ((item?.show ?: 0) > 0) HashUtils.formatWithSign(item?.show?:0, "+") else (item?.show ?: 0).toString())
            .setText(R.id.tv_type, CoroutineLauncher.getString(string.leave) + ":" + (item?.balance?:0))
            .setTextColor(R.id.tv_num, if ((item?.show?:0) > 0) context.getColor(color.color_F72EFF) else context.getColor(color.color_294AFF))
            
        // The divider is hidden only on the first row, and setting both states keeps recycled
        // holders correct. INVISIBLE rather than GONE keeps the row height unchanged.
        if (helper.bindingAdapterPosition == 0){
            helper.getView<View>(R.id.divider_line).visibility = View.INVISIBLE
        }else{
            helper.getView<View>(R.id.divider_line).visibility = View.VISIBLE
        }
    }


}
