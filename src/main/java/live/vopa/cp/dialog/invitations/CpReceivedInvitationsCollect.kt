/*
 * Feeds each invitation state from the holder's source into a collector bound to this view model.
 */
package live.vopa.cp.dialog.invitations

import unnamed.ViewStateCollector

/**
 * 收集邀请状态流，交给 [ViewStateCollector] 处理。
 */
private suspend fun CpReceivedInvitationsViewModel.collectInvitations() {
    stateHolder.invitations.source.collect(ViewStateCollector(this, 8))
}
