/*
 * Binds category tabs whose look depends only on each item's isSelect flag. A selected tab gets
 * opaque title text and a visible underline; an unselected tab gets the same color with an added
 * alpha component and a hidden underline.
 */
package live.vopa.mall.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import live.vopa.base.bean.MallChildBean
import live.vopa.mall.R

class BackpackCategoryAdapter protected constructor() : BaseQuickAdapter<MallChildBean, BaseViewHolder>(0) {

    override fun convert(
        holder: BaseViewHolder,
        item: MallChildBean
    ) {
        holder.setText(R.id.tvCategoryTitle, item.title)
        holder.setTextColor(
            R.id.tvCategoryTitle,
            if (item.isSelect) Color.parseColor("#1c1c29") else Color.parseColor("#801c1c29")
        )
        if (item.isSelect) {
            holder.getView<ShapeableImageView>(R.id.bottomLine).visibility =
                View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the underline's space in the layout when the tab is
            // not selected.
            holder.getView<ShapeableImageView>(R.id.bottomLine).visibility =
                View.INVISIBLE
        }
    }
}
