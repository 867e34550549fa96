package live.vopa.feature.profile.content.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import live.vopa.biz.profile.DefaultProfileHomepageRepository
import live.vopa.biz.profile.ProfileDynamicFeed
import live.vopa.biz.profile.ProfileRequestState
import unnamed.AuthSession
import unnamed.LikeUpdater
import unnamed.ProfileMomentsState
import unnamed.ProfileRequestCollector

class ProfileMomentViewModel : ViewModel() {
    private val repository = DefaultProfileHomepageRepository()
    private var job: Job? = null

    private val _state = MutableStateFlow(ProfileMomentsState())
    val state: StateFlow<ProfileMomentsState> = _state.asStateFlow()
    /** Moments whose like request is running; the like button ignores further taps on them. */
    val likingIds = mutableSetOf<Long>()
    /** Moments whose delete request is running; the menu starts no second delete for them. */
    val deletingIds = mutableSetOf<Long>()

    fun loadDynamics(targetUserId: String, targetPage: Int, loadMode: ProfileMomentLoadMode) {
        // Cancel any earlier load so only the latest request changes the loading flags.
        job?.cancel()
        _state.value = _state.value.copy(isLoading = false, isRefreshing = false, isMoreLoading = false)
        job = viewModelScope.launch {
            updateLoadingState(loadMode, true)
            // Every outcome clears the flag set just above.
            repository.loadDynamics(targetUserId, targetPage)
                .collectProfileRequest(
                    onFailure = { updateLoadingState(loadMode, false) },
                    onError = { message ->
                        updateLoadingState(loadMode, false)
                        _state.value = _state.value.copy(message = message)
                    },
                    onSuccess = { updateLoadingState(loadMode, false); storePage(it, targetPage) }
                )
        }
    }

    /** The moments list as the moments page reads it. */
    val momentsState: StateFlow<ProfileMomentsState> get() = state
    val mutableMomentsState: MutableStateFlow<ProfileMomentsState> get() = _state

    /** Loads [page] of the user's moments (one's own when the id is null or blank). */
    fun loadMoments(userId: String?, page: Int, mode: ProfileMomentLoadMode) =
        loadDynamics(userId?.takeIf { it.isNotBlank() } ?: AuthSession.getUserIdString(), page, mode)

    /** A loaded page replaces the items (page 1) or adds to them, and clears the last message. */
    private fun storePage(result: Any?, page: Int) {
        val feed = (result as? ProfileRequestState.Success<*>)?.data as? ProfileDynamicFeed ?: return
        val items = feed.list.orEmpty()
        _state.value = _state.value.copy(
            items = if (page <= 1) items else _state.value.items + items,
            message = null,
            cursor = feed.meta?.next,
            hasMore = feed.meta?.hasMore == true,
            page = page,
        )
    }

    private fun updateLoadingState(mode: ProfileMomentLoadMode, isLoading: Boolean) {
        // Each load mode owns its own flag, so an initial load, a refresh and a load-more show
        // separate indicators.
        _state.value = when (mode) {
            ProfileMomentLoadMode.INITIAL -> _state.value.copy(isLoading = isLoading)
            ProfileMomentLoadMode.REFRESH -> _state.value.copy(isRefreshing = isLoading)
            ProfileMomentLoadMode.MORE -> _state.value.copy(isMoreLoading = isLoading)
        }
    }

    // Exceptions from the upstream flow are reported through onError with their message
    private suspend fun <T> Flow<T>.collectProfileRequest(
        onFailure: (Any?) -> Unit,
        onError: (String) -> Unit,
        onSuccess: (T) -> Unit
    ) {
        catch {
            // A null exception message is passed on as an empty string.
            onError(it.message.orEmpty())
        }.collect(ProfileRequestCollector(onFailure, onSuccess, onError))
    }

    fun toggleLike(dynamicId: Long, like: Boolean) {
        viewModelScope.launch {
            try {
                val operation = if (like) repository.likeDynamic(dynamicId) else repository.unlikeDynamic(dynamicId)
                operation.collectProfileRequest(onFailure = {}, onError = {}, onSuccess = { LikeUpdater(this@ProfileMomentViewModel, dynamicId, like)(it) })
            } finally {
                // Runs on success, failure, error and cancellation alike, so the id is always
                // released.
                likingIds -= dynamicId
            }
        }
    }

    fun deleteDynamic(dynamicId: Long) {
        viewModelScope.launch {
            try {
                repository.deleteDynamic(dynamicId).collectProfileRequest(onFailure = {}, onError = {}, onSuccess = {})
            } finally {
                // As with likes, the id leaves deletingIds however the request ends.
                deletingIds -= dynamicId
            }
        }
    }
}
