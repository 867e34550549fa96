package live.vopa.room.profile.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import live.vopa.biz.profile.ProfileGiftBean
import live.vopa.base.bean.room.RoomUserInfo
import live.vopa.base.manager.RoomManager
import live.vopa.base.net.State
import live.vopa.base.net.showErrorToast
import live.vopa.base.net.room.RoomRepository
import live.vopa.base.net.user.UserRepository
import live.vopa.biz.profile.DefaultProfileHomepageRepository
import live.vopa.biz.cp.relation.CpRelationRepository
import kotlin.coroutines.cancellation.CancellationException
import live.vopa.biz.profile.ProfileRequestState
import live.vopa.biz.profile.RoomProfilePreloader
import live.vopa.core.ui.state.LoadStatus
import unnamed.ActionDispatcher2
import unnamed.OwnerProfileUiState
import unnamed.ProfilePreview
import unnamed.RoomProfileCache
import unnamed.RouteUtils2

/**
 * The room owner's profile card. [joinChatRoomForSession] binds it to a room and a user, then
 * [fetchHomepage] loads the homepage, [loadHomepage] the gift wall and [loadUserInfo] the viewer's
 * actions on the user in that room. One-shot events for the card go out through [events].
 */
class RoomOwnerInfoViewModel : ViewModel() {
    private val roomRepository = RoomRepository()
    private val mutableState = MutableStateFlow(OwnerProfileUiState())
    val state: StateFlow<OwnerProfileUiState> = mutableState.asStateFlow()

    /** The same state, for Java readers and the card's state callbacks, which write it. */
    @JvmField
    val uiState: MutableStateFlow<OwnerProfileUiState> = mutableState

    private val eventChannel = Channel<Any>(Channel.BUFFERED)
    val events: Flow<Any> = eventChannel.receiveAsFlow()

    /** The user the card shows, once bound; null for an id that is not a number. */
    @JvmField
    var userId: Long? = null
    private var roomId: String? = null

    fun emit(event: Any) {
        eventChannel.trySend(event)
    }

    /** The name the card's callbacks send their events by. */
    fun sendEvent(event: Any) = emit(event)

    /** Loads [uid]'s CP overview (their relation) into the card; an id that is not a number loads nothing. */
    fun loadRelation(uid: String) {
        val id = uid.trim().toLongOrNull() ?: return
        mutableState.update { it.copy(cpStatus = LoadStatus.LOADING) }
        viewModelScope.launch {
            val overview = runCatching { CpRelationRepository(0).loadProfileOverview(id) }
                .onFailure { if (it is CancellationException) throw it }
                .getOrNull()
            mutableState.update {
                if (overview != null) it.copy(cpOverview = overview, cpStatus = LoadStatus.SUCCESS)
                else it.copy(cpStatus = LoadStatus.ERROR)
            }
        }
    }

    /**
     * Binds the card to [roomId] (the current room when null) and [uid]. A preview and room user
     * info the opener already had are shown at once; outside preview mode the viewer's actions
     * are then asked for when they were not given. The tags are rendered by the card itself.
     */
    @Suppress("UNUSED_PARAMETER")
    fun joinChatRoomForSession(
        roomId: String?,
        uid: String,
        userInfo: RoomUserInfo?,
        preview: ProfilePreview?,
        tags: List<ProfileGiftBean>?,
        isPreview: Boolean,
    ) {
        this.roomId = roomId ?: RoomManager.roomId
        userId = uid.toLongOrNull()
        mutableState.update { it.copy(userInfo = userInfo ?: it.userInfo, preview = preview ?: it.preview) }
        if (!isPreview && userInfo == null) loadUserInfo(uid)
    }

    /** Loads [uid]'s homepage (through the preloader's cache); a blank id loads nothing. */
    fun fetchHomepage(uid: String?) {
        val id = uid?.trim().takeUnless { it.isNullOrEmpty() } ?: return
        mutableState.update { it.copy(loadStatus = LoadStatus.LOADING) }
        viewModelScope.launch {
            val result = runCatching { RoomProfilePreloader.loadHomepage(id).first() }
                .onFailure { if (it is CancellationException) throw it }
                .getOrNull()
            mutableState.update {
                if (result is ProfileRequestState.Success) {
                    it.copy(loadStatus = LoadStatus.SUCCESS, homepage = result.data, isFollowed = result.data.isFollowed)
                } else {
                    it.copy(loadStatus = LoadStatus.ERROR)
                }
            }
        }
    }

    /** Loads [uid]'s whole gift wall into the card. */
    fun loadHomepage(uid: String) {
        mutableState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            val result = DefaultProfileHomepageRepository().loadGiftWallAll(uid)
                .first { it !is ProfileRequestState.Loading }
            mutableState.update {
                if (result is ProfileRequestState.Success) ActionDispatcher2(result, 28).invoke(it) as OwnerProfileUiState
                else it.copy(isLoading = false)
            }
        }
    }

    /** Asks again what the viewer may do with [uid] in the bound room. */
    fun loadUserInfo(uid: String) {
        val room = roomId?.takeIf { it.isNotBlank() } ?: return
        viewModelScope.launch {
            val result = roomRepository.fetchRoomUserAction(room, uid).first { it is State.Success || it is State.Error }
            if (result is State.Success) mutableState.update { it.copy(userInfo = result.data ?: it.userInfo) }
        }
    }

    /** Adds [uid] to the room's blacklist ([type] 1) or takes them off it (0); the card's actions reload after. */
    fun updateBlacklist(type: Int, roomId: String?, uid: String) {
        val room = roomId?.takeIf { it.isNotBlank() } ?: return
        manage(uid) { roomRepository.setRoomBlacklist(room, uid, type) }
    }

    /** Puts [uid] out of the bound room. */
    fun kickOut(uid: String) {
        val room = roomId?.takeIf { it.isNotBlank() } ?: return
        manage(uid) { roomRepository.kickOut(uid, room) }
    }

    /** Makes [uid] an administrator (type 1) of [roomId]. */
    fun addManager(roomId: String?, uid: String) {
        val room = roomId?.takeIf { it.isNotBlank() } ?: return
        manage(uid) { roomRepository.addManager(room, "1", uid) }
    }

    fun removeManager(roomId: String?, uid: String) {
        val room = roomId?.takeIf { it.isNotBlank() } ?: return
        manage(uid) { roomRepository.deleteManager(room, uid) }
    }

    /** Opens [uid]'s profile page (the card's avatar). */
    fun handleUserId(uid: String) = RouteUtils2.openProfile(uid, false)

    /**
     * Follows ([type] 1) or unfollows (2) [uid]; the state's isFollowRequesting holds while it runs (the card's
     * loading goes when it ends), and on success the card and the cached homepage take the new follow state.
     */
    fun toggleFollow(type: Int, uid: String) {
        mutableState.update { it.copy(isFollowRequesting = true) }
        viewModelScope.launch {
            val result = UserRepository().follow(uid, type).firstOrNull { it is State.Success || it is State.Error }
            mutableState.update { it.copy(isFollowRequesting = false) }
            if (result != null) showErrorToast(result)
            if (result is State.Success) {
                mutableState.update { it.copy(isFollowed = type == 1) }
                // A card opened again reads the cached homepage: it takes the new follow state too.
                synchronized(RoomProfileCache.lock) {
                    RoomProfileCache.getHomepage(uid)?.deepCopy()?.let { home ->
                        home.follow = if (type == 1) 1 else 0
                        RoomProfileCache.cacheHomepage(uid, home)
                    }
                }
            }
        }
    }

    /** Opens ([status] 1) or closes (0) the voice of seat [seatNumber] in the bound room. */
    @Suppress("UNUSED_PARAMETER")
    fun changeSeat(status: Int, currentUserId: String?, seatNumber: String) {
        val room = roomId?.takeIf { it.isNotBlank() } ?: return
        viewModelScope.launch {
            roomRepository.roomUserShutUp(room, seatNumber, status)
                .firstOrNull { it is State.Success || it is State.Error }?.let { showErrorToast(it) }
        }
    }

    /** Takes [uid] off seat [seatNumber]: the viewer leaves it ([self]) or pulls the user down. */
    fun seatDown(uid: String, seatNumber: String, self: Boolean) {
        val room = roomId?.takeIf { it.isNotBlank() } ?: return
        manage(uid) {
            if (self) roomRepository.downUserWheat(room, seatNumber) else roomRepository.baoDownWheat(room, seatNumber, uid)
        }
    }

    /** The card's seat-down action: the user [currentUserIdNo] leaves seat [seatId] ([seatUser]) or is pulled down from it. */
    @Suppress("UNUSED_PARAMETER")
    fun sendSeatAction(currentUserId: Any?, seatId: String, currentUserIdNo: String, seatUser: Boolean) =
        seatDown(currentUserIdNo, seatId, seatUser)

    /** The card's kick action: [targetUserId] is put out of the bound room. */
    @Suppress("UNUSED_PARAMETER")
    fun sendUserAction(targetUserId: String, currentUserId: Any?) = kickOut(targetUserId)

    /** Hands each of the card's one-shot [event]s to the card's [handle]. */
    fun applyHandledRenderEffect(event: Any, handle: (Any) -> Unit) = handle(event)

    /** Invites [uid] to the bound room's seat [seatNumber]. */
    fun inviteSeat(uid: String, seatNumber: String) {
        val room = roomId?.takeIf { it.isNotBlank() } ?: return
        manage(uid) { roomRepository.createSeatInvitation(room, seatNumber, uid) }
    }

    /** Runs one of the more menu's requests: a failure is toasted, a success reloads what the viewer may do with [uid]. */
    private fun manage(uid: String, request: suspend () -> Flow<State<*>>) {
        viewModelScope.launch {
            val result = request().firstOrNull { it is State.Success || it is State.Error } ?: return@launch
            showErrorToast(result)
            if (result is State.Success) loadUserInfo(uid)
        }
    }
}
