/*
 * Binds backpack items into a single-choice list where each row shows picture, title,
 * remaining-time text, a state badge and a check mark on the chosen row. The choice lives only in
 * selectedPosition, an adapter position. Tapping a row's root stores that row's position and
 * rebinds all rows through notifyDataSetChanged. Each row then compares its own position with the
 * stored one to decide the picture's selected state and the check mark.
 */
package live.vopa.mall.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.R as BaseR
import live.vopa.base.bean.BackpackBean
import live.vopa.core.ui.image.ImageLoader
import live.vopa.mall.R
import unnamed.ResUtils

class BackPickProductAdapter(
    layoutResId: Int = R.layout.mall_rv_item_recommend_item_backpick,
    data: MutableList<BackpackBean>? = null
) :
    BaseQuickAdapter<BackpackBean, BaseViewHolder>(layoutResId, data) {

        companion object{
        const val defaultPosition = 0
    }
    /**
     * Starts at 0, so the first row is chosen before any tap; it holds a position, not an item.
     */
    @JvmField var selectedPosition: Int = defaultPosition
    override fun convert(holder: BaseViewHolder, item: BackpackBean) {
        item?.let {
            holder.getView<ImageView>(R.id.iv_item_pic).isSelected =
                selectedPosition == holder.absoluteAdapterPosition
            holder.setText(R.id.tv_item_name, item.title ?: "")
            ImageLoader.loadImageWithFallback(
                holder.getView(R.id.iv_item_pic),
                item.picture ?: "",
                null
            )
            holder.setText(
                R.id.tv_item_price,
 buildString {
     // Negative left_days shows the forever text, positive shows backpack_left_days filled with
     // the count (left_days 3 gives that string with 3), and zero leaves tv_item_price empty.
     if(item.left_days < 0) {
         append(ResUtils.getString(BaseR.string.forever))
     } else if (item.left_days > 0) {
         append(context.getString(BaseR.string.backpack_left_days,item.left_days))
     }
 }
            )
            // tv_state is shown only when state is 1.
            holder.setVisible(R.id.tv_state, item.state == 1)
            holder.setGone(
                R.id.iv_select,
                selectedPosition != holder.absoluteAdapterPosition
            )
            holder.getView<ConstraintLayout>(R.id.root).setOnClickListener {
             selectedPosition = holder.absoluteAdapterPosition
             notifyDataSetChanged()
            }
        }
    }
}
