/*
 * Launches a coroutine in the view model's scope that passes the notice snapshot and invitations
 * state to findUpgrade and writes each result into pendingUpgrade through update.
 */
package live.vopa.cp.upgrade

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.d
import kotlinx.coroutines.flow.e
import kotlinx.coroutines.launch

/**
 * The returned Job belongs to viewModelScope, and cancelling it stops the syncing.
 */
private fun observePendingUpgrade(viewModel: CpUpgradeViewModel): Job {
    return viewModel.viewModelScope.launch {
        d.f(
            e(viewModel.noticeSnapshot, viewModel.invitationsState) { items, state ->
                findUpgrade(items, state, viewModel.upgradeKind)
            },
        ).collect { item ->
            viewModel.update { it.copy(pendingUpgrade = item) }
        }
    }
}
