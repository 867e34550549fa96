package unnamed

import live.vopa.core.ui.state.LoadStatus

/**
 * How far the CP intimacy records have loaded: [status] is the first page's load, [pendingStatus]
 * the load of a further page, and [cursor] where the next page starts (null after the last one).
 */
data class IntimacyHistory(
    val status: LoadStatus = LoadStatus.INITIAL,
    val pendingStatus: LoadStatus = LoadStatus.INITIAL,
    val cursor: String? = null,
)
