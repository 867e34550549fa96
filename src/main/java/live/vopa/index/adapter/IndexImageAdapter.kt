/*
 * Binds each PicImage into the holder's ImageView by loading its url through an image request
 * manager, with center cropping and Glide's DiskCacheStrategy.ALL disk caching.
 */
package live.vopa.index.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.bean.PicImage
import live.vopa.index.R
import com.bumptech.glide.load.engine.DiskCacheStrategy
import unnamed.ImageLoader2 as ImageRequests

/**
 * 首页图片适配器
 */
class IndexImageAdapter protected constructor(
) : BaseQuickAdapter<PicImage, BaseViewHolder>(0) {

    override fun convert(holder: BaseViewHolder, item: PicImage) {
        val ivImage = holder.getView<ImageView>(R.id.image_view)
        val imageUrl = item.url
        // If no request manager comes back for this view, convert returns without starting a load,
        // so the view keeps whatever it last showed.
        val requestManager = ImageRequests.getRequestManager(ivImage, ivImage.context) ?: return
        requestManager
            .load(imageUrl)
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(ivImage)
    }
}
