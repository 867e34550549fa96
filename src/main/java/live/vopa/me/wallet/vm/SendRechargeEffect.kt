package live.vopa.me.wallet.vm

import unnamed.RechargeEffect

internal suspend fun GoldCoinsViewModel.sendRechargeEffect(
    effect: RechargeEffect
) {
    // Recharge effects use their own channel, separate from the main effects.
    diamondEffectChannel.emit(effect)
}
