/*
 * Carries a wallet's updated coin balance, which defaults to 0.
 */
package live.vopa.base.event

data class WalletUpdateEvent(
    var coin: Int = 0
)
