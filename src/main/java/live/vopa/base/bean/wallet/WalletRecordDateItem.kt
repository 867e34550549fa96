/*
 * Represents one wallet record row, either a date header or an item row, and reports its row type
 * through MultiItemEntity for a multi-type list adapter.
 */
package live.vopa.base.bean.wallet

import com.chad.library.adapter.base.entity.MultiItemEntity
import unnamed.FieldKey

data class WalletRecordDateItem(
    @FieldKey("date")
    val date: String,
    @FieldKey("items")
    val items: List<WalletRecordItem> = ArrayList(),
) : MultiItemEntity {

    companion object {

        const val TYPE_ITEM = 1

        const val TYPE_HEADER = 0
    }

    /**
     * An empty date picks an item row: date "" gives TYPE_ITEM (1), and any other date gives
     * TYPE_HEADER (0).
     */
    override val itemType: Int get() {
        return if (date.isEmpty()) TYPE_ITEM else TYPE_HEADER
    }
}
