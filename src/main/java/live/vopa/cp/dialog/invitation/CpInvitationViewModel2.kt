/*
 * Calls applyInvitation only when uiState's invitation changes; updates to other state fields are
 * filtered out.
 */
package live.vopa.cp.dialog.invitation

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal suspend inline fun CpInvitationViewModel.collectInvitationUpdates() {
    uiState.map { it.invitation }.distinctUntilChanged().collect { invitation ->
        applyInvitation(invitation)
    }
}
