package unnamed

import androidx.viewpager2.widget.ViewPager2
import live.vopa.base.preview.ImagePreviewActivity
import live.vopa.dynamic.activity.VideoPreviewActivity

/**
 * Callback of DragDismissLayout; the role is picked by [type] (11: the image preview screen, 19:
 * the full-screen video preview).
 */
class DragDismissCallback(private val target: Any, private val type: Int) {

    /** Drag progress 0..1: the preview's top bar fades out as the picture is pulled down. */
    fun onDragProgress(progress: Float) {
        when (type) {
            11 -> (target as ImagePreviewActivity).binding.toolbar.alpha = 1f - progress
            19 -> (target as VideoPreviewActivity).binding.toolbar.alpha = 1f - progress
        }
    }

    /** A pull may start only while the pager is not paging sideways. */
    fun canDrag(): Boolean = when (type) {
        11 -> (target as ImagePreviewActivity).binding.vp2.scrollState == ViewPager2.SCROLL_STATE_IDLE
        else -> true
    }

    /** Pulled far enough: the preview closes. */
    fun onDismiss() {
        when (type) {
            11 -> {
                val activity = target as ImagePreviewActivity
                if (!activity.isFinishing && !activity.isDestroyed) {
                    activity.finish()
                }
            }
            // The video page leaves without an exit animation: the pull already moved it away.
            19 -> {
                val activity = target as VideoPreviewActivity
                if (!activity.isFinishing && !activity.isDestroyed) {
                    activity.finish()
                    activity.overridePendingTransition(0, 0)
                }
            }
        }
    }
}
