package unnamed

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import live.vopa.me.vip.router.dialog.VipGalleryDialog

/**
 * Moves each page of a gallery pager so that pages [pageWidth] wide sit next to each other,
 * whatever the pager's width. [pager] is 0 for the small card pager, 1 for the large one.
 */
class PageOffsetTransformer(
    dialog: VipGalleryDialog,
    private val pageWidth: Int,
    pager: Int,
) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.translationX = VipGalleryDialog.pageOffset(page, position, pageWidth)
    }
}
