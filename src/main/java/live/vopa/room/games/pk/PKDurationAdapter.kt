/*
 * Turns each duration option, given in seconds, into a list row that shows seconds or whole
 * minutes. It highlights the single row whose layout position equals selectedPosition, which the
 * owner changes before refreshing the list.
 */
package live.vopa.room.games.pk

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.R.string
import live.vopa.room.R

class PKDurationAdapter(layoutResId: Int, data: MutableList<Any>?) :
    BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, data) {
    @JvmField var selectedPosition = 0


    override fun convert(holder: BaseViewHolder, item: Any) {
        val duration = item as Int
        val tvDuration = holder.getView<TextView>(R.id.tv_duration)
        // Integer division drops leftover seconds, so 90 shows as 1 minute and 45 shows as 45s.
        val minute = duration / 60
        if (minute == 0) {
            tvDuration.text = "${duration}s"
        } else {
            tvDuration.text = "$minute" + context.getString(string.pk_minute)
        }
        tvDuration.isSelected = selectedPosition == holder.layoutPosition
        holder.getView<View>(R.id.iv_duration).isSelected =
            selectedPosition == holder.layoutPosition
    }
}
