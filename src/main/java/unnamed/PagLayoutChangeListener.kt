package unnamed

import android.view.View
import live.vopa.core.ui.widget.LifecyclePagImageView

/**
 * Starts a grid cell's PAG load once its view has a size. It removes itself after the first
 * sized layout; a cell cleared since [expected] was taken (expectedIndex moved on) loads nothing.
 */
class PagLayoutChangeListener(
    private val expected: Int,
    private val cell: MultimediaGridItemView,
    private val pag: LifecyclePagImageView,
    private val item: MultimediaItem,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        if (right - left <= 0 || bottom - top <= 0) return
        v.removeOnLayoutChangeListener(this)
        if (expected != cell.expectedIndex) return
        runCatching {
            pag.setPathAsync(item.url, PagLoadDispatcher(pag, cell, expected))
        }.onFailure {
            pag.visibility = View.GONE
        }
    }
}
