/*
 * Binds each blacklist section entry to a row. The nested item's nickname goes to the name text,
 * its sex code picks the badge background, and its head picture URL is loaded into the avatar
 * view.
 */
package live.vopa.me.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import live.vopa.base.R.drawable
import live.vopa.base.R.mipmap
import live.vopa.base.bean.BlackSectionBean
import live.vopa.core.ui.image.ImageLoader
import live.vopa.me.R

class BlackListNewAdapter (layoutResId: Int, data: MutableList<BlackSectionBean>?) : BaseQuickAdapter<BlackSectionBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: BlackSectionBean) {

        
        
        helper.setText(
            R.id.tv_nick_name,
            item.item?.nickname
        )

        // Codes 1, 2 and 3 each pick their own badge. Any other value, including a null nested
        // item, falls to the secret badge, so a recycled row never keeps the badge of an earlier
        // entry.
        if (item.item?.sex == 1) {
            helper.setBackgroundResource(R.id.iv_sex, drawable.select_boy)
        } else if (item.item?.sex == 2) {
            helper.setBackgroundResource(R.id.iv_sex, drawable.select_girl)
        } else if (item.item?.sex == 3) {
            helper.setBackgroundResource(R.id.iv_sex, mipmap.select_same)
        } else {
            helper.setBackgroundResource(R.id.iv_sex, mipmap.select_secret)
        }

        ImageLoader.loadImageWithDefaults(helper.itemView.findViewById<ImageView>(R.id.civ_avatar),item.item?.head_picture,6)

    }

}
