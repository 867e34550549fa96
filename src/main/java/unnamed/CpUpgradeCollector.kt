/*
 * Feeds a CP upgrade dialog from two flows. With mode 0 it renders each UpgradeUiState into the
 * fragment's binding; with any other mode it reacts to UpgradeEffect by dismissing the dialog.
 * Rendering sets the level title, both user cards, the reward list, the status text, the retry
 * button and the view button's enabled state from one state snapshot. Equality and hash come from
 * an adapted reference to the fragment's render or handleEffect method, so two collectors built
 * for the same fragment and mode compare equal.
 */
package unnamed

import android.view.View
import live.vopa.core.ui.state.LoadStatus
import live.vopa.cp.R.string
import live.vopa.cp.upgrade.CpUpgradeDialogFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter

class CpUpgradeCollector(
    val fragment: CpUpgradeDialogFragment,
    // 0 collects UI states, any other value collects one-off effects
    val mode: Int,
) : FlowCollector<Any?>, FunctionAdapter {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // A mode-0 collector throws ClassCastException on any value that is not
                // UpgradeUiState.
                val state = value as UpgradeUiState
                val status = state.loadStatus
                val rewards = state.rewards
                val upgrade = state.upgrade
                val title = if (upgrade != null) {
                    fragment.getString(string.cp_upgrade_title, upgrade.level.toString())
                } else {
                    null
                }
                // With no upgrade the title is set to empty text, so a title from an earlier state
                // does not stay on screen.
                fragment.binding.cpUpgradeTitle.text = title ?: ""
                CpUserViews.bind(fragment.binding.cpUpgradeSelf, state.me, string.cp_me)
                CpUserViews.bind(fragment.binding.cpUpgradePartner, state.partner, string.cp_unknown_partner)
                (fragment.binding.cpUpgradeRewards.adapter as CpUpgradeRewardAdapter).submitList(rewards)
                val loaded = status == LoadStatus.SUCCESS
                // The panel and list show only for a successful, non-empty load, and the status
                // line shows in every other case. For example, SUCCESS with zero rewards hides the
                // list and shows the status text.
                fragment.binding.cpUpgradeRewardsPanel.visibility =
                    if (loaded && !rewards.isEmpty()) View.VISIBLE else View.GONE
                fragment.binding.cpUpgradeRewards.visibility =
                    if (loaded && !rewards.isEmpty()) View.VISIBLE else View.GONE
                fragment.binding.cpUpgradeStatus.visibility =
                    if (loaded && !rewards.isEmpty()) View.GONE else View.VISIBLE
                fragment.binding.cpUpgradeStatus.setText(
                    when (status.ordinal) {
                        0, 1 -> string.cp_upgrade_loading
                        2 -> string.cp_upgrade_no_rewards
                        3 -> string.cp_upgrade_failed
                        else -> throw NoWhenBranchMatchedException()
                    }
                )
                fragment.binding.cpUpgradeRetry.visibility =
                    if (status == LoadStatus.ERROR) View.VISIBLE else View.GONE
                // The view button needs a successful load, a selected target and no upgrade
                // already running.
                fragment.binding.cpUpgradeView.isEnabled = loaded && state.selectedTarget != null && !state.inProgress
                ViewLabels.setLabel(fragment.binding.cpUpgradeView, fragment.getString(string.cp_upgrade_view))
            }
            else -> {
                val effect = value as UpgradeEffect
                // The only accepted effect is the UpgradeEffect object, which dismisses the dialog
                // even after its state is saved; any other value throws.
                if (effect == UpgradeEffect) {
                    fragment.dismissAllowingStateLoss()
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean =
        if (other is FlowCollector<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun getFunctionDelegate(): Function<*> =
        when (mode) {
            0 -> AdaptedFunctionReference(
                2, fragment, CpUpgradeDialogFragment::class.java, "render",
                "render(Llive/vopa/cp/upgrade/CpUpgradeContacts\$UiState;)V", 4,
            )
            else -> AdaptedFunctionReference(
                2, fragment, CpUpgradeDialogFragment::class.java, "handleEffect",
                "handleEffect(Llive/vopa/cp/upgrade/CpUpgradeContacts\$Effect;)V", 4,
            )
        }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
