/*
 * Reports a failure to the view model as a ProfileError effect, with empty text when the message
 * is null.
 */
package live.vopa.feature.login.profile

import unnamed.ProfileError

internal suspend inline fun countrySelectorErrorHandler(
    viewModel: LoginProfileViewModel,
    error: Throwable
) {
    viewModel.sendEffect(ProfileError(error.message ?: "", null, null))
}
