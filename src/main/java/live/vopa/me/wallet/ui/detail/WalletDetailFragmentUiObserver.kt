/*
 * Ties collectUiState to the view lifecycle owner, so collection is cancelled when the view drops
 * below STARTED and the whole launch ends when the view is destroyed.
 */
package live.vopa.me.wallet.ui.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

/**
 * 在视图生命周期处于 STARTED 期间重复收集 UI 状态。
 */
internal fun WalletDetailFragment.observeUiState() {
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collectUiState()
        }
    }
}
