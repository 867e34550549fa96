/*
 * Each refreshTriggers emission triggers refresh without reloading the gift config.
 */
package live.vopa.cp.dialog.invitation

internal suspend inline fun CpInvitationViewModel.collectUserTaskRefresh() {
    refreshTriggers.collect {
        refresh(refreshGiftConfig = false)
    }
}
