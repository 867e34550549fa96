/*
 * Shows room labels as selectable chips. Each chip is styled by the item's select flag, and then
 * its label_name is set as the text.
 */
package live.vopa.me.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.R.color
import live.vopa.base.bean.LabelBeanInfo
import live.vopa.me.R

class RoomLabelAdapter (layoutResId: Int, data: MutableList<LabelBeanInfo?>?) : BaseQuickAdapter<LabelBeanInfo?, BaseViewHolder>(
    layoutResId,
    data
) {

    override fun convert(helper: BaseViewHolder, item: LabelBeanInfo?) {
        // A null item counts as unselected and gets null text. Both branches set the colour and
        // the background, so recycled chips never keep the old selection look.
        if (item != null && item.select) {
            helper?.setTextColor(R.id.textView, context.resources.getColor(color.black))
            helper.getView<TextView>(R.id.textView)
                .setBackgroundResource(R.drawable.shape_r12_1affffff_selected)
        } else {
            helper?.setTextColor(R.id.textView, context.resources.getColor(color.color_FF333333))
            helper.getView<TextView>(R.id.textView)
                .setBackgroundResource(R.drawable.shape_r12_1affffff_unselected)
        }

        helper.setText(R.id.textView, item?.label_name)
    }
}
