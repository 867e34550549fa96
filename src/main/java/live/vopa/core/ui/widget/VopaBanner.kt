/*
 * Wraps an XBanner carousel in a FrameLayout and offers a smaller API over it. Callers' BannerItem
 * lists are wrapped in BannerItemWrapper before they reach XBanner. The image loader and the click
 * listener both turn whatever model XBanner hands back into a BannerItem through toBannerItem,
 * then call the caller's BannerBinder or BannerItemClickListener. The setBannerItems overloads
 * choose autoplay and indicator visibility from the item count, and autoplay stops when the view
 * leaves the window.
 */
package live.vopa.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.stx.xhb.androidx.XBanner
import unnamed.BannerBinder
import unnamed.BannerInfo
import unnamed.BannerItem
import unnamed.BannerItemClickListener
import unnamed.BannerItemWrapper

class VopaBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The same attrs and style go to the inner XBanner, so XML attributes meant for it still apply
     * even though it is created in code.
     */
    private val xBanner = XBanner(context, attrs, defStyleAttr).apply {
        visibility = View.VISIBLE
    }

    init {
        // The inner banner fills this layout, so it takes all the space the wrapper is given.
        addView(xBanner, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    val realCount: Int get() = xBanner.realCount

    override fun onDetachedFromWindow() {
        // Autoplay stops before the detach finishes, so the carousel does not keep cycling off
        // screen.
        xBanner.stopAutoPlay()
        super.onDetachedFromWindow()
    }

    fun setAutoPlayEnabled(enabled: Boolean) {
        xBanner.setAutoPlayAble(enabled)
    }

    fun startAutoPlay() = xBanner.startAutoPlay()

    fun stopAutoPlay() = xBanner.stopAutoPlay()

    fun setImageLoader(loader: BannerBinder) {
        // The page comes from toBannerItem; a null model binds nothing.
        xBanner.loadImage { container, imageItem, itemView, position ->
            toBannerItem(imageItem)?.let { loader.bindBanner(this, it, itemView) }
        }
    }

    fun setBannerItems(
        items: List<BannerItem>,
        autoPlayWhenMultiple: Boolean = true,
        showIndicatorWhenMultiple: Boolean = true
    ) {
        val wrappedItems = items.map(::BannerItemWrapper)
        // Autoplay and the indicator need two or more items. For example, three items with the
        // default flags enable both, while a single item disables both whatever the flags say.
        val shouldAutoPlay = autoPlayWhenMultiple && items.size > 1
        xBanner.setAutoPlayAble(shouldAutoPlay)
        xBanner.setPointsIsVisible(showIndicatorWhenMultiple && items.size > 1)
        xBanner.setBannerData(wrappedItems)
        // This runs after setBannerData and depends only on the item count.
        if (items.size > 1) {
            xBanner.startAutoPlay()
        } else {
            xBanner.stopAutoPlay()
        }
    }

    /**
     * This works like the other overload, but passes layoutResId so XBanner builds each page from
     * that layout.
     */
    fun setBannerItems(
        layoutResId: Int,
        items: List<BannerItem>,
        autoPlayWhenMultiple: Boolean = true,
        showIndicatorWhenMultiple: Boolean = true
    ) {
        val wrappedItems = items.map(::BannerItemWrapper)
        val shouldAutoPlay = autoPlayWhenMultiple && items.size > 1
        xBanner.setAutoPlayAble(shouldAutoPlay)
        xBanner.setPointsIsVisible(showIndicatorWhenMultiple && items.size > 1)
        xBanner.setBannerData(layoutResId, wrappedItems)
        if (items.size > 1) {
            xBanner.startAutoPlay()
        } else {
            xBanner.stopAutoPlay()
        }
    }

    fun setIndicatorVisible(isVisible: Boolean) {
        xBanner.setPointsIsVisible(isVisible)
    }

    fun setBannerCurrentItem(position: Int, smoothScroll: Boolean = true) {
        xBanner.setBannerCurrentItem(position, smoothScroll)
    }

    fun setOnBannerItemClickListener(listener: BannerItemClickListener) {
        xBanner.setOnItemClickListener {
                _,
                model,
                view,
                position
            ->
            toBannerItem(model)?.let { listener.onBannerClick(this, it, view, position) }
        }
    }

    private companion object {
        /**
         * A wrapper gives back the caller's original BannerItem. A BannerInfo becomes a new item
         * built from its URL and title, with itself as data. Any other non-null model is used as
         * both imageUrl and data.
         */
        fun toBannerItem(model: Any?): BannerItem? = when (model) {
            is BannerItemWrapper -> model.item
            is BannerInfo ->
                BannerItem(
                    imageUrl = model.xBannerUrl,
                    title = model.xBannerTitle,
                    data = model
                )
            null -> null
            else -> BannerItem(imageUrl = model, data = model)
        }
    }
}
