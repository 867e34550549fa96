/*
 * Shows each item as one image: the item is cast to Media and its url is loaded into iv_media with
 * ImageLoader.loadImageWithFallback, using a default item layout so callers can omit it.
 */
package live.vopa.dynamic.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.bean.Media
import live.vopa.core.ui.image.ImageLoader
import live.vopa.dynamic.R

/**
 * desc : 动态详情图片Adapter
 */
class DynamicDetailImagesAdapter(
    layoutResId: Int = R.layout.item_dynamic_detail_image,
    data: MutableList<Any>? = null
) : BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        // Items that are not Media throw ClassCastException.
        val media = item as Media
        val imageView = holder.getView<ImageView>(R.id.iv_media)
        ImageLoader.loadImageWithFallback(imageView, media.url, null)
    }
}
