package unnamed

/** GoldCoinsViewModel's one-off effect after a coin sale went through (WalletStateCollector5). */
object WalletSuccessEvent : UiEvent, SaveState

/** GoldCoinsViewModel's one-off effect after a coin sale failed, with the message to show. */
class WalletErrorEvent(@JvmField val message: String) : UiEvent, SaveState
