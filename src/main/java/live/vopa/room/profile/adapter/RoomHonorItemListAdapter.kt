/*
 * Fills each row of a list with the cover image of an honor item.
 */
package live.vopa.room.profile.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.bean.HonorItemBean
import live.vopa.core.ui.image.ImageLoader
import live.vopa.room.R

class RoomHonorItemListAdapter protected constructor() : BaseQuickAdapter<HonorItemBean?, BaseViewHolder>(0) {
    override fun convert(helper: BaseViewHolder, item: HonorItemBean?) {
        if (item != null) {
            val imageView =
                helper.getView<ImageView>(R.id.image_iv)
            // Null items leave the row untouched, and a missing cover passes an empty string.
            ImageLoader.loadImageWithDefaults(
                imageView,
                item.cover_picture ?: "",
                6
            )
        }
    }
}
