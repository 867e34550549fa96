package unnamed

import live.vopa.core.ui.widget.VopaRefreshLayout

/* VopaRefreshLayout under the names the profile's moments page uses. */

/** The layout's options; set, then [applyConfig]. */
var VopaRefreshLayout.config: RefreshOptions
    get() = options
    set(value) {
        options = value
    }

fun VopaRefreshLayout.applyConfig() {
    applyOptions(options)
    updateLayoutEnabled()
}

/** Runs on a pull down; refresh stays off without one. */
var VopaRefreshLayout.onRefreshListener: ((VopaRefreshLayout) -> kotlin.Unit)?
    get() = refreshListener
    set(value) = setListeners(value, loadMoreListener)

/** Runs on a pull up; load more stays off without one. */
var VopaRefreshLayout.onLoadMoreListener: ((VopaRefreshLayout) -> kotlin.Unit)?
    get() = loadMoreListener
    set(value) = setListeners(refreshListener, value)
