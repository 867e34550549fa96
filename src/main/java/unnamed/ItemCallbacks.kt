package unnamed

import androidx.recyclerview.widget.DiffUtil
import live.vopa.biz.cp.CpGiftReward
import live.vopa.biz.cp.CpReceivedInvitation
import live.vopa.core.ui.dialog.model.CoreDialogUserUiModel
import live.vopa.core.ui.dialog.model.CountrySelectOption

/**
 * The list adapters' item comparisons, one kind a list (the decompiled adapters name it
 * DiffCallback(kind); unnamed.DiffCallback is AsyncListDiffer's own position callback).
 * Kind 2: the CP content list's rows (a user, a ranked pair, a reward level: the same by id).
 * Kind 4: CP gift rewards, the same reward by key. Kind 12: country options, the same by id.
 * Kind 3: dialog user rows, the same by user id; the CP intimacy records' rows (one header, the
 * others the same when equal). Kind 5: received CP invitations, kind 6: gift
 * ranking rows, kind 8: profile moments, each the same by id.
 */
class ItemCallbacks<T : Any>(private val kind: Int) : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = when (kind) {
        2 -> when {
            oldItem is HeaderItem && newItem is HeaderItem -> oldItem.candidate.userId == newItem.candidate.userId
            oldItem is CandidateItem && newItem is CandidateItem -> oldItem.entry.relationId == newItem.entry.relationId
            oldItem is RewardItem && newItem is RewardItem -> oldItem.level.level == newItem.level.level
            else -> oldItem.javaClass == newItem.javaClass && (oldItem !is CpTextItem || oldItem == newItem)
        }
        4 -> (oldItem as CpGiftReward).key == (newItem as CpGiftReward).key
        12 -> (oldItem as CountrySelectOption).id == (newItem as CountrySelectOption).id
        3 -> if (oldItem is CoreDialogUserUiModel && newItem is CoreDialogUserUiModel) oldItem.userId == newItem.userId
            else (oldItem is StatusHeader && newItem is StatusHeader) || oldItem == newItem
        5 -> (oldItem as CpReceivedInvitation).id == (newItem as CpReceivedInvitation).id
        6 -> (oldItem as CustomizedRankItem).id == (newItem as CustomizedRankItem).id
        8 -> (oldItem as MomentItem).id == (newItem as MomentItem).id
        else -> oldItem == newItem
    }

    @android.annotation.SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

    /** Kind 8: a moment whose like count or like state alone changed rebinds only its like views. */
    override fun getChangePayload(oldItem: T, newItem: T): Any? =
        if (kind == 8 && oldItem is MomentItem && newItem is MomentItem &&
            oldItem.copy(likeCount = newItem.likeCount, isLiked = newItem.isLiked) == newItem
        ) LikePayload(newItem.likeCount, newItem.isLiked) else null
}
