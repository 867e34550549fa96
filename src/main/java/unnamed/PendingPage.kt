package unnamed

import live.vopa.biz.cp.CpReceivedInvitation

/** One page of the received-invitation inbox; a null cursor means there is no further page. */
data class PendingPage(val items: List<CpReceivedInvitation>, val cursor: String?)
