package live.vopa.feature.profile.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import live.vopa.base.net.State
import live.vopa.base.net.user.UserRepository
import live.vopa.biz.room.settings.blacklist.UserActionRepositoryFactory
import live.vopa.core.ui.viewmodel.MviViewModel
import unnamed.AuthSession
import unnamed.Displayable
import unnamed.ShowMessage

/**
 * View model of the profile screen. It loads the homepage of one user (the signed-in user when
 * the id is null or blank) into [ProfileState]; a load error is kept in the state and also sent
 * once as a [ShowMessage] effect.
 */
class ProfileViewModel : MviViewModel<ProfileState, Displayable>(ProfileState()) {

    private val userRepository = UserRepository()

    /** Follow and personal-blacklist actions on the shown user (clickFollow, clickPersonalBlacklist). */
    internal val userActionRepository = UserActionRepositoryFactory.provideDefaultUserActionRepository()

    /** The writable state the coroutine bodies of this class update. */
    internal val _state: MutableStateFlow<ProfileState> get() = state

    /** The user id of the last load, so [refresh] repeats it. */
    private var lastUserId: String? = null
    private var profileJob: Job? = null

    /**
     * The own profile is shown from the session's stored homepage when there is one; any other
     * user is fetched.
     */
    fun loadProfile(userId: String?) {
        lastUserId = userId
        launchProfileLoad { loadProfileIfNeeded(userId) }
    }

    /** Fetches the last loaded user again, even when the session has a stored profile. */
    fun refresh() = launchProfileLoad { loadProfileFor(lastUserId.orEmpty()) }

    /** A new load cancels one still running, so an older response never overwrites a newer one. */
    private fun launchProfileLoad(block: suspend () -> Unit) {
        profileJob?.cancel()
        profileJob = viewModelScope.launch { block() }
    }

    internal suspend fun fetchProfile(userId: String?) {
        val targetId = userId?.takeIf { it.isNotBlank() } ?: AuthSession.getUserIdString()
        userRepository.userHomePage(targetId, null).collect { result ->
            when (result) {
                // A request ends on Loading(false), after its success or error.
                is State.Loading -> _state.update { if (result.show) it.copy(isLoading = true, errorMessage = null) else it.copy(isLoading = false) }
                is State.Success -> _state.update {
                    it.copy(isLoading = false, profile = result.data ?: it.profile, errorMessage = null)
                }
                is State.Error -> {
                    // Blank messages get fixed text so the state and effect are never empty.
                    val message = result.e.message?.takeIf { it.isNotBlank() } ?: "Unable to load profile."
                    _state.update { it.copy(isLoading = false, errorMessage = message) }
                    sendEffect(ShowMessage(message))
                }
                else -> Unit
            }
        }
    }
}
