/*
 * A horizontal, non-reversed linear layout manager that reads spacing and isEdgeActive from the
 * shared CarouselScaleController on every call. Changes made to the controller therefore take
 * effect at the next layout pass or scroll check.
 */
package live.vopa.base.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.CarouselScaleController

/**
 * 轮播布局管理器
 *
 * 横向的 [LinearLayoutManager]，根据 [CarouselScaleController] 的配置预留额外布局空间，并控制是否允许横向滑动。
 */
class CarouselLayoutManager(
    private val carousel: CarouselScaleController,
    context: Context
) : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {

    /**
     * 在两侧各额外布局 3 倍 spacing 的空间，提前创建即将滑入的 item。
     */
    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        // Index 0 is the start side and index 1 the end side, in pixels; for example, a spacing of
        // 20 gives 60 px on each side.
        extraLayoutSpace[0] = carousel.spacing * 3
        extraLayoutSpace[1] = carousel.spacing * 3
    }

    /**
     * 只有在 [CarouselScaleController.isEdgeActive] 为 true 时才允许横向滑动。
     */
    override fun canScrollHorizontally(): Boolean =
        carousel.isEdgeActive && super.canScrollHorizontally()
}
