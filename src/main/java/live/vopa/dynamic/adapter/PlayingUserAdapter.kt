/*
 * Binds each Likes entry by loading its avatar into image_iv; a null entry is skipped, and the
 * recycled view keeps whatever image it showed before.
 */
package live.vopa.dynamic.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.bean.Likes
import live.vopa.core.ui.image.ImageLoader
import live.vopa.dynamic.R

class PlayingUserAdapter protected constructor() :
    BaseQuickAdapter<Likes?, BaseViewHolder>(0) {


    override fun convert(helper: BaseViewHolder, item: Likes?) {
        if (item != null) {
            ImageLoader.loadImageWithFallback(helper.getView<ImageView>(R.id.image_iv), item.avatar, null)
        }
    }

}
