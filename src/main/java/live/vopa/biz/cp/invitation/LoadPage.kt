/*
 * Loads one page of pending invitations with includeOutgoing set to false and adds participant
 * profiles to its items. It then passes each item to the shared inbox and returns the page.
 */
package live.vopa.biz.cp.invitation

import kotlin.collections.map

import unnamed.PendingPage as CpReceivedInvitationPage

private suspend fun CpReceivedInvitationRepositoriesImpl.loadPage(cursor: String): CpReceivedInvitationPage {
    val session = currentSession()
    val page = loadPendingPage(cursor, session, includeOutgoing = false)
    val items = enrichParticipants(page.items, session)
    // verifySession runs after both loads and before any item reaches the inbox.
    verifySession(session)
    return CpReceivedInvitationPage(
        items = items.map { item -> CpInvitationInbox.INSTANCE.upsertInvitation(item, false) },
        cursor = page.cursor,
    )
}
