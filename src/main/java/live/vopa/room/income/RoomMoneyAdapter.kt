/*
 * Binds each income-ranking row: the decorated avatar and nickname, a time range built from the
 * item's on_time and down_time, the formatted user code, and a click listener. The range text is
 * held in an ObjectRef that is both shown in tv_time and passed to the row's click handler, so the
 * handler gets the same string the row displays. When the item is null, only the avatar and
 * nickname are bound.
 */
package live.vopa.room.income

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlin.jvm.internal.Ref
import live.vopa.base.bean.MicMoneyListBean
import live.vopa.base.widget.DecorationAvatarView
import live.vopa.base.widget.DecorationTextView
import live.vopa.core.ui.R as CoreUiR
import live.vopa.room.R
import unnamed.CommonUtils3
import unnamed.ViewClickHandler

/**
 * Description: 收益榜适配器
 */
class RoomMoneyAdapter(
    layoutResId: Int,
    data: MutableList<MicMoneyListBean?>? = null
) : BaseQuickAdapter<MicMoneyListBean?, BaseViewHolder>(
    layoutResId,
    data
) {
    companion object {
        const val VIEW_TYPE_NORMAL = 0
    }

    override fun convert(holder: BaseViewHolder, item: MicMoneyListBean?) {
        holder.getView<DecorationAvatarView>(R.id.civ).setData1(
            item?.user?.avatar,
            item?.user?.special?.avatarSpecial
        )
        holder.getView<DecorationTextView>(R.id.tv_user_nickname).setData(
            item?.user?.nickname ?: "",
            item?.user?.special?.nameSpecial,
            0
        )

        item?.apply {
            val startTime = on_time
            val endTime = down_time
            // on_time is converted to Long. Both timestamps are multiplied by 1000 before
            // formatting.
            val startTimeStr = CommonUtils3.formatTimestamp(
                startTime.toLong() * 1000
            )
            val endTimeStr = CommonUtils3.formatTimestamp(endTime * 1000)
            // Formatted times hold date and time separated by ";"
            val startStr = startTimeStr.split(";")
            // Each formatted string must split into at least two parts, because index 1 is read
            // below and throws otherwise.
            val endStr = endTimeStr.split(";")
            val timeRange = Ref.ObjectRef<String>()
            timeRange.element = ""
            // When the date parts match, the date is shown once, as "date start-time - end-time".
            if (startStr[0] == endStr[0]) {
                timeRange.element = "${startStr[0]} ${startStr[1]} - ${endStr[1]}"
                holder.setText(R.id.tv_time, timeRange.element)
            } else {
                // When the dates differ, the earlier side is printed first. If startTime >=
                // endTime, the end's date and time lead.
                if (startTime >= endTime) {
                    timeRange.element =
                        "${endStr[0]} ${endStr[1]} - ${startStr[0]} ${startStr[1]}"
                    holder.setText(R.id.tv_time, timeRange.element)
                } else {
                    timeRange.element =
                        "${startStr[0]} ${startStr[1]} - ${endStr[0]} ${endStr[1]}"
                    holder.setText(R.id.tv_time, timeRange.element)
                }
            }
            holder.setText(
                R.id.tv_user_id, context.getString(
                    CoreUiR.string.core_ui_id_with_value_format,
                    user?.code ?: ""
                )
            )

            // The listener captures this item and the timeRange ref filled above, and passes both
            // to ViewClickHandler with the constant 26.
            holder.itemView.setOnClickListener {
                ViewClickHandler(26, this, timeRange).onClick(it)
            }
        }

    }
}
