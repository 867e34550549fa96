/*
 * Binds mall type cells with title and icon, and can force every cell's root FrameLayout to a
 * fixed size through itemWidth and itemHeight. Sizing runs after the item block on every bind. It
 * reads only those two fields and the root's current layout params.
 */
package live.vopa.mall.adapter

import android.view.ViewGroup
import android.widget.FrameLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.bean.ChildBean
import live.vopa.core.ui.image.ImageLoader
import live.vopa.mall.R
import androidx.recyclerview.widget.RecyclerView.LayoutParams

class MallTypeAdapter(
    layoutResId: Int = R.layout.mall_rv_item_type,
    data: MutableList<ChildBean>? = null
) :
    BaseQuickAdapter<ChildBean, BaseViewHolder>(layoutResId, data) {

    /**
     * Width in pixels for each cell root; 0 or less keeps the existing width. A new value reaches
     * a row only when that row is next bound.
     */
    var itemWidth = 0

    var itemHeight = 0

    /** The row of the page the mall shows; the screen sets it when the page changes. */
    var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: ChildBean) {
        item?.let {
            holder.setText(R.id.tv_name, item.title)
            ImageLoader.loadImageWithFallback(
                holder.getView(R.id.iv_icon),
                item.icon,
                null
            )
        }
        val llRoot = holder.getView<FrameLayout>(R.id.ll_root)
        // When the root has no params yet, a WRAP_CONTENT pair is the base. A dimension without an
        // override then becomes WRAP_CONTENT if the other dimension is set.
        val layoutParams =
            llRoot.layoutParams ?: LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        // Example: itemWidth 240, itemHeight 0 and current params of 200 by 120 give 240 by 120.
        // The params are reassigned because the width differs.
        val targetWidth = if (itemWidth > 0) itemWidth else layoutParams.width
        val targetHeight = if (itemHeight > 0) itemHeight else layoutParams.height
        if (layoutParams.width != targetWidth || layoutParams.height != targetHeight) {
            layoutParams.width = targetWidth
            layoutParams.height = targetHeight
            llRoot.layoutParams = layoutParams
        }
    }
}
