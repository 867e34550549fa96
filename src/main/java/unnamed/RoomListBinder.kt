package unnamed

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import live.vopa.base.R.mipmap
import live.vopa.base.bean.RecommendRoomItemBean
import live.vopa.core.ui.image.ImageLoader
import live.vopa.index.adapter.PlayingUserAdapter

/**
 * Fills one row of a home room list (home_recommend_recycler_view_item, ItemBinding2 variant 2):
 * cover, name, popularity (0 when absent), the users in the room through the row's
 * [PlayingUserAdapter]; a tap goes to [listener], or enters the room when there is none.
 */
object RoomListBinder {
    @JvmStatic
    fun bind(binding: ItemBinding2?, item: RecommendRoomItemBean, usersAdapter: PlayingUserAdapter, listener: RoomItemListener?) {
        binding ?: return
        ImageLoader.loadImageWithPlaceholder(binding.firstView as ShapeableImageView, item.coverPicture, mipmap.ic_launcher_round)
        (binding.labelView as TextView).text = item.roomName.orEmpty()
        (binding.fourthView as TextView).text = item.popularity ?: "0"
        val users = binding.secondView as RecyclerView
        if (users.adapter !== usersAdapter) users.adapter = usersAdapter
        usersAdapter.setDiffNewData(item.onLineList.orEmpty().toMutableList<RecommendRoomItemBean.RecommentUsers?>())
        binding.root.setOnClickListener { (listener ?: RoomItemListenerImpl()).onRoomClick(item) }
    }
}
