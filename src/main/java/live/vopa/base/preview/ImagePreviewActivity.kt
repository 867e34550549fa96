/*
 * Shows a swipeable, full-screen gallery of image URLs, opening at a requested page. initView
 * builds the pager, the index label and the drag-to-dismiss wiring, but only once the lazily built
 * URL list is known to be non-empty. updateIndex refreshes the "n/total" label. Orientation
 * requests are filtered so that platform errors do not stop the activity.
 */
package live.vopa.base.preview

import android.os.Build
import android.view.View
import live.vopa.base.databinding.BaseActivityImagePreviewBinding
import live.vopa.core.ui.activity.BaseViewBindActivity
import unnamed.ActionClickListener2
import unnamed.DragDismissCallback
import unnamed.ImagePreviewAction
import unnamed.ImagePreviewPagerAdapter
import unnamed.PageDispatcher
import androidx.viewpager2.widget.MarginPageTransformer as PageMarginTransformer
import unnamed.applyStatusBarInset
import unnamed.coerceInInt
import unnamed.dp

class ImagePreviewActivity : BaseViewBindActivity<BaseActivityImagePreviewBinding>(BaseActivityImagePreviewBinding::inflate) {

    @JvmField
    var imageUrls: ArrayList<String>? = null

    @JvmField
    var position: Int = DEFAULT_INDEX

    @Suppress("UNCHECKED_CAST")
    private val urlList by lazy(ImagePreviewAction(this, 0) as () -> List<String>)

    override fun isPortraitOnly(): Boolean = false

    override fun initView() {
        // With no images there is nothing to page through, so the activity closes before any view
        // is wired up.
        if (urlList.isEmpty()) {
            finish()
            return
        }

        binding.toolbar.applyStatusBarInset()
        binding.ivFlod.setOnClickListener(ActionClickListener2(this, 5))

        val initialIndex = position.coerceInInt(0, urlList.size - 1)

        binding.vp2.setAdapter(ImagePreviewPagerAdapter(urlList, ImagePreviewAction(this, 1)))
        binding.vp2.setPageTransformer(PageMarginTransformer(16f.dp))
        binding.vp2.setCurrentItem(initialIndex, false)
        // A single image needs no counter, so the label is hidden when the list has one entry.
        binding.tvIndex.setVisibility(if (urlList.size <= 1) View.GONE else View.VISIBLE)
        updateIndex(initialIndex)
        binding.vp2.registerOnPageChangeCallback(PageDispatcher(this, 9))
        binding.root.dragContentView = binding.vp2
        binding.root.callback = DragDismissCallback(this, 11)
    }

    fun updateIndex(index: Int) {
        // Pages are zero-based, so index 2 of a 5-image list shows "3/5".
        binding.tvIndex.setText("${index + 1}/${urlList.size}")
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        // On API 26 the request is dropped entirely. On other levels an IllegalStateException from
        // the platform is swallowed so the activity keeps running.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            return
        }
        try {
            super.setRequestedOrientation(requestedOrientation)
        } catch (_: IllegalStateException) {
            // ignore
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
