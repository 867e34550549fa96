package unnamed

import live.vopa.core.ui.state.LoadStatus

/**
 * The CP intimacy records' paging: the first page's load, the load of a further page and the
 * cursor where the next page starts (null when the last page is shown). A change of intimacy or of
 * the relation starts it over.
 */
data class ProgressLevel(
    @JvmField val status: LoadStatus = LoadStatus.INITIAL,
    @JvmField val pendingStatus: LoadStatus = LoadStatus.INITIAL,
    @JvmField val cursor: String? = null,
) {
    /** The Java callers' default constructor; they pass 7 (all three fields at their defaults): a fresh start. */
    constructor(@Suppress("UNUSED_PARAMETER") defaults: Int) : this()
}
