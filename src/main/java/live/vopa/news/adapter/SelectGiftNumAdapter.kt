/*
 * Lists gift quantity options, with the num and the name of each in its own text view. A null
 * entry passes null to both, which leaves them empty. The separator line is hidden only on the
 * first row, so lines appear only between entries.
 */
package live.vopa.news.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.bean.GiftNumBean
import live.vopa.news.R

class SelectGiftNumAdapter protected constructor():
    BaseQuickAdapter<GiftNumBean?, BaseViewHolder>(0) {

    override fun convert(holder: BaseViewHolder, t: GiftNumBean?) {
        holder.setText(R.id.tv0, t?.num)
        holder.setText(R.id.tv1, t?.name)
        holder.setGone(R.id.line, holder.absoluteAdapterPosition == 0)
    }
}
