package unnamed

import androidx.recyclerview.widget.DiffUtil
import live.vopa.base.bean.vip.VipDetailItem

/**
 * DiffUtil callback over an old and a new list. Kind 1 (the VIP purchase records) matches rows by
 * their detail id; other kinds match equal items. Contents are the same when the items are equal.
 */
class ListDiffCallback(private val kind: Int, private val oldList: List<*>, private val newList: List<*>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        return if (kind == 1 && old is VipDetailItem && new is VipDetailItem) old.detailId == new.detailId else old == new
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
