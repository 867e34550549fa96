/*
 * This view model binds a room-home screen to one room session at a time. attachView builds a
 * child scope of viewModelScope and resolves the room from the saved roomId, but only when that id
 * matches RoomManager's current room. It then bumps attachGeneration and launches header, banner,
 * load and snapshot work in that scope. Later actions go through validRoom, so they do nothing
 * until an attach has set a live scope and room. sendEffect routes effects into three channels,
 * and captured generation numbers let launched work check isActiveAttachment against a later
 * attach.
 */
package live.vopa.room.home.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import live.vopa.base.bean.AuthLoginUserInfo
import live.vopa.base.manager.RoomManager
import live.vopa.base.manager.RoomMiniFloatHelper
import live.vopa.biz.room.home.RoomHomeRepository
import live.vopa.biz.profile.RoomProfilePreloader
import live.vopa.room.home.presentation.RoomHomeContacts.Effect.DispatchIntent as DispatchIntentEffect
import live.vopa.room.home.presentation.RoomHomeContacts.Effect.ExitRoom as ExitRoomEffect
import live.vopa.room.home.presentation.RoomHomeContacts.Effect.LoginRequired as LoginRequiredEffect
import live.vopa.room.home.presentation.RoomHomeContacts.MusicIntent
import live.vopa.room.home.presentation.RoomHomeContacts.Effect.Priority as PriorityEffect
import unnamed.RoomHomeEffect
import live.vopa.room.home.presentation.RoomHomeContacts.Intent as RoomHomeIntent
import unnamed.RoomHomeUiState
import unnamed.RoomSession
import unnamed.copy
import unnamed.AuthSession as UserManager

class RoomHomeViewModel(
    private val savedStateHandle: SavedStateHandle,
    val roomRules: RoomHomeRepository,
) : ViewModel() {

    /**
     * Lets the view model be built from a SavedStateHandle alone, with a freshly created
     * RoomHomeRepository.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(savedStateHandle, RoomHomeRepository())

    companion object {
        var debugEnabled = false
    }

    private val initialStateFactory: () -> RoomHomeUiState = { RoomHomeUiState() }

    val requestCallback: suspend (Long) -> Unit = ::delayFor

    val uiState = MutableStateFlow(RoomHomeUiState())
    val uiStateFlow = uiState.asStateFlow()

    /**
     * Unlimited, so trySend in sendEffect does not fail for lack of room here.
     */
    val effectChannel = Channel<RoomHomeEffect>(Channel.UNLIMITED)
    // Shared, so the home screen and its effect layer both see every effect (a channel gives each
    // to one collector only); without collectors the effects wait in the channel.
    val effects = effectChannel.receiveAsFlow().shareIn(viewModelScope, SharingStarted.WhileSubscribed())

    /**
     * Buffered channels can be full, and trySend does not suspend, so an effect is dropped when
     * the buffer is full.
     */
    val floatEventChannel = Channel<DispatchIntentEffect>(Channel.BUFFERED)
    val floatEvents = floatEventChannel.receiveAsFlow()

    val priorityEventChannel = Channel<RoomHomeEffect>(Channel.BUFFERED)
    val priorityEvents = priorityEventChannel.receiveAsFlow()

    /**
     * Set by the first attachView; while it is non-null, attachView returns at once.
     */
    var scope: CoroutineScope? = null
    private var currentRoom: RoomSession? = null
    /**
     * Raised by each attach that finds a room; launched work captures it, and isActiveAttachment
     * compares against the captured value.
     */
    var attachGeneration = 0
    var attached = true
    var headerLoaded = false
    var minimized = false
    private var retryCount = 0
    var bannerRequestId = 0
    private var refreshHeaderJob: Job? = null
    var attachJob: Job? = null
    private var ownerPreloadJob: Job? = null
    private var retryJob: Job? = null
    private var charmJob: Job? = null
    private var bannerJob: Job? = null
    private var pendingSessionVersion: Long? = null
    private var lastOwnerAvatar: String? = null
    var favoriteState: Boolean? = null

    @Suppress("unused")
    var pendingRoomKey: String? = null
    /**
     * Null unless the scope is still active and roomRules still treats the session as current, so
     * every public action that reads it returns early after the room changes.
     */
    val validRoom: RoomSession?
        get() = currentRoom?.takeIf { scope?.isActive == true && roomRules.isCurrentRoom(it) }

    // True while the given attach generation is still the live one for this room.
    private fun RoomSession.isActiveAttachment(generation: Int): Boolean {
        return attachGeneration == generation && scope?.isActive == true && roomRules.isCurrentRoom(this)
    }

    internal fun isActiveAttachment(room: RoomSession, generation: Int) = room.isActiveAttachment(generation)

    // Wraps the block's outcome, letting coroutine cancellation propagate.
    internal suspend fun <T> request(block: suspend () -> T): Result<T> {
        return try {
            Result.success(block())
        } catch (e: CancellationException) {
            // Rethrown so that the cancel-and-relaunch steps below actually stop the old job
            // instead of turning its cancellation into a failure Result.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    private fun refreshHeaderLists() {
        val room = validRoom ?: return
        // Cancels the previous header refresh so only the latest runs; the charm refresh is
        // restarted without forcing.
        refreshHeaderJob?.cancel()
        refreshHeaderJob = scope?.launch {
            refreshHeaderLists(room)
        }
        refreshCharm(false)
    }

    fun dispatchIntent(intent: RoomHomeIntent) {
        // && binds tighter than ||, so everything is dropped while detached, and music intents are
        // also dropped while the music window is collapsed.
        if (!attached || intent is MusicIntent && !uiState.value.isMusicExpanded) {
            return
        }
        sendEffect(DispatchIntentEffect(intent))
    }

    /** Collapses the music window; music intents are dropped until it is expanded again. */
    fun hideMusicWindow() {
        uiState.value = uiState.value.copy(isMusicExpanded = false)
    }

    fun attachView() {
        if (scope != null) {
            return
        }
        // Attach-bound child scope of viewModelScope
        val parentScope = viewModelScope
        // The SupervisorJob is a child of viewModelScope's job, so one failing task does not
        // cancel its siblings, and clearing the view model cancels them all.
        val attachScope = CoroutineScope(
            parentScope.coroutineContext + SupervisorJob(parentScope.coroutineContext[Job])
        )
        scope = attachScope
        // For example, a saved roomId that differs from RoomManager.roomId gives null, so hasRoom
        // becomes false and ExitRoom is queued.
        val room = savedStateHandle.get<String>("roomId")
            .takeIf { roomId ->
                !roomId.isNullOrBlank() && roomId == RoomManager.roomId
            }
            ?.let { roomId -> RoomSession(roomId = roomId, version = RoomManager.roomSessionVersion) }
        if (room == null) {
            val state = uiState.value
            uiState.value = state.copy(snapshot = state.snapshot.copy(hasRoom = false))
            sendEffect(ExitRoomEffect)
            return
        }
        // State from a different session is discarded, while a session equal to the stored one
        // keeps its state.
        if (currentRoom != null && currentRoom != room) {
            uiState.value = RoomHomeUiState()
        }
        currentRoom = room
        // The new number makes isActiveAttachment false for tasks captured under any earlier
        // attach.
        val generation = attachGeneration + 1
        attachGeneration = generation
        headerLoaded = false
        minimized = false
        attached = true
        favoriteState = null
        lastOwnerAvatar = null
        pendingRoomKey = null
        if (roomRules.isCurrentRoom(room)) {
            RoomManager.currentPage = 1
        }
        // UNDISPATCHED runs the body on the calling thread right away, so the header and banner
        // refreshes are requested before attachView returns; the load and snapshot tasks are
        // dispatched normally.
        attachScope.launch(start = CoroutineStart.UNDISPATCHED) {
            if (!room.isActiveAttachment(generation)) {
                return@launch
            }
            refreshHeaderLists()
        }
        attachScope.launch(start = CoroutineStart.UNDISPATCHED) {
            if (!room.isActiveAttachment(generation)) {
                return@launch
            }
            renderRoomBanner()
        }
        attachScope.launch {
            if (!room.isActiveAttachment(generation)) {
                return@launch
            }
            request { roomRules.loadRoom(room) }
        }
        // The header and favourite star follow the room's snapshots for this attachment.
        attachScope.launch { collectSnapshot(room, generation) }
    }

    fun sendEffect(effect: RoomHomeEffect) {
        // Nothing is sent before attachView or after the attach scope is cancelled.
        if (scope?.isActive != true) {
            return
        }
        when {
            effect is DispatchIntentEffect -> {
                // Intent and priority effects are dropped while detached, while other effects are
                // still queued.
                if (attached) {
                    floatEventChannel.trySend(effect)
                }
            }

            // Compared by equality, so only that single priority value takes this route.
            effect == PriorityEffect -> {
                if (attached) {
                    priorityEventChannel.trySend(effect)
                }
            }

            else -> {
                effectChannel.trySend(effect)
            }
        }
    }

    fun minimize() {
        val room = validRoom ?: return
        // Runs once per attachment, because only attachView sets minimized back to false.
        if (minimized) return
        minimized = true
        if (roomRules.isCurrentRoom(room)) {
            RoomMiniFloatHelper.setMinimized(true)
        }
        sendEffect(ExitRoomEffect)
    }

    fun resetLoading() {
        uiState.value = uiState.value.copy(isLoading = false)
    }

    fun refreshCharm(force: Boolean) {
        val room = validRoom ?: return
        charmJob?.cancel()
        // The captured generation lets the charm task tell whether a later attach has replaced
        // this one.
        val generation = attachGeneration
        charmJob = scope?.launch { refreshCharm(force, room, generation) }
    }

    fun renderRoomBanner() {
        val room = validRoom ?: return
        // While minimized, no banner request is made.
        val skipBannerRequest = minimized
        if (skipBannerRequest) {
            return
        }
        val generation = attachGeneration
        // Each call takes a new, larger id and cancels the previous job, so the id marks the
        // newest banner request.
        val requestId = ++bannerRequestId
        bannerJob?.cancel()
        bannerJob = scope?.launch { renderRoomBanner(room, generation, requestId) }
    }

    fun retryRoom() {
        val room = validRoom ?: return
        val generation = attachGeneration
        retryJob?.cancel()
        val nextAttempt = retryCount + 1
        retryCount = nextAttempt
        // Shows loading until resetLoading clears it.
        uiState.value = uiState.value.copy(isLoading = true)
        retryJob = scope?.launch {
            request { roomRules.loadRoom(room) }
        }
    }

    fun scheduleOwnerPreload() {
        // Preloads only after the header has loaded and only when the owner's avatar has changed;
        // a second call with the same headPicture returns at once.
        if (!headerLoaded) {
            return
        }
        val owner = uiState.value.snapshot.roomOwner ?: return
        val avatarUrl = owner.headPicture
        if (lastOwnerAvatar == avatarUrl) {
            return
        }
        val room = validRoom ?: return
        // Stored before launching, so repeated calls with the same avatar are ignored while the
        // preload runs.
        lastOwnerAvatar = avatarUrl
        ownerPreloadJob?.cancel()
        ownerPreloadJob = scope?.launch {
            scheduleOwnerPreload(room, owner.userId)
        }
    }

    fun toggleFavorite() {
        val room = validRoom ?: return
        val userInfo: AuthLoginUserInfo? = UserManager.getUserInfo()
        // Only a signed-in user whose isGuest is not 1 may toggle; a null user or a guest gets
        // LoginRequired instead.
        if (userInfo != null && userInfo.isGuest != 1) {
            val current = uiState.value
            // isFavoriteSubmitting blocks a second toggle until it is cleared.
            if (!current.snapshot.hasRoom || current.isFavoriteSubmitting) {
                return
            }
            // The target is the opposite of the current flag, so favorite true sends false.
            val nextFollow = !current.snapshot.favorite
            val generation = attachGeneration
            uiState.value = current.copy(isFavoriteSubmitting = true)
            scope?.launch {
                toggleFavoriteRequest(room, generation, nextFollow)
            }
            return
        }
        sendEffect(LoginRequiredEffect)
    }
}
