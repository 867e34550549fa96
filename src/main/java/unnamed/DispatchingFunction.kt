/*
 * Packs many small callbacks into one function class, so one type can stand in for closures that
 * feed results, update UI state, run database inserts or clean up jobs. Each instance holds a
 * branch number and two captured values, first and second. When invoke runs, it casts those values
 * and its argument to the types that branch expects and returns the branch's result. That result
 * is Unit, null, a new state object or a Boolean. Branches share no state with one another; any
 * shared state lives in the captured objects or in singletons such as RoomManager, AuthSession and
 * FileDownloadManager.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.navigation.NavDestination as Destination
import androidx.navigation.NavGraph as DestinationGraph
import androidx.navigation.NavOptionsBuilder as RouteOptionsBuilder
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import io.rong.imkit.picture.entity.LocalMedia
import io.rong.imlib.model.Message
import java.io.File
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.Job
import kotlinx.coroutines.Job as Disposable2
import kotlinx.coroutines.channels.ProducerScope
import live.vopa.base.bean.AccountBindEmailBean
import live.vopa.base.bean.AuthLoginUserInfo
import live.vopa.base.bean.RoomInfoBean
import live.vopa.base.bean.RoomRole
import live.vopa.base.bean.RoomUpWheatSeatBean
import live.vopa.base.bean.room.RoomUserInfo
import live.vopa.base.download.FileDownloadManager
import live.vopa.base.manager.RoomManager
import live.vopa.biz.auth.profile.model.AuthProfileCompleteRequest
import live.vopa.biz.auth.profile.model.AuthProfileState
import live.vopa.biz.auth.profile.repository.AuthProfileRepositoryImpl
import live.vopa.biz.common.user.CommonUserActionType
import live.vopa.biz.cp.CpGiftReward
import live.vopa.biz.cp.CpInvitationState
import live.vopa.biz.profile.ProfileGiftBean
import live.vopa.biz.profile.ProfileGiftWall
import live.vopa.biz.room.home.internal.RoomHomeEventDispatcher
import live.vopa.biz.room.settings.RoomMicSeatSettingsRepository
import live.vopa.biz.room.settings.RoomTextField
import live.vopa.core.ui.dialog.model.BottomMenuItem
import live.vopa.cp.CpHomeFragment
import live.vopa.cp.databinding.CpContentFragmentBinding as Holder
import live.vopa.cp.content.CpContentFragment
import live.vopa.cp.dialog.invitations.CpReceivedInvitationsViewModel
import live.vopa.feature.profile.ProfileFragment
import live.vopa.feature.profile.presentation.ProfileState
import live.vopa.feature.profile.presentation.ProfileViewModel
import live.vopa.game.crystal.CrystalGameMainPageDialogFragment
import live.vopa.game.crystal.CrystalGameResultDialogFragment
import live.vopa.game.crystal.bean.LotteryGoodResult
import live.vopa.me.setting.account.EmailActivity
import live.vopa.news.activity.ChatActivity
import live.vopa.room.gift.animation.RoomLuckyGiftLaunchOverlay
import live.vopa.room.home.conversation.PublishChatViewModel
import live.vopa.room.profile.vm.RoomUserContacts
import live.vopa.room.profile.vm.RoomOwnerInfoViewModel as RoomUserProfileViewModel
import live.vopa.room.settings.main.RoomManagerViewModel

// Shared function object; [branch] selects which captured behaviour runs.
class DispatchingFunction(
    @JvmField val branch: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : UnaryFunction {

    /**
     * Builds a branch 25 function, which computes the room manager list. The room info is stored
     * as first and the bean as second; the view model passed in is not kept.
     */
    constructor(input: RoomInfo, initialState: RoomManagerViewModel, sortComparator: RoomInfoBean) : this(25, input, sortComparator)

    /**
     * Builds a branch 28 function with the callback stored as first and the mediator as second,
     * the reverse of the parameter order.
     */
    constructor(source: MediatorLiveData<*>, mediator: ResultCallback) : this(28, mediator, source)

    /**
     * Every branch casts first, second and the argument without checks, so a value of the wrong
     * type throws ClassCastException. A branch number outside 0 to 28 falls into the final else
     * branch.
     */
    override fun invoke(it: Any?): Any? {
        when (branch) {
            0 -> {
                val onFinish = first as UnaryFunction
                val onError = second as Function0<Unit>
                // A null file means the step failed, so onError runs in place of onFinish.
                it as File?
                if (it != null) {
                    onFinish.invoke(it)
                } else {
                    onError.invoke()
                }
                return Unit
            }
            1 -> {
                val activity = first as ChatActivity
                val media = second as LocalMedia
                val message = it as Message
                activity.uploadImage(media, message, media.path)
                return Unit
            }
            2 -> {
                val fragment = first as CpContentFragment
                val bindingHolder = second as CpHomeFragment
                // When no lifecycle owner is present, nothing is bound or rendered.
                it as LifecycleOwner?
                if (it != null) {
                    // Gives the content fragment's binding the home fragment's view model and a
                    // new action callback, then draws the current state once so the view does not
                    // wait for the next emission.
                    val initialState = bindingHolder.viewModel
                    val callback = CpHomeFragmentAction(bindingHolder, 2)
                    val holderProvider = fragment.binding as Holder
                    holderProvider.viewModel = initialState
                    holderProvider.callback = callback
                    fragment.render(bindingHolder.viewModel.state.value)
                }
                return Unit
            }
            3 -> {
                val owner = first as LifecycleOwner
                val key = second as JobLifecycleObserver
                // Removes the observer from the captured owner's lifecycle.
                owner.lifecycle.removeObserver(key)
                return Unit
            }
            4 -> {
                val invitationsData = first as CpInvitationsData
                val msg = second as CpReceivedInvitationsViewModel
                val value = it as UiState9?
                val map = invitationsData.invitations.associateBy { it.id }
                @Suppress("UNCHECKED_CAST")
                val items = (value!!.items as List<live.vopa.biz.cp.CpReceivedInvitation>).map { map.getOrDefault(it.id, it) }
                val sentItems =
                    invitationsData.invitations.filter {
                        invitationsData.newInvitationIds.contains(it.id)
                    }
                // Newly sent invitations come before the existing items, so distinctBy keeps their
                // copy when an id appears in both lists.
                val combined = (sentItems + items).distinctBy { it.id }
                val newList =
                    combined
                        .filter { it.state == CpInvitationState.PENDING && msg.inviterFilter.accepts(it.inviter.id) }
                        .sortedWith(SortComparator2(9))
                // Only pending invitations whose inviter passes the view model's filter stay in
                // the list, which is then sorted before being copied into the state.
                return UiState9.`copy$default`(value, newList, null, null, 10)
            }
            5 -> {
                val reward = first as CpGiftReward
                val url = reward.detailImageUrl
                val viewHolder = second as RewardViewHolder
                val resource = it as Boolean
                // Loaded, no detail image, or a detail image that equals the icon: only the mask
                // changes, set to GONE (8) when loaded and VISIBLE (0) otherwise. In every other
                // case the detail image is loaded into the preview, with a new callback for its
                // result.
                if (resource || url == null || url.equals(reward.iconUrl)) {
                    viewHolder.binding.loadingMask.visibility = if (resource) 8 else 0
                } else {
                    @Suppress("UNCHECKED_CAST")
                    viewHolder.binding.cpRewardPreview.setSource(url, CpCallback(viewHolder, 11) as (Boolean) -> kotlin.Unit)
                }
                return Unit
            }
            6 -> {
                val fragment = first as CrystalGameMainPageDialogFragment
                val result = second as LotteryGoodResult
                val manager = it as androidx.fragment.app.FragmentManager
                // The count is read when the callback runs, so the dialog shows the fragment's
                // pending count at that moment, not when the callback was made.
                val count = fragment.pendingCount
                val resultDialog = CrystalGameResultDialogFragment()
                resultDialog.setArguments(
                    Bundle().apply {
                        putParcelable("result", result)
                        putInt("count", count)
                    },
                )
                // Shows the result dialog through the "once" helper, passing the result and count
                // as arguments.
                CommonUtils2.showDialogFragmentOnce(resultDialog, manager)
                return Unit
            }
            7 -> {
                val repository = first as AuthProfileRepositoryImpl
                val request2 = second as AuthProfileCompleteRequest
                @Suppress("UNCHECKED_CAST")
                AuthSession.updateUserInfo(CpCallback(request2, 27) as (AuthLoginUserInfo) -> AuthLoginUserInfo)
                return AuthProfileState.Success(Unit)
            }
            8 -> {
                val s1 = first as CommonUserActionType
                val s2 = second as String?
                return ActionSuccessEvent(UserActionResult(s2, s1))
            }
            9 -> {
                val userId = first as Long?
                val userIds = second as List<RoomUpWheatSeatBean?>
                var outState = it as GiftRecord
                // A null captured id applies to every state; otherwise only a state whose taskId
                // matches is updated.
                if (userId == null || outState.taskId == userId.toLong()) {
                    for (bean in userIds) {
                        if (bean == null) continue
                        // This userId shadows the captured id above and is the seat's own user id.
                        val userId = bean.user_id
                        if (userId == null) continue
                        // Seats with a blank user id, the id "0" or no diamond counter are
                        // skipped.
                        if (userId.isBlank() || userId == "0") continue
                        val diamond = bean.diamond_counter
                        if (diamond == null) continue
                        val nextValue = diamond.toLong()
                        var g = outState
                        // The first counted seat fixes enabled: a counter of 0 or more turns
                        // tracking on, a negative one turns it off for later seats too.
                        if (g.enabled == null) {
                            g = g.copy(enabled = nextValue >= 0L)
                        }
                        var newRank = g.userDiamonds
                        val allTimeCounter = newRank[userId] ?: 0L
                        // Stored values only rise. For example, a stored 3 and a new counter of 5
                        // stores 5, while a new counter of 2 keeps 3; a user not yet stored counts
                        // as 0.
                        if (g.enabled == true && nextValue > allTimeCounter) {
                            newRank = newRank.plus(userId to diamond)
                            g = g.copy(userDiamonds = newRank)
                        }
                        outState = g
                    }
                }
                return outState
            }
            10 -> {
                val bean = first as AccountBindEmailBean?
                val groupId = second as EmailActivity
                val userInfo = it as AuthLoginUserInfo
                // An id that does not parse as a number falls back to the stored user id.
                val userId = bean?.user_id?.toLongOrNull()
                val fallbackId = userInfo.userId
                val mobile = bean?.mobile ?: userInfo.mobile
                // Each field takes the bean's value first and the user's value second. Email
                // instead falls back to the activity's email, then to an empty string.
                val email = bean?.email ?: groupId.email ?: ""
                val telCode = bean?.tel_code ?: userInfo.telCode
                val isPassword = bean?.password_set ?: userInfo.isPassword
                val isProfileComplete = bean?.profile_completed ?: userInfo.profileCompleted
                return userInfo.copy(
                    userId ?: fallbackId,
                    mobile,
                    email,
                    telCode,
                    isPassword = isPassword,
                    profileCompleted = isProfileComplete,
                )
            }
            11 -> {
                val resId = first as String
                val launchRequest = second as Job
                // Only drop the entry if it still belongs to this finished task.
                synchronized(FileDownloadManager.pendingDownloads) {
                    // The identity check (===) inside the lock keeps a newer job stored under the
                    // same id from being removed.
                    if (FileDownloadManager.pendingDownloads[resId] === launchRequest) {
                        FileDownloadManager.pendingDownloads.remove(resId)
                    }
                }
                return Unit
            }
            12 -> return null // kotlinx.coroutines.android.HandlerContext's timeout cancel (kotlinx-coroutines-android runs its own copy)
            13 -> {
                val prevList = first as CameraManagerCompat
                val updatedList = second as LoginSession
                val entity = it as SQLiteConnection
                // The DAO's insert: one row per id, a newer session replaces the stored one.
                entity.prepare("INSERT OR REPLACE INTO `loginsessiontable` (`id`,`userId`,`token`,`sessionJson`,`updateTime`) VALUES (?,?,?,?,?)").let { stmt ->
                    try {
                        stmt.bindLong(1, updatedList.id.toLong())
                        // Null id, token or data columns are bound as SQL NULL, not skipped.
                        updatedList.userId?.let { v -> stmt.bindLong(2, v) } ?: stmt.bindNull(2)
                        updatedList.token?.let { v -> stmt.bindText(3, v) } ?: stmt.bindNull(3)
                        updatedList.data?.let { v -> stmt.bindText(4, v) } ?: stmt.bindNull(4)
                        stmt.bindLong(5, updatedList.updateTime)
                        stmt.step()
                    } finally {
                        // The statement is closed in finally, so it is released even when binding
                        // or step throws.
                        stmt.close()
                    }
                }
                return null
            }
            14 -> {
                val mediaList = first as TaggedHolder
                val files = second as Array<MusicEntry>
                val context = it as SQLiteConnection
                @Suppress("UNCHECKED_CAST")
                (mediaList.state as EntityInsertAdapter<MusicEntry>).insert(context, files)
                return null
            }
            15 -> {
                val activeDestination = first as Destination
                val activeDestinationId = second as NavigationController
                val state = it as RouteOptionsBuilder
                val nestedGraphs = activeDestinationId.controller
                // Both enter and exit animations are set to 0 for this navigation.
                state.anim {
                    enter = 0
                    exit = 0
                }
                if (activeDestination is DestinationGraph) {
                    // Pop up to the root graph unless the current entry lies in this destination's hierarchy.
                    val inHierarchy =
                        generateSequence<Any>(activeDestination, SwitchInvoker(19)).any { destination ->
                            destination == nestedGraphs.currentBackStackEntry?.destination
                        }
                    if (!inHierarchy) {
                        // Walks from the controller's graph to the last element of the sequence
                        // and pops up to it inclusively, so that destination is popped too.
                        val popUpTo = generateSequence<Any>(nestedGraphs.graph, SwitchInvoker(20)).last() as Destination
                        state.popUpTo(popUpTo.id) { inclusive = true }
                    }
                }
                return Unit
            }
            16 -> return null // androidx.navigation.Navigator.navigate(entries, navOptions, extras)'s per-entry map (navigation-runtime runs its own copy)
            17 -> {
                val fragment = first as ProfileFragment
                val value = second as String?
                val menuItem = it as BottomMenuItem
                // Each menu id maps to one view model action, and unknown ids do nothing. Only
                // follow turns a null user id into an empty string; report and blacklist receive
                // the null as is.
                val itemId = menuItem.id
                when (itemId) {
                    "report" -> {
                        fragment.viewModel.report(value)
                        return Unit
                    }
                    "personal_blacklist" -> {
                        fragment.viewModel.addToBlacklist(value)
                        return Unit
                    }
                    "follow_action" -> {
                        fragment.viewModel.toggleFollow(value ?: "")
                        return Unit
                    }
                    else -> return Unit
                }
            }
            18 -> {
                val uiState = first as ProfileViewModel
                val wallState = second as ProfileGiftWall
                val state = it as ProfileState
                // Copies each received gift into a profile bean, then clears the loading flag and
                // any earlier error.
                val currentGiftWall = wallState.receivedItems()
                val newGiftWall = currentGiftWall.map {
                    ProfileGiftBean(it.id, it.name, it.number, it.picture, it.price, it.sort)
                }
                return state.copy(isGiftLoading = false, gifts = newGiftWall, giftError = null)
            }
            19 -> {
                val clickListener = first as LinkedHashMap<String, String>
                val viewModel = second as PublishChatViewModel
                val block = it as Map.Entry<*, *>
                val tag = block.key as String
                val animator = block.value as String
                // An entry counts as contained only when the first map holds the same text under
                // the same tag.
                val isContained = clickListener[tag] == animator
                // When the entry is not contained, its translation job is removed and cancelled,
                // and true is returned so the caller can drop the entry.
                if (!isContained) {
                    (viewModel.translationJobs.remove(tag) as Job?)?.cancel(null)
                }
                return !isContained
            }
            20 -> {
                val text = first as RoomTextField
                val saveMethod = second as String
                // The text field's ordinal picks the action: 0 saves a room name edit, and 1 posts
                // the value to roomPlayingChanged. Any other ordinal throws.
                when (text.ordinal) {
                    0 -> RoomManager.onRoomNameEdited(saveMethod)
                    1 -> RoomManager.roomPlayingChanged.setValue(saveMethod)
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            21 -> {
                val viewModel = first as RoomHomeEventDispatcher
                @Suppress("UNCHECKED_CAST")
                val scope = second as ProducerScope<RoomHomeEvent>
                val event = it as RoomHomeEvent
                // Events are forwarded only while the session is active. trySend does not suspend,
                // and its result is ignored, so an event the channel cannot take is lost.
                if (viewModel.isSessionActive()) {
                    scope.trySend(event)
                }
                return Unit
            }
            22 -> {
                val fragment = first as RoomLuckyGiftLaunchOverlay
                val launchRequest = second as Disposable2
                // Removes the finished job from the overlay's scheduled jobs.
                fragment.scheduledJobs.remove(launchRequest)
                return Unit
            }
            23 -> {
                val onResult = first as UnaryFunction
                val userId = second as RoomManagerEntry
                // Passes only the entry's user id on to the callback.
                onResult.invoke(userId.userId)
                return Unit
            }
            24 -> {
                val stateHolder = first as RoomManagerViewModel
                val room = second as String
                val currState = it as UiState11
                // With no seat state for the room, the default MicSeatUiModel is used; otherwise
                // both seat counts take seatCount.
                val seat = RoomMicSeatSettingsRepository.buildSeatState(room)
                return UiState11.copy(currState, false, false, null,
                    seat?.let { MicSeatUiModel(it.seatCount, it.seatCount, false) } ?: MicSeatUiModel(),
                    RoomManagers(),
                    false,
                    false,
                    false, 7,
                )
            }
            25 -> {
                val binding = first as RoomInfo
                val holderBinding = second as RoomInfoBean
                val p = it as UiState11
                val managerList = holderBinding.getManager_list() ?: emptyList()
                // Any manager of type 3 lowers the limit from 13 to 12.
                val hasMcManager = managerList.any { it.getType() == 3 }
                // Keeps only types 1 and 2 with a non-empty trimmed id. The seen set drops
                // repeats, so a user id listed twice yields one entry, the first one. Blank avatar
                // and name effects become null.
                val seen = HashSet<String>(managerList.size)
                val managers =
                    managerList.mapNotNull { manager ->
                        val uid = manager.getUser_id()?.trim()?.toString() ?: ""
                        val type = manager.getType()
                        val isManager = type == 1 || type == 2
                        if (uid.isEmpty() || !isManager || !seen.add(uid)) {
                            null
                        } else {
                            RoomManagerEntry(
                                uid,
                                manager.getNickname() ?: "",
                                manager.getHead_picture()?.takeUnless { it.isBlank() },
                                manager.getSpecial()?.avatarSpecial?.takeUnless { it.isBlank() },
                                manager.getSpecial()?.nameSpecial?.takeUnless { it.isBlank() },
                            )
                        }
                    }
                // The viewer is treated as a manager when RoomManager's role is room host or super
                // manager.
                val isCurrentRoomHost = RoomManager.role == RoomRole.ROOM_HOST.roleValue
                val isCurrentRoomSuperManager = RoomManager.role == RoomRole.ROOM_SUPER_MANAGER.roleValue
                val maxMembers: Int
                val loggedInUserIsRoomManager: Boolean = isCurrentRoomHost || isCurrentRoomSuperManager
                if (hasMcManager) {
                    maxMembers = 12
                } else {
                    maxMembers = 13
                }
                // Room hosts and super managers get an extra "add" slot while there is room left.
                val displayedManagers =
                    if (loggedInUserIsRoomManager && managers.size < maxMembers) {
                        val updatedValue = managers.plus(AddManagerEntry)
                        val updatedValue1 = updatedValue
                        updatedValue1
                    } else {
                        managers
                    }
                // Stores the room info, the computed list, the limit and the viewer's manager flag
                // in a copy of the current state.
                return UiState11.copy(p,
                    false,
                    false,
                    binding, null,
                    RoomManagers(displayedManagers, maxMembers, loggedInUserIsRoomManager), false, false, false, 232,
                )
            }
            26 -> {
                val blockingData = first as RoomUserProfileViewModel
                val sourceUserId = second as String?
                val blocksData = it as RoomUserInfo?
                if (blocksData?.onRoom == false) {
                    blockingData.sendEvent(ShowToastEvent(RoomUserContacts.ToastMessage.ROOM_USER_ALREADY_LEFT_ROOM))
                    blockingData.sendEvent(NavigationAction.DismissEvent)
                } else {
                    val currentState = blockingData.uiState.value
                    // Marks the room action context as loaded before any relation lookup starts.
                    blockingData.uiState.value = currentState.copy(isRoomActionContextLoaded = true, userInfo = blocksData)
                    // The relation is loaded only for another user who has a non-blank source id
                    // that is not the signed-in user; a null user info never loads it.
                    if (blocksData?.isSelf == false &&
                        !sourceUserId.isNullOrBlank() &&
                        !AuthSession.isCurrentUser(sourceUserId)
                    ) {
                        blockingData.loadRelation(sourceUserId)
                    }
                }
                return Unit
            }
            27 -> {
                val loginBinding = first as DisposableSlot
                val loginData = second as Disposable2
                // Clears the slot only if it still holds this job. The loop ends once the
                // compare-and-set succeeds, or when the slot is found to hold a different job,
                // which is then left in place.
                while (!loginBinding.reference.compareAndSet(loginData, null)) {
                    if (loginBinding.reference.get() !== loginData) break
                }
                return Unit
            }
            28 -> {
                return null // androidx.lifecycle.Transformations.map's observer (lifecycle-livedata runs its own copy)
            }
            else -> {
                return null // androidx.lifecycle.Transformations.distinctUntilChanged's observer (lifecycle-livedata runs its own copy)
            }
        }
    }
}
