/*
 * Binds recommended rooms into cards whose look depends on rank, showing the room cover, name,
 * popularity and up to five seated users in a nested list. A full bind goes through
 * convert(holder, RecommendRoomItemBean?), which finds each required child view, picks the rank,
 * sizes the card and fills it. setCardSize stores a new size and redraws every item with
 * PAYLOAD_REFRESH. The payload overload of convert treats that as a resize-only update through
 * applySize. A cardWidth or cardHeight of 0 keeps the layout's own size.
 */
package live.vopa.index.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import java.util.Locale
import live.vopa.base.R.mipmap
import live.vopa.base.bean.RecommendRoomItemBean
import live.vopa.core.ui.image.ImageLoader
import live.vopa.index.R
import unnamed.DensityUtils
import androidx.recyclerview.widget.RecyclerView.LayoutParams as SizeLayoutParams
import unnamed.SpaceItemDecoration
import unnamed.TextBinder
import unnamed.ViewFinder

class HotRoomCardAdapter(
    layoutResId: Int = R.layout.item_list_hot_list_room,
    data: MutableList<Any?>? = null
) : BaseQuickAdapter<Any?, BaseViewHolder>(layoutResId, data) {

    companion object {
        /**
         * Compared by identity, so only this exact object marks a resize-only refresh.
         */
        @JvmField val PAYLOAD_REFRESH = Any()
    }

    var cardWidth: Int = 0
        private set
    var cardHeight: Int = 0
        private set
    /**
     * Optional rank per adapter position; positions beyond its end fall back to position plus one.
     */
    @JvmField var ranks: List<Int>? = null

    override fun convert(holder: BaseViewHolder, item: Any?, payloads: List<Any>) {
        val roomItem = item as RecommendRoomItemBean?
        if (payloads.isEmpty()) {
            convert(holder, roomItem)
            return
        }
        // 只有尺寸刷新标记时仅更新卡片尺寸
        if (payloads.all { it === PAYLOAD_REFRESH }) {
            applySize(holder.itemView)
            return
        }
        convert(holder, roomItem)
    }

    override fun convert(holder: BaseViewHolder, item: Any?) {
        convert(holder, item as RecommendRoomItemBean?)
    }

    fun convert(holder: BaseViewHolder, item: RecommendRoomItemBean?) {
        val data = item ?: return
        val itemView = holder.itemView
        // Throws naming the absent view, so a layout missing any required child fails on its first
        // bind.
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(id))

        val ivMicDecoration = ViewFinder.findChildViewById(R.id.iv_mic_decoration, itemView) as AppCompatImageView?
            ?: missing(R.id.iv_mic_decoration)
        val ivRoomBg = ViewFinder.findChildViewById(R.id.iv_room_bg, itemView) as ShapeableImageView?
            ?: missing(R.id.iv_room_bg)
        val ivRoomCover = ViewFinder.findChildViewById(R.id.iv_room_cover, itemView) as ShapeableImageView?
            ?: missing(R.id.iv_room_cover)
        val rvSeatUsers = ViewFinder.findChildViewById(R.id.rv_seat_users, itemView) as RecyclerView?
            ?: missing(R.id.rv_seat_users)
        val tvHotRoomLabel = ViewFinder.findChildViewById(R.id.tv_hot_room_label, itemView) as TextView?
            ?: missing(R.id.tv_hot_room_label)
        val tvPopularity = ViewFinder.findChildViewById(R.id.tv_popularity, itemView) as TextView?
            ?: missing(R.id.tv_popularity)
        val tvRoomName = ViewFinder.findChildViewById(R.id.tv_room_name, itemView) as TextView?
            ?: missing(R.id.tv_room_name)
        val root = itemView as ConstraintLayout

        val pos = holder.bindingAdapterPosition
        // With ranks null, position 0 gives rank 1, which selects the champion background and
        // frame with no label. With ranks [5, 3, 2], position 2 gives rank 2 and shows the "TOP2"
        // label.
        val rank = when {
            pos == RecyclerView.NO_POSITION -> 1
            else -> ranks?.getOrNull(pos) ?: (pos + 1)
        }
        applySize(root)
        val seatUsers = data.onLineList
        ivRoomBg.setBackgroundResource(
            if (rank == 1) R.drawable.home_hot_room_champion_bg else R.drawable.home_hot_room_bg
        )
        val showRank = rank == 2 || rank == 3
        tvHotRoomLabel.visibility = if (showRank) View.VISIBLE else View.GONE
        if (showRank) {
            TextBinder.setGradient(tvHotRoomLabel, arrayOf("#FFEAA4", "#FFA736", "#E29A43"), null, 6)
            tvHotRoomLabel.setText("TOP$rank")
        }
        ivMicDecoration.setImageResource(
            if (rank == 1) R.drawable.home_room_avatar_champion_frame else R.drawable.home_room_avatar_frame
        )
        ImageLoader.loadImageWithPlaceholder(ivRoomCover, data.coverPicture, mipmap.ic_launcher_round)
        TextBinder.setText(tvRoomName, data.roomName?.replace("talo", "TOP KHALIJ", true).orEmpty())
        tvRoomName.post {
            tvRoomName.isSelected = true
        }
        // Whole-number strings beyond ±9999 are shown in thousands with two decimals, so "25000"
        // becomes "25.00k". "9999" stays as given. Non-integer text such as "12.5", or null, gives
        // "0".
        val heat = data.popularity
            ?.toLongOrNull()
            ?.let { it.toFloat() }
            ?.let { if (it > 9999 || it < -9999) String.format(Locale.US, "%.2fk", it / 1000f) else data.popularity }
            ?: "0"
        tvPopularity.setText(heat)
        tvPopularity.visibility = View.GONE
        rvSeatUsers.isNestedScrollingEnabled = false
        // Holders are recycled, so the seat gap decoration is added only on the first bind;
        // otherwise each rebind would stack another gap.
        if (rvSeatUsers.itemDecorationCount == 0) {
            val seatGap = DensityUtils.dp2px(6f)
            rvSeatUsers.addItemDecoration(SpaceItemDecoration(seatGap, 1))
        }
        // An existing seat adapter is reused across rebinds, and a new one is only attached the
        // first time.
        val seatAdapter = rvSeatUsers.adapter as? HotRoomSeatAdapter
            ?: HotRoomSeatAdapter(R.layout.item_hot_room_seat_user).also { rvSeatUsers.adapter = it }
        // At most the first five non-null seated users are shown, copied into a fresh list. A null
        // seat list gives an empty row.
        seatAdapter.setNewInstance(ArrayList(seatUsers?.filterNotNull()?.take(5).orEmpty()))
        root.setOnClickListener {
            // Rooms without an id ignore the tap.
            data.roomId?.let { unnamed.RouteUtils2.joinRoom(it, null) }
        }
    }

    fun setCardSize(width: Int, height: Int) {
        // An unchanged size does nothing. Otherwise every current item is rebound with the
        // resize-only payload.
        if (cardWidth == width && cardHeight == height) return
        cardWidth = width
        cardHeight = height
        if (itemCount > 0) {
            notifyItemRangeChanged(0, itemCount, PAYLOAD_REFRESH)
        }
    }

    /**
     * Falls back to wrap-content params when the view has none. It skips reassigning when the size
     * already matches, so unchanged cards do not request a new layout.
     */
    private fun applySize(root: View) {
        val lp = root.layoutParams ?: SizeLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val width = if (cardWidth > 0) cardWidth else lp.width
        val height = if (cardHeight > 0) cardHeight else lp.height
        if (lp.width == width && lp.height == height) return
        lp.width = width
        lp.height = height
        root.layoutParams = lp
    }
}
