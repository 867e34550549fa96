/*
 * Builds a new repository and loads a pending page using its current session.
 */
package live.vopa.biz.cp.invitation

internal suspend fun initializerLoad() {
    val repository = CpReceivedInvitationRepository()
    repository.loadPendingPage(
        null,
        repository.currentSession(),
        false,
    )
}
