/*
 * Mutable holder for a wallet type code that defaults to zero.
 */
package live.vopa.base.bean

data class WalletState(var type:Int = 0)
