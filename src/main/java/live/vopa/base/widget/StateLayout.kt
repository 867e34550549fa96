package live.vopa.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * Wraps a page's content and swaps it for a loading, empty or failed view. The state views are
 * created on first use (or set by the page beforehand), added over the content at full size; the
 * failed view's retry button calls the listener set with [setOnRetryListener].
 */
class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    @JvmField var loadingView: CommonLoadingView? = null
    @JvmField var emptyView: CommonEmptyView? = null
    @JvmField var failedView: CommonFailedView? = null
    private var onRetry: (() -> Any?)? = null

    fun setOnRetryListener(listener: () -> Any?) {
        onRetry = listener
    }

    /** Runs the listener set with [setOnRetryListener], as the failed view's retry button does. */
    fun retry() {
        onRetry?.invoke()
    }

    fun showLoading() = show(loadingView ?: CommonLoadingView(context).also { loadingView = it; attach(it) })

    fun showEmpty() = show(emptyView ?: CommonEmptyView(context).also { emptyView = it; attach(it) })

    fun showFailed() = show((failedView ?: CommonFailedView(context).also { failedView = it }).also {
        if (it.parent !== this) {
            it.setOnRetryClickListener { onRetry?.invoke() }
            attach(it)
        }
    })

    fun showError() = showFailed()

    /** Shows the page's own children and hides every state view. */
    fun showContent() = show(null)

    private fun attach(view: View) {
        view.visibility = GONE
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Shows [state] alone, or the content when null. */
    private fun show(state: View?) {
        val stateViews = setOf<View?>(loadingView, emptyView, failedView)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.visibility = when {
                state == null -> if (child in stateViews) GONE else VISIBLE
                child === state -> VISIBLE
                else -> GONE
            }
        }
    }
}
