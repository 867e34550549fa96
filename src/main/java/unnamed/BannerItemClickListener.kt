package unnamed

import android.view.View
import live.vopa.core.ui.widget.VopaBanner

/** Told which page of a VopaBanner was tapped: the page's item, its view and its position. */
fun interface BannerItemClickListener {
    fun onBannerClick(banner: VopaBanner, item: BannerItem, view: View, position: Int)
}
