package unnamed

import androidx.recyclerview.widget.DiffUtil
import live.vopa.biz.cp.CpGiftReward
import live.vopa.biz.cp.CpInvitationUser
import live.vopa.core.ui.state.LoadStatus

/**
 * What the CP upgrade dialog shows: the upgrade notice it was opened for, both partners (a null
 * user shows the fallback name), the rewards of the reached level, the relation the view button
 * opens, and whether an action is running.
 */
data class CpUpgradeUiState(
    @JvmField val loadStatus: LoadStatus = LoadStatus.INITIAL,
    @JvmField val upgrade: UpgradeInfo? = null,
    @JvmField val me: CpInvitationUser? = null,
    @JvmField val partner: CpInvitationUser? = null,
    @JvmField val rewards: List<CpUpgradeRewardEntry> = emptyList(),
    @JvmField val selectedTarget: Long? = null,
    @JvmField val inProgress: Boolean = false,
)

typealias UpgradeUiState = CpUpgradeUiState

/** One reward row: the configured reward and, when the notice lists it, its grant. */
class CpUpgradeRewardEntry(@JvmField val reward: CpGiftReward, @JvmField val grant: CpUpgradeGrant?)

/** Rows are the same reward when their keys match. */
object CpUpgradeRewardDiff : DiffUtil.ItemCallback<CpUpgradeRewardEntry>() {
    override fun areItemsTheSame(oldItem: CpUpgradeRewardEntry, newItem: CpUpgradeRewardEntry) =
        oldItem.reward.key == newItem.reward.key

    override fun areContentsTheSame(oldItem: CpUpgradeRewardEntry, newItem: CpUpgradeRewardEntry) =
        oldItem.reward == newItem.reward && oldItem.grant == newItem.grant
}

/** The view button's action. */
object CpUpgradeAction

/** The dialog's one effect: the action was handled, so the dialog closes. */
object UpgradeEffect
