/*
 * Forwards onVisibilityAggregated to PAGView only when the value changes; a callback repeating the
 * last value is dropped. Detaching clears the remembered value, so the first callback after
 * reattaching always passes through. The override is final, so subclasses cannot skip this filter.
 */
package live.vopa.core.ui.widget

import android.content.Context
import android.util.AttributeSet

import org.libpag.PAGView

/**
 * 生命周期感知的 PAGView 基类。
 */
open class LifecyclePagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : PAGView(context, attrs, defStyleAttr) {

    private var hasAggregatedVisibility = false
    private var lastAggregatedVisibility = false

    override fun onDetachedFromWindow() {
        hasAggregatedVisibility = false
        super.onDetachedFromWindow()
    }

    final override fun onVisibilityAggregated(isVisible: Boolean) {
        if (hasAggregatedVisibility && lastAggregatedVisibility == isVisible) {
            // 重复的聚合可见性回调直接忽略。
            return
        }
        hasAggregatedVisibility = true
        lastAggregatedVisibility = isVisible
        super.onVisibilityAggregated(isVisible)
    }
}
