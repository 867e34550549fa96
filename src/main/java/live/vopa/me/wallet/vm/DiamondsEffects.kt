package live.vopa.me.wallet.vm

import unnamed.UiEvent

/** DiamondsViewModel's one-off effect after a diamond exchange went through. */
object ExchangeSuccessEffect : UiEvent

/** DiamondsViewModel's one-off effect after a diamond exchange failed, with the message to show. */
data class ExchangeErrorEffect(val message: String) : UiEvent
