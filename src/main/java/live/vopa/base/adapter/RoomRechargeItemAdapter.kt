/*
 * Binds a recharge option showing the coin amount and the price with a "$ " prefix. The row at
 * adapter position 0 uses the selected text colours. An item whose num is "0" becomes a
 * custom-amount row that shows show_edit and hides the amount views.
 */
package live.vopa.base.adapter

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.R
import live.vopa.base.bean.RechargeBean

class RoomRechargeItemAdapter protected constructor() :
    BaseQuickAdapter<Any?, BaseViewHolder>(0) {
    override fun convert(holder: BaseViewHolder, item: Any?) {
        item as RechargeBean

        // absoluteAdapterPosition counts every row in the RecyclerView's adapter, and only 0 gets
        // the white and light grey colours.
        val pos = holder.absoluteAdapterPosition
        val isSelected = pos == 0

        holder
            .setText(R.id.tv_coin, item.num)
            .setText(R.id.tv_money, "$ " + item.price)
            .setBackgroundResource(R.id.cl_root, 0)
            .setTextColor(
                R.id.tv_coin,
                if (isSelected) context.resources.getColor(R.color.color_white) else context.resources.getColor(
                    R.color.color_text
                )
            )
            .setTextColor(
                R.id.tv_money,
                if (isSelected) context.resources.getColor(R.color.color_FFC9C9C9) else context.resources.getColor(
                    R.color.color_666666
                )
            )

        // Example: num "0" shows only show_edit and returns early; num "100" hides show_edit and
        // shows the coin text, icon and price. et_value1 is hidden in both cases.
        if (item.num == "0") {
            //显示编辑文本框
            holder.getView<ConstraintLayout>(R.id.show_edit).setVisibility(View.VISIBLE)
            holder.getView<EditText>(R.id.et_value1).setVisibility(View.GONE)
            holder.getView<ImageView>(R.id.iv_coin).setVisibility(View.GONE)
            holder.getView<TextView>(R.id.tv_money).setVisibility(View.GONE)
            holder.getView<TextView>(R.id.tv_coin).setVisibility(View.GONE)

            return
        } else {
            holder.getView<ConstraintLayout>(R.id.show_edit).setVisibility(View.GONE)
            holder.getView<EditText>(R.id.et_value1).setVisibility(View.GONE)
            holder.getView<TextView>(R.id.tv_coin).setVisibility(View.VISIBLE)
            holder.getView<ImageView>(R.id.iv_coin).setVisibility(View.VISIBLE)
            holder.getView<TextView>(R.id.tv_money).setVisibility(View.VISIBLE)
        }
    }
}
