package live.vopa.feature.profile

import live.vopa.base.widget.StateLayout
import live.vopa.feature.profile.presentation.ProfileState

/**
 * Shows loading until the first profile arrives, the retry view when a load failed with nothing to
 * show, and the content otherwise (a later failed refresh keeps the shown profile).
 */
internal fun StateLayout.renderState(state: ProfileState) = when {
    state.profile != null -> showContent()
    state.isLoading -> showLoading()
    state.errorMessage != null -> showFailed()
    else -> showLoading()
}
