/*
 * Binds backpack type cells with title and icon, and can force every cell's root to a fixed size.
 * itemWidth and itemHeight are set from outside, and convert applies them to the root's layout
 * params on each bind. A changed value therefore reaches a row only when that row is next bound.
 */
package live.vopa.mall.adapter

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.bean.MallChildBean
import live.vopa.core.ui.image.ImageLoader
import live.vopa.mall.R
import androidx.recyclerview.widget.RecyclerView.LayoutParams

class BackpackTypeAdapter(
    layoutResId: Int = R.layout.mall_rv_item_backpack_type,
    data: MutableList<MallChildBean>? = null
) :
    BaseQuickAdapter<MallChildBean, BaseViewHolder>(layoutResId, data) {

    /**
     * Cell width in pixels; 0 or less keeps the width the root already has.
     */
    var itemWidth = 0

    var itemHeight = 0

    override fun convert(holder: BaseViewHolder, item: MallChildBean) {
        holder.setText(R.id.tv_name, item.title)
        ImageLoader.loadImageWithFallback(
            holder.getView(R.id.iv_icon),
            item.icon,
            null
        )
        val llRoot = holder.getView<ConstraintLayout>(R.id.ll_root)
        val layoutParams =
            llRoot.layoutParams ?: LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        // A zero or negative override falls back to the current value. For example, itemWidth 300
        // with itemHeight 0 sets the width to 300 and leaves the height unchanged.
        val targetWidth = if (itemWidth > 0) itemWidth else layoutParams.width
        val targetHeight = if (itemHeight > 0) itemHeight else layoutParams.height
        // Layout params are reassigned only when a value differs, so a rebind with unchanged sizes
        // does not request a new layout.
        if (layoutParams.width != targetWidth || layoutParams.height != targetHeight) {
            layoutParams.width = targetWidth
            layoutParams.height = targetHeight
            llRoot.layoutParams = layoutParams
        }
    }
}
