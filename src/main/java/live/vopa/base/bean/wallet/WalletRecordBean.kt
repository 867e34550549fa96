/*
 * Pairs a page of date-grouped wallet records with its meta data.
 */
package live.vopa.base.bean.wallet

data class WalletRecordBean(
    val list: List<WalletRecordDateItem>? = ArrayList(),
    val meta: WalletRecordMeta? = null,
)
