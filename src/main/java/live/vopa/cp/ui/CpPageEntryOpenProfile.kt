/*
 * Resolves a profile entry's destination from the invitation user's id.
 */
package live.vopa.cp.ui

import live.vopa.biz.cp.CpInvitationUser

internal suspend fun CpEntryViewModel.openProfile(user: CpInvitationUser): CpEntryDestination? =
    resolveProfileDestination(user.id)
