package live.vopa.feature.login.phone

/**
 * Suspending, so callers need a coroutine and a PhoneLoginViewModel receiver.
 */
internal suspend fun PhoneLoginViewModel.sendEffect(effect: UiEffect) {
    effectChannel.transform(effect)
}
