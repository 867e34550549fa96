package unnamed

/** A one-off effect of the wallet view model (GoldCoinsViewModel.mainEffects / sendEffect), handled by its screen. */
interface WalletEffect
