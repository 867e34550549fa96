/*
 * Binds backpack pendant items, choosing a worn or unworn look from state == 1. The remaining-time
 * text is computed once and used in one of two places: after the title when the item is worn, or
 * in its own label when it is not. Worn items also show a ribbon and a worn label, and use the
 * take-off button background with cancel-wear text.
 */
package live.vopa.mall.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.R as BaseR
import live.vopa.base.bean.BackpackBean
import live.vopa.core.ui.image.ImageLoader
import live.vopa.mall.R
import unnamed.ResUtils
import unnamed.TextJoiner

class BackpackCategoryPendantInfoAdapter(layoutResId: Int, data: MutableList<BackpackBean>?) :
    BaseQuickAdapter<BackpackBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: BackpackBean) {
        ImageLoader.loadImageWithFallback(
            holder.getView(R.id.ivPendant),
            item.picture,
            null
        )
        val isWorn = item.state == 1
        holder.setText(R.id.tvWearAction, ResUtils.getString(if (isWorn) BaseR.string.cancel_wear else BaseR.string.immediately_wear))
        // Negative left_days gives the forever text and positive gives the day-count text. Zero
        // gives an empty string, which suppresses both uses below.
        val residueDesc = if (item.left_days < 0)
            ResUtils.getString(BaseR.string.forever)
        else if (item.left_days > 0) {
            context.getString(BaseR.string.backpack_left_days,item.left_days)
        } else {
            ""
        }
        // Example: a worn item with left_days 5 gets TextJoiner.join(title, day text) as its
        // title, and tvResidueTime is hidden. The same item unworn shows the plain title, with the
        // day text in tvResidueTime.
        holder.setText(
            R.id.tvPendantTitle,
            if (isWorn && residueDesc.isNotEmpty()) {
                TextJoiner.join(item.title, residueDesc)
            } else {
                item.title
            }
        )
        holder.getView<View>(R.id.ivWornRibbon).visibility =
            if (isWorn) View.VISIBLE else View.GONE
        holder.getView<View>(R.id.tvWornLabel).visibility =
            if (isWorn) View.VISIBLE else View.GONE
        holder.setText(R.id.tvResidueTime, residueDesc)
        holder.getView<View>(R.id.tvResidueTime).visibility =
            if (isWorn || residueDesc.isEmpty()) View.GONE else View.VISIBLE
        holder.getView<View>(R.id.tvWearAction).setBackgroundResource(
            if (isWorn) R.mipmap.mall_bg_backpack_take_off_btn else R.mipmap.mall_bg_backpack_wear_btn
        )
    }
}
