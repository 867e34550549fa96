package unnamed

import live.vopa.base.bean.wallet.WalletRecordItem

/** A text row of the wallet detail list (item type 0, layout vip_single_text). */
class WalletTextItem(@JvmField val value: String?) : MultiItemBase(0)

/** A record row of the wallet detail list (item type 1, layout gold_detail_recycler_item). */
class WalletBalanceItem(@JvmField val item: WalletRecordItem) : MultiItemBase(1)

/** A record row with the other user's details (item type 2, layout gold_sale_record_recycler_item). */
class WalletUserItem(@JvmField val item: WalletRecordItem) : MultiItemBase(2)
