/*
 * Returns whether relation cpId is active, emitting DismissAction first when it is not.
 */
package live.vopa.cp.dialog.invitation

import unnamed.DismissAction

internal suspend inline fun CpInvitationViewModel.openCpHome(cpId: Long): Boolean {
    val homeOpened = relationRepository.isRelationActive(cpId)
    if (!homeOpened) {
        emitCompletionAction(DismissAction)
    }
    return homeOpened
}
