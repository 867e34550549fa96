/*
 * Delivers an effect through the view model's effect channel; send may suspend.
 */
package live.vopa.feature.login.profile

import unnamed.ProfileEffect

private suspend inline fun sendEffectJob(viewModel: LoginProfileViewModel, effect: ProfileEffect) {
    viewModel.effectChannel.send(effect)
}
