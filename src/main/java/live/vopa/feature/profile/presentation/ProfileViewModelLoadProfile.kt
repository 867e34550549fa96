/*
 * Public entry point that loads a user's profile by delegating to fetchProfile.
 */
package live.vopa.feature.profile.presentation

suspend fun ProfileViewModel.loadProfileFor(userId: String) {
    fetchProfile(userId)
}
