/*
 * Binds each RecommendItemBean into the recommend-item row, highlights one selected row, and turns
 * extra widgets on or off by the tag string. The selected row is held in selectedPosition and
 * starts at row 0. A tap on a row's root changes it, and the whole list is then redrawn so the old
 * row loses its selected background and the new one gains it. Set tag before rows bind, because it
 * decides whether the old price is shown struck through or whether the lock and nobility logo
 * appear.
 */
package live.vopa.mall.adapter

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.bean.RecommendItemBean
import live.vopa.core.ui.image.ImageLoader
import live.vopa.mall.R

/**
 *  商品适配器
 */
class PictureFrameProductAdapter : BaseQuickAdapter<RecommendItemBean, BaseViewHolder>(
    R.layout.mall_rv_item_recommend_item) {
    /**
     * Adapter position of the highlighted row; each bind compares it with the holder's absolute
     * position.
     */
    @JvmField var selectedPosition = defaultIndex
    @JvmField var tag: String? = null

    companion object {
        const val defaultIndex = 0
    }

    init {
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, bean: RecommendItemBean) {
        if (bean != null) {
            val bg: View = holder.getView<ImageView>(R.id.iv_pic)
            // The background is set in both branches so that a recycled view drops the highlight
            // of the row it showed before.
            if (selectedPosition == holder.absoluteAdapterPosition) {
                bg.setBackgroundResource(R.mipmap.mall_bg_item_select)
            } else {
                bg.setBackgroundResource(R.mipmap.mall_bg_item_no_select)
            }
            // A null or unlisted tag matches no branch, so this step leaves the old price, lock
            // and nobility views alone.
            when (tag) {
                "tag_arbitrage",->{
                    holder.setGone(R.id.tv_item_old_price, false)
                    // Strike-through is added to the existing paint flags rather than replacing
                    // them.
                    holder.getView<TextView>(R.id.tv_item_old_price).paint.flags =
                        holder.getView<TextView>(R.id.tv_item_old_price).paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                }
                "tag_discount",->{
                    holder.setGone(R.id.tv_item_old_price, false)
                    holder.getView<TextView>(R.id.tv_item_old_price).paint.flags =
                        holder.getView<TextView>(R.id.tv_item_old_price).paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                }
                "tag_nobility",->{
                    holder.setVisible(R.id.iv_lock, bean.lock == 1)
                    holder.setGone(R.id.iv_nobility_logo, false)
                    ImageLoader.loadImageWithFallback(holder.getView(R.id.iv_nobility_logo),
                        bean.nobility_picture?:"", null)
                }
            }
            ImageLoader.loadImageWithFallback(holder.getView(R.id.iv_item_pic), bean.picture, null)

            holder.setText(R.id.tv_item_name, bean.title ?: "")
            // Only the first price entry is shown. If that entry's price is null the row shows
            // "0", and a null or empty list shows blank text.
            if (!bean.prices.isNullOrEmpty()) {
                holder.setText(R.id.tv_item_price, bean.prices?.get(0)?.price ?: "0")
            } else {
                holder.setText(R.id.tv_item_price, "")
            }
            holder.getView<ConstraintLayout>(R.id.root).setOnClickListener {
                // The position is read when the row is tapped, not when it is bound, so the stored
                // index matches the row's place at tap time.
                selectedPosition = holder.absoluteAdapterPosition
                notifyDataSetChanged()
            }

        }
    }
}
