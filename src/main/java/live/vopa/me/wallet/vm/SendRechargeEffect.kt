/*
 * Queues a UI event on diamondEffectChannel rather than mainEffectChannel and suspends while that
 * channel cannot accept it.
 */
package live.vopa.me.wallet.vm

import unnamed.UiEvent as RechargeEffect

internal suspend fun GoldCoinsViewModel.sendRechargeEffect(
    effect: RechargeEffect
) {
    diamondEffectChannel.send(effect)
}
