package live.vopa.feature.login.profile

import unnamed.ProfileEffect

internal suspend inline fun countrySelectorErrorHandler(
    viewModel: LoginProfileViewModel,
    error: Throwable
) {
    // A throwable without a message yields a ProfileError with empty text.
    viewModel.sendEffect(ProfileEffect.ProfileError(error.message ?: ""))
}
