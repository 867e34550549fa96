/*
 * Hands an avatar result effect to the view model's effectChannel.
 */
package live.vopa.me.viewmodel

internal suspend fun EditInfoViewModel.sendAvatarEffectAndTransform(avatarEffect: AvatarEffect) {
    effectChannel.send(avatarEffect)
}
