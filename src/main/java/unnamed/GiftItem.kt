package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import live.vopa.biz.profile.ProfileGiftBean
import live.vopa.core.ui.image.ImageLoader
import live.vopa.feature.profile.R

/** One received gift of the profile gift wall: its picture, name and count. [kind] 0 is the gift page. */
class GiftItem(val gift: ProfileGiftBean, @Suppress("unused") val kind: Int) : ViewHolderBinder {
    override fun getLayoutId(): Int = R.layout.profile_gift_recycler_item

    override fun bindView(view: View) {
        ImageLoader.loadImageWithDefaults(view.findViewById<ImageView>(R.id.iv_profile_gift), gift.picture, 4)
        view.findViewById<TextView>(R.id.iv_profile_gift_name).text = gift.name.orEmpty()
        view.findViewById<TextView>(R.id.tv_profile_gift_count).text = "x${gift.number ?: 0}"
    }
}
