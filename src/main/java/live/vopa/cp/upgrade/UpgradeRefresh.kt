/*
 * Keeps pendingUpgrade in step with login state by mapping each emitted login value to an upgrade
 * item and writing it into view model state.
 */
package live.vopa.cp.upgrade

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.d
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

private fun refreshUpgrade(viewModel: CpUpgradeViewModel): Job {
    return viewModel.viewModelScope.launch {
        d.f(
            viewModel.loggedInFlow.map { loggedIn ->
                if (!loggedIn) return@map null
                // Runs only when logged in. A logged-out value emits null, which clears
                // pendingUpgrade.
                viewModel.upgradeRepository.cachedPendingUpgrade()
            },
        ).collect { item ->
            viewModel.update { it.copy(pendingUpgrade = item) }
        }
    }
}
