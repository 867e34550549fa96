package unnamed

import androidx.recyclerview.widget.DiffUtil
import live.vopa.biz.cp.CpGiftReward

/**
 * The list adapters' item comparisons, one kind a list (the decompiled adapters name it
 * DiffCallback(kind); unnamed.DiffCallback is AsyncListDiffer's own position callback).
 * Kind 4: CP gift rewards, the same reward by key.
 */
class ItemCallbacks<T : Any>(private val kind: Int) : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = when (kind) {
        4 -> (oldItem as CpGiftReward).key == (newItem as CpGiftReward).key
        else -> oldItem == newItem
    }

    @android.annotation.SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}
