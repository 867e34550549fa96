/*
 * Wallet summary with nullable coin and income strings; wallet_state is mutable and starts null.
 */
package live.vopa.base.bean

data class UserWalletBean(val coin: String?, val income: String?, var wallet_state: WalletState? = null)
