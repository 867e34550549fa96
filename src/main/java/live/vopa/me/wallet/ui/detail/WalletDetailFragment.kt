package live.vopa.me.wallet.ui.detail

import unnamed.BaseBindingFragment
import unnamed.WalletDetailBinding
import unnamed.WalletUiState

/**
 * One tab of the wallet centre listing the records of one asset. Its arguments hold
 * "asset_type" ("gold" or "diamond") and "detail_mode"; the wallet state arrives through
 * [setLoadingVisible] and [bindState].
 */
class WalletDetailFragment : BaseBindingFragment<WalletDetailBinding>(WalletDetailBinding::inflate) {

    /** Shows the blocking progress dialog while the wallet request runs. */
    fun setLoadingVisible(visible: Boolean) = setLoading(visible)

    /** Ends a running pull-to-refresh or load-more and allows loading more only while pages remain. */
    fun bindState(state: WalletUiState) {
        if (view == null) return
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        binding.refreshLayout.setEnableLoadMore(state.hasMore)
    }
}
