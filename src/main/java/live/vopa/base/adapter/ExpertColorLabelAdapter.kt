/*
 * Shows each String item in R.id.text and cycles its text colour through three resources by the
 * item's list position.
 */
package live.vopa.base.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.R
import unnamed.ToastUtils2

class ExpertColorLabelAdapter protected constructor() :
    BaseQuickAdapter<Any?, BaseViewHolder>(0) {
    override fun convert(helper: BaseViewHolder, item: Any?) {
        item as String
        // Example: position 4 gives 4 % 3 = 1, so the row gets color_F72EFF; positions 0 and 3 get
        // color_ffb889ff. Position is looked up from the item itself, so duplicate strings share
        // the colour of their first index.
        if (getItemPosition(item) % 3 == 0) {
            helper.setTextColor(
                R.id.text,
                ToastUtils2.getApp().resources.getColor(R.color.color_ffb889ff)
            )
        } else if (getItemPosition(item) % 3 == 1) {
            helper.setTextColor(
                R.id.text,
                ToastUtils2.getApp().resources.getColor(R.color.color_F72EFF)
            )
        } else if (getItemPosition(item) % 3 == 2) {
            helper.setTextColor(
                R.id.text,
                ToastUtils2.getApp().resources.getColor(R.color.color_ff00ff99)
            )
        }
        helper.setText(R.id.text, item)
    }
}
