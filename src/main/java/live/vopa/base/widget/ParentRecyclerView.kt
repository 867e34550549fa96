/*
 * A RecyclerView that never intercepts touches from its children.
 */
package live.vopa.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class ParentRecyclerView : RecyclerView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * A child that consumes the down event keeps the whole gesture, so the list scrolls only on
     * touches that no child handles.
     */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        return false
    }
}
