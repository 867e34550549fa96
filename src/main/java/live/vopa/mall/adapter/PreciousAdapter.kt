/*
 * Binds RecommendItemBean rows in the precious layout, marks one row as picked, and labels each
 * row with its rarity. The picked row is kept in selectedPosition and starts at 0. A tap on a
 * row's root stores that row's current adapter position and redraws every row so the selection
 * mark moves. Rarity values 1 to 4 pick the label text and background, and 0 hides the label.
 */
package live.vopa.mall.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.bean.RecommendItemBean
import live.vopa.core.ui.image.ImageLoader
import live.vopa.mall.R

class PreciousAdapter(layoutResId: Int = R.layout.mall_rv_item_precious, data: MutableList<RecommendItemBean>? = null) : BaseQuickAdapter<RecommendItemBean, BaseViewHolder>(layoutResId, data) {
    @JvmField var selectedPosition = defaultIndex

    companion object {
        const val defaultIndex = 0
    }

    override fun convert(holder: BaseViewHolder, bean: RecommendItemBean) {
        if (bean != null) {
            // This is set to true or false on every bind, so a recycled view drops another row's
            // selection mark.
            holder.getView<ImageView>(R.id.iv_select_image).isSelected = selectedPosition == holder.absoluteAdapterPosition
            ImageLoader.loadImageWithFallback(holder.getView<ImageView>(R.id.iv_item_pic), bean.picture ?: "", null)
            holder.setText(R.id.tv_title,bean.title?:"")
            // For example, rarity 2 shows the rare string on the rare background. A value outside
            // 0 to 4 matches no branch and leaves the label as it was.
            when(bean.rarity){
                0->holder.setVisible(R.id.tv_rarity,false)
                1->{
                    holder.setVisible(R.id.tv_rarity,true)
                    holder.setText(R.id.tv_rarity,context.getString(R.string.mall_rarity_senior))
                    holder.setBackgroundResource(R.id.tv_rarity,R.drawable.mall_bg_r20_beautiful_precious_senior)
                }
                2->{
                    holder.setVisible(R.id.tv_rarity,true)
                    holder.setText(R.id.tv_rarity,context.getString(R.string.mall_rarity_rare))
                    holder.setBackgroundResource(R.id.tv_rarity,R.drawable.mall_bg_r20_beautiful_precious_rare)
                }
                3->{
                    holder.setVisible(R.id.tv_rarity,true)
                    holder.setText(R.id.tv_rarity,context.getString(R.string.mall_rarity_treasure))
                    holder.setBackgroundResource(R.id.tv_rarity,R.drawable.mall_bg_r20_beautiful_precious_precious)
                }
                4->{
                    holder.setVisible(R.id.tv_rarity,true)
                    holder.setText(R.id.tv_rarity,context.getString(R.string.mall_rarity_limited))
                    holder.setBackgroundResource(R.id.tv_rarity,R.drawable.mall_bg_r20_beautiful_precious_limit)
                }
            }
            holder.getView<LinearLayout>(R.id.root).setOnClickListener {
                // The position is read at tap time. The full redraw then refreshes both the old
                // and the new selected rows.
                selectedPosition = holder.absoluteAdapterPosition
                notifyDataSetChanged()
            }
        }
    }
}
