/*
 * Shows each seated user of a room card as an avatar in iv_seat_avatar; HotRoomCardAdapter creates
 * this adapter and supplies its list.
 */
package live.vopa.index.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import live.vopa.base.bean.RecommendRoomItemBean
import live.vopa.core.ui.image.ImageLoader
import live.vopa.index.R

class HotRoomSeatAdapter(
    layoutResId: Int,
    data: MutableList<Any?>? = null
) : BaseQuickAdapter<Any?, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: Any?) {
        // A null item still reaches ImageLoader, with a null avatar.
        val seat = item as RecommendRoomItemBean.RecommentUsers?
        ImageLoader.loadImageWithDefaults(
            helper.getView<ShapeableImageView>(R.id.iv_seat_avatar),
            seat?.avatar,
            2
        )
    }

}
