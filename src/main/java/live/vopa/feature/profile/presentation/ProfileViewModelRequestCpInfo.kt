/*
 * Loads a user's CP overview from the repository and returns it untyped as Any?.
 */
package live.vopa.feature.profile.presentation

private suspend fun ProfileViewModel.requestCpInfo(userId: Long): Any? {
    return cpRelationRepository.loadOverview(userId)
}
