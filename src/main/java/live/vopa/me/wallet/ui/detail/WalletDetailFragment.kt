package live.vopa.me.wallet.ui.detail

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import live.vopa.base.bean.wallet.WalletRecordDateItem
import live.vopa.me.R
import live.vopa.me.wallet.vm.GoldCoinsViewModel
import unnamed.BaseBindingFragment
import unnamed.ObservedStateCollector
import unnamed.WalletBalanceItem
import unnamed.WalletTextItem
import unnamed.WalletDetailBinding
import unnamed.WalletUiState

/**
 * One tab of the wallet centre listing the records of one asset. Its arguments hold
 * "asset_type" ("gold" or "diamond") and "detail_mode"; records come page by page from the
 * activity's [GoldCoinsViewModel], from the diamond state for "diamond" and the main state otherwise.
 */
class WalletDetailFragment : BaseBindingFragment<WalletDetailBinding>(WalletDetailBinding::inflate) {

    /** Which pull is waiting for its page: none, a refresh (page 1) or a load-more (next page). */
    enum class RefreshAction { NONE, REFRESH, LOAD_MORE }

    class Args(@JvmField val walletType: String)

    @JvmField val viewModelLazy: Lazy<GoldCoinsViewModel> = activityViewModels()
    @JvmField var refreshAction = RefreshAction.NONE
    /** The records shown: each date's row, then that date's records. */
    @JvmField val adapter = WalletDetailAdapter(true, 0)
    /** The last page bound from the state; load-more asks for the one after it. */
    @JvmField var currentPage = 1

    fun args() = Args(arguments?.getString("asset_type") ?: "gold")

    private fun stateFlow() = viewModelLazy.value.let {
        if (args().walletType == "diamond") it.diamondStateFlow else it.mainStateFlow
    }

    fun currentState(): WalletUiState = stateFlow().value

    /** Collects this asset's wallet state into [setLoadingVisible] and [bindState]. */
    suspend fun collectUiState() {
        stateFlow().collect(ObservedStateCollector(this, 24))
    }

    override fun observeStateAndEffects() = observeUiState()

    override fun loadData() = loadData(true)

    /** Asks for page 1 again; [initial] is false for a pull-to-refresh, which then waits for its page. */
    fun loadData(initial: Boolean) {
        refreshAction = if (initial) RefreshAction.NONE else RefreshAction.REFRESH
        viewModelLazy.value.queryWalletDetail(1, args().walletType, true)
    }

    /** Shows the blocking progress dialog while the wallet request runs. */
    fun setLoadingVisible(visible: Boolean) = setLoading(visible)

    /** Ends a running pull-to-refresh or load-more and allows loading more only while pages remain. */
    fun bindState(state: WalletUiState) {
        if (view == null) return
        if (!state.isWalletDetailLoading) {
            currentPage = state.requestPage
            refreshAction = RefreshAction.NONE
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
        binding.refreshLayout.setEnableLoadMore(state.hasMore)
        val list = binding.root.findViewById<RecyclerView>(R.id.recycler_view)
        if (list.adapter == null) list.adapter = adapter
        @Suppress("UNCHECKED_CAST")
        adapter.setList((state.walletRecordDateItems as List<WalletRecordDateItem>).flatMap { day -> listOf(WalletTextItem(day.date)) + day.items.map { WalletBalanceItem(it) } })
    }
}
