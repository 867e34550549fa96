/*
 * Shows a list of image urls as cards. Each card loads its url into ivVipCard with the launcher
 * icon as placeholder, on the background given to the constructor.
 */
package live.vopa.me.vip.router.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.R as BaseR
import live.vopa.core.ui.image.ImageLoader
import live.vopa.me.R
import live.vopa.me.databinding.VipImageBinding

class SmallCardAdapter(private val background: Int) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.vip_image) {

    override fun convert(
        holder: BaseViewHolder,
        item: String
    ) {
        val smallCard = VipImageBinding.bind(holder.itemView)
        ImageLoader.loadImageWithPlaceholder(smallCard.ivVipCard, item, BaseR.mipmap.ic_launcher_round)
        smallCard.smallCardContent.setBackgroundResource(background)
    }
}
