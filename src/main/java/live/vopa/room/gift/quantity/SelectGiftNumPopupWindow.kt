package live.vopa.room.gift.quantity

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import live.vopa.base.bean.RoomGiftNumBean
import live.vopa.room.R

/**
 * The gift panel's count popup: the counts of the panel's number set, shown above the count
 * button; a touch outside closes it.
 */
class SelectGiftNumPopupWindow(context: Context) : PopupWindow(
    LayoutInflater.from(context).inflate(R.layout.room_window_pop_gift, null),
    ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.WRAP_CONTENT,
    true,
) {
    /** The number set shown, null until the panel's state brought one. */
    var numbers: MutableList<RoomGiftNumBean>? = null

    val numberAdapter = SelectGiftNumAdapter(R.layout.room_rv_item_gift_num_windows, null)

    init {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
        contentView.findViewById<RecyclerView>(R.id.rv_gift_num).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = numberAdapter
        }
    }
}
