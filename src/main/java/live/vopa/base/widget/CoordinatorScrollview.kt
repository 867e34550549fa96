/*
 * A NestedScrollView that accepts every nested scroll. When the child reports a positive dy, it
 * scrolls itself first until scrollY reaches maxScrollY and reports that distance as consumed, so
 * the child only receives the rest. Negative dy is left entirely to the inherited NestedScrollView
 * handling. With maxScrollY at its default of 0, no pre-scrolling happens, so the caller must set
 * it.
 */
package live.vopa.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.core.view.NestedScrollingParent3

/**
 * 支持嵌套滚动的定制化 ScrollView
 *
 * 子视图向上滑动时，本控件优先滚动自身，直到达到 maxScrollY。
 */
class CoordinatorScrollview : NestedScrollView, NestedScrollingParent3 {

    /**
     * 本控件在嵌套滚动中优先消费的最大滚动距离。
     */
    var maxScrollY: Int = 0
        set(value) {
            field = value
        }

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr)

    /**
     * 接受所有嵌套滚动
     */
    override fun onStartNestedScroll(
        child: View,
        target: View,
        axes: Int,
        type: Int,
    ): Boolean = true

    override fun onNestedPreScroll(
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        // dy > 0 且尚未滚动到 maxScrollY 时，先由自身滚动并消费该距离
        if (dy > 0 && scrollY < maxScrollY) {
            // Clamped so the view never passes maxScrollY: with scrollY 80, maxScrollY 100 and dy
            // 50, delta is 20 and the child scrolls the remaining 30.
            val delta = minOf(dy, maxScrollY - scrollY)
            scrollBy(0, delta)
            // Reporting delta as consumed keeps the child from also scrolling the same distance.
            consumed[1] = delta
        }
    }
}
