/*
 * Binds plain text rows, making the first two rows 16sp and every later row 12sp.
 */
package live.vopa.game.crystal.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.game.R

class CrystalGameLevelRelationAdapter protected constructor() :
    BaseQuickAdapter<Any,BaseViewHolder>(0) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Every item must be a String; any other type throws ClassCastException here.
        val string = item as String
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        // Both branches set the size, because a recycled row may have held the other size.
        when(holder.layoutPosition) {
            0,1 -> {
                tvTitle.textSize = 16f
            }
            else -> {
                tvTitle.textSize = 12f
            }
        }

        tvTitle.text = string
    }
}
