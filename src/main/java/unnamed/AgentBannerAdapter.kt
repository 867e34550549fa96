package unnamed

import android.view.View
import android.widget.ImageView
import com.stx.xhb.androidx.XBanner
import com.stx.xhb.androidx.entity.BaseBannerInfo
import live.vopa.core.ui.image.ImageLoader

/**
 * Fills a page of the gold-coin screen's agent banner with its image. [cornerRadiusDp] is the
 * rounding the banner's pages are drawn with.
 */
class AgentBannerAdapter(private val cornerRadiusDp: Int) : XBanner.XBannerAdapter {

    override fun loadBanner(banner: XBanner, model: Any?, view: View, position: Int) {
        val image = view as? ImageView ?: return
        image.clipToOutline = true
        image.outlineProvider = RoundedOutline(cornerRadiusDp * view.resources.displayMetrics.density)
        ImageLoader.loadImageWithPlaceholder(image, (model as? BaseBannerInfo)?.xBannerUrl as? String, null)
    }

    private class RoundedOutline(private val radius: Float) : android.view.ViewOutlineProvider() {
        override fun getOutline(view: View, outline: android.graphics.Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
}
