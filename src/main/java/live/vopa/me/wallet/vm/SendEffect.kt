package live.vopa.me.wallet.vm

import unnamed.MainEffect

internal suspend fun GoldCoinsViewModel.sendEffect(
    effect: MainEffect
) {
    // The caller may stay suspended until the effect is accepted.
    mainEffectChannel.emit(effect)
}
