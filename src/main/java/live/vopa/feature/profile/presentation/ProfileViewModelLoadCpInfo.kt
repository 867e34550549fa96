package live.vopa.feature.profile.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import live.vopa.core.ui.state.LoadStatus
import unnamed.AuthSession

/**
 * Loads the CP overview of the shown user (one's own when the id is null or blank) into the
 * state's cpOverview; a failed load keeps the last overview and marks the status ERROR.
 */
fun ProfileViewModel.loadCpInfo(userId: String?) {
    val id = (userId?.takeIf { it.isNotBlank() } ?: AuthSession.getUserIdString()).trim().toLongOrNull() ?: return
    viewModelScope.launch {
        _state.update { it.withCp(LoadStatus.LOADING, it.cpOverview) }
        try {
            val overview = cpRelationRepository.loadOverview(id)
            _state.update { it.withCp(LoadStatus.SUCCESS, overview) }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            _state.update { it.withCp(LoadStatus.ERROR, it.cpOverview) }
        }
    }
}
