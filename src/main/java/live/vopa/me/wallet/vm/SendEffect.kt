/*
 * Queues a UI event on mainEffectChannel and suspends while that channel cannot accept it.
 */
package live.vopa.me.wallet.vm

import unnamed.UiEvent as MainEffect

internal suspend fun GoldCoinsViewModel.sendEffect(
    effect: MainEffect
) {
    mainEffectChannel.send(effect)
}
