package live.vopa.me.wallet.ui

import live.vopa.me.R

/**
 * The wallet's asset pages in tab order (gold, then diamonds): each page's tab [index] and the
 * background the wallet shows behind it.
 */
enum class WalletAssetUiStyle(val index: Int, val backgroundResId: Int, @JvmField val titleRes: Int) {
    GOLD(0, R.drawable.ic_wallet_gold_bg, R.string.wallet_tabs_gold),
    DIAMOND(1, R.drawable.ic_wallet_diamond_bg, R.string.wallet_tabs_diamond);

    /** [backgroundResId] under the name the wallet-center pages use. */
    val backgroundRes: Int get() = backgroundResId

    /** The asset type the wallet center opens on ("gold", "diamond"), as its asset_type arguments name it. */
    @JvmField val initialAssetType: String = name.lowercase()

    /** The wallet center's first tab for this asset: the page's own tab [index]. */
    @JvmField val initialTabIndex: Int = index

    companion object {
        /** The style of tab [index]; an unknown index gives [GOLD]. */
        @JvmStatic
        fun fromIndex(index: Int): WalletAssetUiStyle = entries.getOrElse(index) { GOLD }

        /** The style whose [initialAssetType] is [assetType]; null or an unknown type gives [GOLD]. */
        @JvmStatic
        fun parse(assetType: String?): WalletAssetUiStyle = entries.firstOrNull { it.initialAssetType == assetType } ?: GOLD
    }
}
