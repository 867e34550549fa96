package live.vopa.feature.profile.presentation

import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import live.vopa.base.bean.AuthLoginUserInfo
import live.vopa.base.bean.UserHomeResp
import live.vopa.base.net.State
import live.vopa.base.net.user.UserRepository
import live.vopa.biz.profile.DefaultProfileHomepageRepository
import live.vopa.biz.profile.ProfileGiftBean
import live.vopa.biz.profile.ProfileHomepageRepository
import live.vopa.biz.profile.ProfileRequestState
import live.vopa.biz.cp.invitation.CpInvitationInbox
import live.vopa.biz.cp.relation.CpRelationRepository
import live.vopa.biz.room.settings.blacklist.UserActionRepositoryFactory
import live.vopa.core.ui.viewmodel.MviViewModel
import unnamed.ActivityStack
import unnamed.AuthSession
import unnamed.CpInvitationsData
import unnamed.Displayable
import unnamed.HashUtils
import unnamed.NavigationCommand
import unnamed.ProfileMenuClickListener
import live.vopa.feature.profile.ProfileFragment
import unnamed.ProfileArgs
import unnamed.RouteUtils2
import unnamed.ShowMessage
import unnamed.ShowMessageEffect
import unnamed.UserActionError
import unnamed.UserActionResult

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

    /** The homepage requests of the gift wall. */
    internal val homepageRepository: ProfileHomepageRepository = DefaultProfileHomepageRepository()
    internal val cpRelationRepository = CpRelationRepository(0)

    /** The gift wall preview of the shown user, as the gift page lists it. */
    val gift = MutableStateFlow<List<ProfileGiftBean>>(emptyList())

    /** The CP invitation inbox; its latest level update is applied to the profile's CP relation. */
    @JvmField
    val cpInvitations: StateFlow<CpInvitationsData> = CpInvitationInbox.INSTANCE.invitationFlow

    /** The user id of the last load, so [refresh] repeats it. */
    private var lastUserId: String? = null
    private var profileJob: Job? = null
    private var observeJob: Job? = null

    /** The writable state, as the screen names it. */
    val mutableState: MutableStateFlow<ProfileState> get() = state

    /** The effects as the moments page collects them. */
    val loadMoreState: Flow<Displayable> get() = effects

    private val navigationChannel = Channel<NavigationCommand>(Channel.BUFFERED)

    /** Navigations for the screen to run, each delivered once. */
    val navigationEvents = navigationChannel.receiveAsFlow()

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

    /**
     * The follow flag arrives with the homepage [loadProfile] fetches, so nothing is requested
     * here; a follow change left pending by an earlier screen no longer blocks the buttons.
     */
    fun loadFollowStatus(userId: String?) {
        _state.update { it.copy(isFollowPending = false) }
    }

    /** Loads the gift wall preview of the page's user (one's own when the id is null or blank). */
    fun loadGifts(args: ProfileArgs) {
        viewModelScope.launch { loadGiftWall(args.userId?.takeIf { it.isNotBlank() } ?: AuthSession.getUserIdString()) }
    }

    /** A failed gift wall load leaves the shown list and is told once as a message. */
    internal fun onLoadGiftWallError(message: String) {
        sendEffect(ShowMessage(message.takeIf { it.isNotBlank() } ?: "Unable to load gifts."))
    }

    /** Hands a profile request's loading flag, error message or data to the matching callback. */
    internal suspend fun <T> Flow<ProfileRequestState<T>>.collectRequest(
        onLoading: (Boolean) -> Unit,
        onError: (String) -> Unit,
        onSuccess: (T) -> Unit,
    ) = collect {
        when (it) {
            is ProfileRequestState.Loading -> onLoading(it.show)
            is ProfileRequestState.Error -> onError(it.message)
            is ProfileRequestState.Success -> onSuccess(it.data)
        }
    }

    /** Navigates up: the top screen handles back as the system back key would. */
    fun onBackClick() {
        (ActivityStack.getTopActivity() as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
    }

    /**
     * The toolbar's menu button: the profile's menu (report, block or unblock, follow or unfollow)
     * opens over the screen that shows this model (ProfileMenuClickListener, its menu case).
     */
    fun onReportClick() {
        val screen = (ActivityStack.getTopActivity() as? FragmentActivity)?.supportFragmentManager?.profileScreenOf(this) ?: return
        ProfileMenuClickListener(screen, 1).onClick(screen.view)
    }

    /** The profile fragment under [this] manager whose model is [model]. */
    private fun FragmentManager.profileScreenOf(model: ProfileViewModel): ProfileFragment? = fragments.firstNotNullOfOrNull {
        (it as? ProfileFragment)?.takeIf { screen -> screen.viewModel === model } ?: it.childFragmentManager.profileScreenOf(model)
    }

    /** Opens the report page for the shown user (the menu's "report"). */
    fun openReportPage() {
        val userId = state.value.profile?.userId ?: lastUserId
        HashUtils.build("/moduleNews/ChatReportActivity").withString("userId", userId).navigation()
    }

    /** The user action of the profile's bottom bar: follows [userId], or stops following a followed one. */
    fun handleUserAction(userId: String) = onFollowClick(userId)

    /**
     * Follows the user, or stops following when already followed. The button stays disabled
     * while the request runs; on success the shown flag flips, on failure a message is shown.
     */
    fun onFollowClick(userId: String?) {
        if (state.value.isFollowPending) return
        val followed = state.value.profile?.isFollowed == true
        viewModelScope.launch {
            _state.update { it.copy(isFollowPending = true) }
            userActionRepository.followUser(if (followed) 2 else 1, userId.orEmpty()).collect { result ->
                when (result) {
                    // The repository's events: the action's result for this user, or its error.
                    is UserActionResult -> _state.value.profile?.let { home ->
                        // Changed on a copy: home changed in place would make this state equal to the one drawn before
                        // the tap (an answer can come before the screen draws the pending one), and it would not be drawn.
                        val changed = home.deepCopy().apply { follow = if (followed) 0 else 1 }
                        _state.update { it.copy(profile = changed, isFollowPending = false) }
                    }
                    is UserActionError -> {
                        _state.update { it.copy(isFollowPending = false) }
                        sendEffect(ShowMessageEffect(result.message?.takeIf { m -> m.isNotBlank() } ?: "Unable to update user follow status."))
                    }
                    else -> Unit
                }
            }
            _state.update { it.copy(isFollowPending = false) }
        }
    }

    /** Opens the private chat with the user, titled with the shown nickname. */
    fun onChatClick(userId: String?) {
        RouteUtils2.openPrivateChat(userId, state.value.profile?.nickname.orEmpty())
    }

    /** Only one's own profile shows the edit button; it opens the edit-info screen. */
    fun onEditClick(userId: String?) {
        navigationChannel.trySend(NavigationCommand.ToEditInfo)
    }

    /**
     * While the screen is started, one's own profile is fetched again so changes made elsewhere
     * (the edit-info screen) show on return; another user's profile is left as loaded.
     */
    fun startUserObserving(userId: String?) {
        if (!userId.isNullOrBlank() && userId != AuthSession.getUserIdString()) return
        observeJob?.cancel()
        observeJob = viewModelScope.launch { fetchProfile(userId) }
    }

    fun stopUserObserving() {
        observeJob?.cancel()
        observeJob = null
    }

    /**
     * The state with one's own profile refreshed from the session: its stored homepage when there
     * is one, else [current] with the nickname and avatar of the login info.
     */
    fun mergeCurrentUser(current: UserHomeResp, homeResp: UserHomeResp?, loginInfo: AuthLoginUserInfo?): ProfileState {
        val merged = homeResp ?: current.apply {
            loginInfo?.nickname?.let { nickname = it }
            loginInfo?.headPicture?.let { headPicture = it }
        }
        return state.value.copy(profile = merged)
    }
}
