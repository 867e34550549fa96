package unnamed

/**
 * An effect of the wallet's main channel (GoldCoinsViewModel.mainEffects): the outcome of saving the
 * coin merchant profile (EditCoinBizFragment, EditCoinCollector kind 0).
 */
sealed interface SaveState : WalletEffect

/** Saved: the screen says so and closes. */
object SaveSuccess : SaveState

/** Refused: the screen shows the server's message and stays open. */
class SaveError(@JvmField val message: String?) : SaveState
