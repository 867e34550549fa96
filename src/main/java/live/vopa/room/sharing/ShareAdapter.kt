/*
 * Binds share targets, each with a name and an icon, into a layout chosen by the caller. A local
 * resourceId takes priority; only when it is null is imageUrl loaded, with null passed as the
 * fallback.
 */
package live.vopa.room.sharing

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.bean.ShareBean
import live.vopa.core.ui.image.ImageLoader
import live.vopa.room.R
import unnamed.ImageLoader2

class ShareAdapter(layoutResId: Int, data: MutableList<ShareBean?>? = null) : BaseQuickAdapter<ShareBean?, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: ShareBean?) {
        // For a null item nothing in the row is set, so it keeps whatever it was last bound with.
        item?.let {
            holder.setText(R.id.textView, item.name)

            if (it.resourceId != null) {
                val imageView = holder.getView<ImageView>(R.id.imageView)
                ImageLoader2.loadResource(it.resourceId!!, imageView)
            } else {
                ImageLoader.loadImageWithFallback(
                    holder.getView<ImageView>(R.id.imageView),
                    item.imageUrl,
                    null
                )
            }

        }

    }
}
