package live.vopa.feature.login.entry

import unnamed.LoginEffect

// Effect 처리를 위해 ViewModel에서 이벤트를 내부 채널로 전달하는 함수다.
internal suspend fun LoginViewModel.sendEffect(
    effect: LoginEffect,
) {
    // May suspend until the channel accepts the effect, so the caller waits.
    effectChannel.send(effect)
}
