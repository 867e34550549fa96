/*
 * Binds discounted recommend items with a struck-through old price and one chosen row. The choice
 * lives only in selectedPosition. A tap on a row's root stores that row's adapter position and
 * calls notifyDataSetChanged. Every row's picture selection is then recomputed from that field on
 * rebind.
 */
package live.vopa.mall.adapter

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.bean.RecommendBean
import live.vopa.mall.R

class DiscountRVAdapter protected constructor() : BaseQuickAdapter<RecommendBean, BaseViewHolder>(0) {

   companion object {
       const val defaultPosition = 0
   }

    /**
     * Defaults to 0, so the first row is chosen until a tap.
     */
    var selectedPosition = defaultPosition

    override fun convert(holder: BaseViewHolder, item: RecommendBean) {
        item?.let {
            // Strike-through is applied on every bind, replacing the paint flags rather than
            // adding to them.
            holder.getView<TextView>(R.id.tv_item_price_old).paint.flags =
                Paint.STRIKE_THRU_TEXT_FLAG
            holder.getView<ImageView>(R.id.iv_item_pic).isSelected =
                selectedPosition == holder.absoluteAdapterPosition
            holder.getView<ConstraintLayout>(R.id.root).setOnClickListener {
                holder.getView<ImageView>(R.id.iv_item_pic).isSelected =
                    selectedPosition != holder.absoluteAdapterPosition
                selectedPosition = holder.absoluteAdapterPosition
                notifyDataSetChanged()
            }
        }
    }
}
