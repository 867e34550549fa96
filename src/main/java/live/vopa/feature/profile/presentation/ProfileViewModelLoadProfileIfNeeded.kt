/*
 * Shows the session user's profile from the session cache when it can, and otherwise fetches it.
 */
package live.vopa.feature.profile.presentation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import live.vopa.base.bean.UserHomeResp
import unnamed.AuthSession

suspend fun ProfileViewModel.loadProfileIfNeeded(userId: String?) {
    // A null or blank id counts as the session user.
    if (userId.isNullOrBlank() || userId == AuthSession.getUserIdString()) {
        _state.update { it.copy(isLoading = true, errorMessage = null) }
        // The cached home is read on the IO dispatcher and kept only if its userId parses as a
        // Long.
        val cachedProfile: UserHomeResp? = withContext(Dispatchers.IO) {
            AuthSession.getUserHome()
                ?.takeIf { it.userId?.toLongOrNull() != null }
                ?.deepCopy()
        }
        if (cachedProfile != null) {
            _state.update { it.copy(isLoading = false, profile = cachedProfile, errorMessage = null) }
            return
        }
    }
    // Reached for other users, or when no usable cache exists, in which case isLoading is already
    // true.
    fetchProfile(userId)
}
