/*
 * Binds MallChildBean entries into a menu list of titles; the selected title is blue and the rest
 * are semi-transparent black. Selection starts at row 0 and is changed by the item click listener,
 * which redraws the list and then passes the position to onItemSelected.
 */
package live.vopa.mall.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.bean.MallChildBean
import live.vopa.mall.R
import unnamed.MenuSelectListener

class ProductListMenuAdapter : BaseQuickAdapter<MallChildBean, BaseViewHolder> {
    var selectedPosition = defaultIndex
    /** Called with the picked row's position (the screen turns its pager there). */
    var onItemSelected: ((Int) -> Unit)? = null
    lateinit var listener: MenuSelectListener

    companion object {
        const val defaultIndex = 0
    }

    constructor(
        layoutResId: Int = R.layout.mall_rv_item_product_list_menu,
        data: MutableList<MallChildBean>? = null,
    ) : super(layoutResId, data)

    override fun convert(holder: BaseViewHolder, bean: MallChildBean) {
        if (bean != null) {
            holder.setText(R.id.tv_1, bean.title)
            if (selectedPosition == holder.absoluteAdapterPosition) {
                holder.setTextColor(R.id.tv_1, Color.parseColor("#72C7FF"))
            } else {
                holder.setTextColor(R.id.tv_1, Color.parseColor("#80000000"))
            }
            // The divider is hidden only on the last row; for example, with itemCount 5 it is
            // hidden on row 4.
            holder.setGone(R.id.v_line, holder.absoluteAdapterPosition == itemCount - 1)

            // The listener is registered on the adapter, not on the row, so each bind replaces it
            // with an equal one.
            setOnItemClickListener { adapter, view, position ->
                selectedPosition = position
                adapter.notifyDataSetChanged()
                onItemSelected?.invoke(position)
            }
        }
    }
}
