package live.vopa.index.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.bean.RecommendRoomItemBean
import live.vopa.index.R
import unnamed.DiffCallback
import unnamed.ItemBinding2
import unnamed.RoomItemListener
import unnamed.RoomItemListenerImpl
import unnamed.RoomListBinder

/**
 * @Description  房间列表适配器
 */
class RoomListAdapter(listener: RoomItemListenerImpl? = null) : BaseQuickAdapter<RecommendRoomItemBean?, BaseViewHolder>(R.layout.home_recommend_recycler_view_item) {

    val listener: RoomItemListener? = listener

    // 按条目位置缓存在玩用户列表的适配器
    val playingUserAdapters = LinkedHashMap<Int, PlayingUserAdapter>()

    init {
        setDiffCallback(DiffCallback(10) as androidx.recyclerview.widget.DiffUtil.ItemCallback<RecommendRoomItemBean?>)
    }

    override fun convert(holder: BaseViewHolder, item: RecommendRoomItemBean?) {
        // Null items bind nothing.
        val safeItem = item ?: return
        // Inner adapters are keyed by layout position, not by room, and are never removed here, so
        // a position reuses its adapter whichever room it now shows.
        RoomListBinder.bind(
            ItemBinding2.bindHomeItemLayout(holder.itemView),
            safeItem,
            playingUserAdapters.getOrPut(holder.layoutPosition) { PlayingUserAdapter() },
            listener
        )
    }
}
