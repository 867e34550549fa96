package unnamed

import android.view.View
import live.vopa.core.ui.state.LoadStatus

// Small values that CpCallback's cases take as their target or argument.

/** A ranking list's holder: [emptyView] shows once the list is not loading (CpCallback kind 10). */
class CpRankHolder(@JvmField val emptyView: View)

/** A user who may be picked as CP from a room seat (CpCallback kind 12 maps seats to these, skipping [userId] itself). */
data class CpSeatUser(@JvmField val userId: Long, @JvmField val nickname: String, @JvmField val avatar: String?)

/** The filter a CP list is loaded with. */
interface CpListFilter

/** A CP list's load: its status and the filter of the load under way (CpCallback kind 13). */
data class CpListState(val loadStatus: LoadStatus, val filter: CpListFilter?)

/** A list whose refresh is asked for through [onRefresh] (CpCallback kind 16). */
class RefreshableListHolder(@JvmField val onRefresh: () -> Unit)

/** Receives [EventPayload]s through an [EventAction]. */
interface EventHandler

/** What an [EventAction] carries to its handler. */
interface EventPayload

/** One event for handler; kind tells how it is delivered (CpCallback kind 19 makes kind 1). */
class EventAction(@JvmField val kind: Int, @JvmField val handler: EventHandler, @JvmField val payload: EventPayload)
