package live.vopa.me.wallet.ui

import live.vopa.me.R

/**
 * The wallet's asset pages in tab order (gold, then diamonds): each page's tab [index] and the
 * background the wallet shows behind it.
 */
enum class WalletAssetUiStyle(val index: Int, val backgroundResId: Int) {
    GOLD(0, R.drawable.ic_wallet_gold_bg),
    DIAMOND(1, R.drawable.ic_wallet_diamond_bg);

    /** [backgroundResId] under the name the wallet-center pages use. */
    val backgroundRes: Int get() = backgroundResId

    companion object {
        /** The style of tab [index]; an unknown index gives [GOLD]. */
        @JvmStatic
        fun fromIndex(index: Int): WalletAssetUiStyle = entries.getOrElse(index) { GOLD }
    }
}
