/*
 * Shows report reasons as single-choice text chips. The chip at selectedPosition gets a
 * highlighted background. Tapping another chip moves the selection and redraws only the old and
 * new rows. Every third item (positions 2, 5, 8...) drops its right margin.
 */
package live.vopa.news.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.bean.ReportType
import live.vopa.news.R
import unnamed.ItemLayoutParams
import live.vopa.base.R as BaseR

class ReportTypeAdapter(
    layoutResId: Int = R.layout.news_rv_item_report_type,
    data: MutableList<ReportType?>? = null
) : BaseQuickAdapter<ReportType?, BaseViewHolder>(
    layoutResId,
    data
) {
    companion object {
        const val defaultStyle = 0
    }

    @JvmField
    var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, t: ReportType?) {
        // Both backgrounds are set explicitly because a recycled holder may have been the selected
        // chip.
        if (holder.absoluteAdapterPosition == selectedPosition) {
            holder.setBackgroundResource(R.id.text, BaseR.drawable.bg_r32_1af72eff)
        } else {
            holder.setBackgroundResource(R.id.text, BaseR.drawable.bg_r32_1affffff)
        }
        holder.setText(R.id.text, t?.name.orEmpty())
        // The position is read when the tap happens rather than at bind time, so the result stays
        // correct after items shift. Tapping the chip that is already selected notifies nothing.
        holder.itemView.setOnClickListener {
            val previous = selectedPosition
            selectedPosition = holder.absoluteAdapterPosition
            if (selectedPosition != previous) {
                notifyItemChanged(selectedPosition)
                if (previous != -1) {
                    notifyItemChanged(previous)
                }
            }
        }
        // For example, position 2 gives 3 % 3 == 0, so its margin is zeroed; position 3 gives 4,
        // so it gets the end margin.
        if ((holder.absoluteAdapterPosition + 1) % 3 == 0) {
            holder.itemView.layoutParams = (holder.itemView.layoutParams as ItemLayoutParams).apply {
                rightMargin = 0
            }
        } else {
            // A reused row gets the layout's end margin back.
            holder.itemView.layoutParams = (holder.itemView.layoutParams as ItemLayoutParams).apply { rightMargin = marginEnd }
        }
    }
}
