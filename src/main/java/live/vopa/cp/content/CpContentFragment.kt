/*
 * Renders a CpState snapshot into the fragment's view binding: it sets the chrome for each tab,
 * the period selectors, the search text, the list items and the paging flags. The renderer kept
 * for the view lifecycle holds the current tab, the last submitted items, the scroll states saved
 * per tab and the adapter, so each render call compares against the previous one. On a tab change
 * the old tab's scroll position is saved first. Once the adapter has applied the new list, the new
 * tab's saved position is restored, or the list goes back to the top.
 */
package live.vopa.cp.content

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Lifecycle
import java.lang.ref.WeakReference
import live.vopa.core.ui.R.dimen
import live.vopa.core.ui.state.LoadStatus
import live.vopa.cp.R.drawable
import live.vopa.cp.R.string
import live.vopa.cp.databinding.CpContentFragmentBinding
import live.vopa.cp.presentation.CpContacts.Period
import live.vopa.cp.presentation.CpContacts.Tab
import unnamed.BaseBindingFragment
import unnamed.CandidateItem
import unnamed.CpState as ChatState
import unnamed.CpContentController as CpContentRenderer
import unnamed.CpTextItem
import unnamed.HeaderItem
import unnamed.NoDataItem
import unnamed.PodiumItem
import unnamed.RewardItem
import unnamed.VopaRefreshPagingState
import unnamed.viewLifecycleValue

class CpContentFragment : BaseBindingFragment<CpContentFragmentBinding>(CpContentFragmentBinding::inflate) {

    companion object

    /**
     * Built by viewLifecycleValue from this fragment and its binding, so the stored tab, items and
     * scroll states belong to that renderer.
     */
    private val content: CpContentRenderer by viewLifecycleValue<CpContentRenderer>({ }) { CpContentRenderer(this, binding) }

    fun render(state: ChatState) {
        // Returns before touching content, which depends on the view existing.
        if (view == null) return
        val content = content
        val binding = content.binding
        val tab = state.tab
        if (content.lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) return

        // On the first render currentTab is null, so tabChanged is true and the chrome is set up
        // even though no scroll state is saved.
        val tabChanged = content.currentTab != tab
        if (tabChanged) {
            val previousTab = content.currentTab
            if (previousTab != null) {
                // Remember the scroll position of the tab being left
                content.scrollStates[previousTab] = binding.cpList.layoutManager?.onSaveInstanceState()
            }
            // The search input sits in the compose controls, which are hidden off COMPOSE, so
            // focus and the soft keyboard are dropped when moving to another tab.
            if (tab != Tab.COMPOSE && binding.cpSearchInput.hasFocus()) {
                binding.cpSearchInput.clearFocus()
                val input = binding.cpSearchInput
                input.context.getSystemService(InputMethodManager::class.java)
                    ?.hideSoftInputFromWindow(input.windowToken, 0)
            }
            content.currentTab = tab
            val root = binding.root
            // A resource id of 0 removes the background on the other tabs.
            root.setBackgroundResource(if (tab == Tab.COMPOSE) drawable.cp_compose_content_background else 0)
            // RANKING runs edge to edge, and the other tabs get dp_12 start and end padding while
            // top and bottom padding are kept.
            val padding = if (tab == Tab.RANKING) 0 else root.resources.getDimensionPixelSize(dimen.dp_12)
            root.setPaddingRelative(padding, root.paddingTop, padding, root.paddingBottom)
        }

        val rank = state.ranking
        val rewards = state.rewards
        binding.cpComposeControls.visibility = if (tab == Tab.COMPOSE) View.VISIBLE else View.GONE
        binding.cpPeriods.visibility = if (tab == Tab.RANKING) View.VISIBLE else View.GONE
        binding.cpCandidatesRetry.visibility =
            if (tab == Tab.COMPOSE && state.composeStatus == LoadStatus.ERROR) View.VISIBLE else View.GONE
        binding.cpRankingRetry.visibility =
            if (tab == Tab.RANKING && rank.status == LoadStatus.ERROR) View.VISIBLE else View.GONE
        binding.cpRewardsRetry.visibility =
            if (tab == Tab.REWARDS && rewards.status == LoadStatus.ERROR) View.VISIBLE else View.GONE

        val period = rank.period
        // At most one period is selected, and each label's activated state mirrors its selector.
        binding.cpPeriodDay.isSelected = period == Period.DAY
        binding.cpPeriodWeek.isSelected = period == Period.WEEK
        binding.cpPeriodTotal.isSelected = period == Period.ALL
        binding.cpPeriodDayLabel.isActivated = binding.cpPeriodDay.isSelected
        binding.cpPeriodWeekLabel.isActivated = binding.cpPeriodWeek.isSelected
        binding.cpPeriodTotalLabel.isActivated = binding.cpPeriodTotal.isSelected
        // Labels stay selected whatever period is chosen
        binding.cpPeriodDayLabel.isSelected = true
        binding.cpPeriodWeekLabel.isSelected = true
        binding.cpPeriodTotalLabel.isSelected = true

        val query = state.query
        // Text is written only when it differs, so echoing the user's own typing back does not
        // reset the cursor; a replaced value puts the cursor at its end.
        if (binding.cpSearchInput.text.toString() != query) {
            binding.cpSearchInput.setText(query)
            binding.cpSearchInput.setSelection(query.length)
        }

        val items = when (tab) {
            Tab.COMPOSE -> when (state.composeStatus) {
                LoadStatus.INITIAL, LoadStatus.LOADING -> listOf(CpTextItem(string.cp_candidates_loading))
                LoadStatus.SUCCESS -> state.candidates.map(::HeaderItem)
                LoadStatus.ERROR -> listOf(CpTextItem(string.cp_candidates_failed))
            }
            Tab.RANKING -> {
                // ERROR shows the failure text, INITIAL or LOADING shows the loading text, and
                // only SUCCESS builds rows.
                val messageRes = if (rank.status == LoadStatus.ERROR) {
                    string.cp_rankings_failed
                } else if (rank.status != LoadStatus.SUCCESS) {
                    string.cp_rankings_loading
                } else {
                    null
                }
                if (messageRes != null) listOf(CpTextItem(messageRes)) else {
                    // A null rank counts as 0, so it lands on the podium; for example ranks 1, 2,
                    // 5 and null give podium [1, 2, null] and rest [5].
                    val podium = rank.entries.filter { (it.rank ?: 0L) <= 3L }
                    val rest = rank.entries.filter { (it.rank ?: 0L) > 3L }.map(::CandidateItem)
                    val podiumItems = if (podium.isEmpty()) emptyList() else listOf(PodiumItem(podium))
                    // NoDataItem appears only when a podium exists with no further rows and no
                    // next page; with an empty podium the list can be empty, which shows
                    // cpContentEmpty.
                    val restItems = if (podium.isNotEmpty() && rest.isEmpty() && rank.nextCursor == null) listOf(NoDataItem) else rest
                    podiumItems + restItems
                }
            }
            Tab.REWARDS -> when (rewards.status) {
                LoadStatus.INITIAL, LoadStatus.LOADING -> listOf(CpTextItem(string.cp_rewards_loading))
                // Tiers without rewards are dropped, and each name is looked up by level, so it is
                // null when the map has no entry.
                LoadStatus.SUCCESS -> rewards.tiers.filter { it.rewards.isNotEmpty() }.map { RewardItem(it, rewards.names[it.level]) }
                LoadStatus.ERROR -> listOf(CpTextItem(string.cp_rewards_failed))
            }
        }
        binding.cpContentEmpty.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE

        // A tab change resubmits even an equal list, so the commit callback still runs and
        // restores that tab's scroll position.
        if (items != content.items || tabChanged) {
            content.items = items
            val currentTab = content.currentTab
            // The callback holds the renderer weakly and does nothing if the renderer has been
            // collected before the list is committed.
            val reference = WeakReference(content)
            content.adapter.submitList(items) {
                val renderer = reference.get() ?: return@submitList
                if (tabChanged && currentTab != null) {
                    val list = renderer.binding.cpList
                    val saved = renderer.scrollStates[currentTab]
                    // Restoring runs after the commit, once the layout has the new tab's items.
                    if (saved != null) list.layoutManager?.onRestoreInstanceState(saved) else list.scrollToPosition(0)
                }
            }
        }

        val isRanking = tab == Tab.RANKING
        val isCompose = tab == Tab.COMPOSE
        // REWARDS is never refreshable; the other tabs are refreshable only after a successful
        // load.
        val refreshable = if (isRanking) {
            rank.status == LoadStatus.SUCCESS
        } else {
            isCompose && state.composeStatus == LoadStatus.SUCCESS
        }
        // Every tab other than RANKING reads state.moreStatus.
        val moreStatus = if (isRanking) rank.moreStatus else state.moreStatus
        val hasMore = refreshable && if (isRanking) {
            rank.nextCursor != null
        } else {
            state.hasMoreCandidates
        }
        val loadedRows = if (isRanking) {
            // Only rows below the podium count, so a ranking that has only podium entries cannot
            // load more.
            rank.entries.any { (it.rank ?: 0L) > 3L }
        } else {
            isCompose && state.candidates.isNotEmpty()
        }
        // Refresh needs a loaded tab, and load-more also needs loaded rows and a next page.
        binding.cpPaging.updatePagingState(
            VopaRefreshPagingState(
                false, // isRefreshing
                (isRanking || isCompose) && moreStatus == LoadStatus.LOADING, // isLoadingMore
                hasMore,
                refreshable, // refreshEnabled
                refreshable && loadedRows && hasMore, // loadMoreEnabled
                false, // showNoMoreData
                false, // refreshSuccess
                moreStatus != LoadStatus.ERROR, // loadMoreSuccess
            )
        )
    }

}
