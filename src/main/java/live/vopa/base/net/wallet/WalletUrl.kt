/*
 * Holds the relative wallet API paths as compile-time constants under /api/wallet. Because they
 * are const, they can appear in annotation arguments such as Retrofit's.
 */
package live.vopa.base.net.wallet

object WalletUrl {
    const val QUERY_WALLET_INFO = "/api/wallet/user"
    const val QUERY_WALLET_DETAIL = "/api/wallet/logs/grouped"
    const val LOAD_GOLD_OR_DIAMOND = "/api/wallet/overview"
    const val QUERY_USER_INFO = "/api/wallet/user-info"
    /**
     * The sell-confirm and profile paths sit under the same agents prefix as LOAD_AGENTS.
     */
    const val SALE_COIN = "/api/wallet/agents/sell/confirm"
    const val LOAD_COUNTRIES = "/api/wallet/countries"
    const val LOAD_AGENTS = "/api/wallet/agents"
    const val LOAD_DIAMOND_RULE = "/api/wallet/exchange/rule"
    const val LOAD_RECHARGE_PACKAGES = "/api/wallet/recharge/packages"
    const val SAVE_COIN_BIZ_PROFILE = "/api/wallet/agents/profile"
    const val EXCHANGE_PREVIEW = "/api/wallet/exchange/preview"
    const val CONFIRM_EXCHANGE = "/api/wallet/exchange/confirm"
}
