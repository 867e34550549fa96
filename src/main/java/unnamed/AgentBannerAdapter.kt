package unnamed

import android.view.View
import android.widget.ImageView
import com.stx.xhb.androidx.XBanner
import com.stx.xhb.androidx.entity.BaseBannerInfo
import live.vopa.core.ui.image.ImageLoader

/**
 * Fills a page of the gold-coin screen's agent banner with its image. [kind] is the case number the
 * merged callback class was built with; the agent banner is its only case here.
 */
class AgentBannerAdapter(val kind: Int) : XBanner.XBannerAdapter {

    override fun loadBanner(banner: XBanner, model: Any?, view: View, position: Int) {
        // Pages that are not an ImageView, and models without a URL string, show nothing.
        val image = view as? ImageView ?: return
        ImageLoader.loadImageWithPlaceholder(image, (model as? BaseBannerInfo)?.xBannerUrl as? String, null)
        // The banner's title is its label (a tap opens what it offers).
        image.contentDescription = (model as? BaseBannerInfo)?.xBannerTitle
    }
}
