/*
 * Binds purchase duration options as a single-choice list. selectedPosition decides which row gets
 * the selected background with white day text, while every other row gets the normal background
 * with color_999999 text. The adapter never changes selectedPosition itself; the caller sets it
 * and rebinds.
 */
package live.vopa.mall.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.R as BaseR
import live.vopa.base.bean.PriceBean
import live.vopa.mall.R

class BuyItemPriceAdapter(
    layoutResId: Int = R.layout.mall_rv_item_item_days_new,
    data: MutableList<PriceBean>? = null
) :
    BaseQuickAdapter<PriceBean, BaseViewHolder>(layoutResId, data) {
   /**
    * Adapter position of the chosen option; 0 by default, so the first duration starts selected.
    */
   var selectedPosition = 0
    override fun convert(holder: BaseViewHolder, item: PriceBean) {
        item?.let {
            holder.setText(R.id.tv_days, item.day?:"")
            // The flag written to cl_item here is read back just below, so the background and text
            // color follow the same comparison.
            holder.getView<ConstraintLayout>(R.id.cl_item).isSelected = holder.absoluteAdapterPosition == selectedPosition
            val tvDay = holder.getView<TextView>(R.id.tv_days)
            val root = holder.getView<View>(R.id.cl_item)
            val isSelected = holder.getView<ConstraintLayout>(R.id.cl_item).isSelected
            if(isSelected) {
                root.setBackgroundResource(R.drawable.shape_bg_buy_item_mall_selected)
                tvDay.setTextColor(context.resources.getColor(BaseR.color.white))
            } else {
                root.setBackgroundResource(R.drawable.shape_bg_buy_item_mall_normal)
                tvDay.setTextColor(context.resources.getColor(BaseR.color.color_999999))
            }
        }
    }
}
