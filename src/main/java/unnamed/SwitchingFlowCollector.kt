/*
 * One FlowCollector class whose emit behaviour is chosen by kind, with target and captured holding
 * per-kind collaborators that are cast on every emission. Some kinds transform and forward values
 * to a downstream collector (1, 6, 7), kind 5 implements first-match capture through a Ref and an
 * abort exception, and the rest apply emitted states to a screen or view model. Kinds 0 through 9
 * each have a branch, and every other kind value falls through to the blacklist handling. A wrong
 * pairing of kind with target or captured types surfaces as a ClassCastException inside emit.
 */
package unnamed

import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.Pair
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.update
import live.vopa.base.R
import live.vopa.base.bean.Children
import live.vopa.base.bean.Comment
import live.vopa.base.net.State
import live.vopa.biz.common.user.CommonUserBlackOperation
import live.vopa.biz.common.user.CommonUserFollowOperation
import live.vopa.dynamic.viewmodel.DynamicViewModel
import live.vopa.feature.profile.presentation.ProfileViewModel
import live.vopa.me.viewmodel.EditProfileViewModel
import live.vopa.news.IMManager
import live.vopa.news.activity.ChatActivity
import live.vopa.room.profile.vm.RoomUserContacts.ToastMessage
import live.vopa.room.profile.vm.RoomUserProfileViewModel
import live.vopa.room.settings.main.RoomSettingsViewModel

/**
 * kind selects the branch in emit; target and captured are untyped, and their expected types
 * depend entirely on kind.
 */
class SwitchingFlowCollector(
    val kind: Int,
    val target: Any?,
    val captured: Any?
) : FlowCollector<Any?> {

    // Collector used by first(predicate): stores the first matching value in the ref
    constructor(
        predicate: suspend (Any?) -> Boolean,
        result: Ref.ObjectRef<Any?>
    ) : this(5, result, predicate)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 applies a CP summary state to ChatActivity, with target a Ref remembering
                // the last subscribed partner uid.
                val p = value as CpSummaryState
                val ref = target as Ref.ObjectRef<Any?>
                val act = captured as ChatActivity

                // ✅ add subscription if changed
                p.summary.partner?.uid?.let { cpUid ->
                    if (ref.element != cpUid) {
                        IMManager.addSubscribedUsers(listOf("user_$cpUid"))
                        ref.element = cpUid
                    }
                }

                // ✅ refresh if summary/expanded changed
                val newKey = Pair(
                    p.summary.partner != null || p.summary.invitation != null,
                    p.expanded
                )
                if (act.cpSummaryKey != newKey) {
                    act.cpSummaryAdapter().refresh()
                    act.cpSummaryKey = newKey
                }

                // ✅ push CP summary into the binder
                act.cpSummaryBinder.value.bind(p)
            }

            1 -> {
                // Kind 1 narrows an invitation snapshot to those involving otherUid and forwards
                // it downstream.
                val otherUid = captured as Long?
                val downstream = target as FlowCollector<Any?>

                val fs = value as CpInvitationSnapshot
                val removeId = fs.sequence
                // With otherUid 7, an invitation from 3 to 7 is kept and one from 3 to 5 is
                // dropped; each kept invitation is reduced to its id and state.
                val filtered = fs.invitations
                    .filter { inv ->
                        (inv.fromUser.uid == otherUid || inv.toUser.uid == otherUid)
                    }
                    .map { inv ->
                        inv.id to inv.state
                    }

                // Emits even when no invitation matches, pairing the snapshot's sequence with an
                // empty list.
                downstream.emit(removeId to filtered)
            }

            2 -> {
                // Kinds 2 and 3 only require a State; its content is not read, and the captured
                // Children or Comment is what gets published.
                val mainR = value as State
                val vm = target as DynamicViewModel
                vm.childrenLiveData.value.setValue(captured as Children)
            }

            3 -> {
                val it = value as State
                val vm = target as DynamicViewModel
                vm.commentLiveData.value.setValue(captured as Comment)
            }

            4 -> {
                val state = value as State
                val vm = target as EditProfileViewModel
                // Only Success updates the cached user profile and posts bus events, but every
                // state, including loading and errors, reaches updateResult.
                if (state is State.Success) {
                    val userInfo = captured as HashMap<String, String>
                    val userViewData = getUserHome()
                    if (null != userViewData) {
                        // Only keys present in the map overwrite cached fields; missing keys leave
                        // existing values untouched.
                        userInfo["nickname"]?.let { userViewData.nickname = it }
                        userInfo["signature"]?.let { userViewData.signature = it }
                        userInfo["birthday"]?.let { userViewData.birthday = it }
                        userInfo["sex"]?.let { userViewData.sex = it }
                        saveUserHome(userViewData)
                    }
                    // These events are posted even when getUserHome returned null and nothing was
                    // saved.
                    LiveEventBus.get("upDate", Boolean::class.java).post(true)
                    LiveEventBus.get("live_bus_create_room_success", Boolean::class.java).post(true)
                }
                vm.updateResult.postState(state)
            }

            5 -> {
                // Kind 5 is the first(predicate) collector created by the secondary constructor.
                val predicate = captured as suspend (Any?) -> Boolean
                val downstream = target as Ref.ObjectRef<Any?>

                val matched = predicate(value)
                if (matched) {
                    downstream.element = value
                    // The match is stored before throwing, so the collecting side can read the Ref
                    // after catching the exception raised by this owner; non-matching values are
                    // silently skipped.
                    throw AbortFlowException(this@SwitchingFlowCollector)
                }
            }

            6 -> {
                // Kind 6 awaits the captured action before forwarding, so downstream sees each
                // value only after that action completes.
                val attachFreeze = captured as suspend (Any?) -> Unit
                val downstream = target as FlowCollector<Any?>

                attachFreeze(value)
                downstream.emit(value)
            }

            7 -> {
                val noCall = value as k17
                val ch = target as FlowCollector<Any?>

                // Kind 7 forwards only the first sl2 element of a_3; emissions containing none are
                // dropped.
                val picked = noCall.a_3
                    .filterIsInstance<sl2>()
                    .firstOrNull()

                if (picked == null) return
                ch.emit(picked)
            }

            8 -> {
                val vm = target as ProfileViewModel
                val socialTarget = value as UserOperationState
                val pendingAction = captured as CommonUserFollowOperation

                // Kind 8 maps a follow or unfollow operation state onto ProfileViewModel.
                when (socialTarget) {
                    is UserOperationLoading -> {
                        vm.uiState.update { currentState ->
                            currentState.copy(isLoading = socialTarget.show)
                        }
                    }

                    is UserOperationSuccess -> {
                        // Success leaves isLoading unchanged in this branch.
                        vm.dispatch(FollowUpdateAction(pendingAction, 12))
                        vm.sendEffect(
                            ShowToastEffect(
                                message = if (pendingAction == CommonUserFollowOperation.FOLLOW) {
                                    "Followed."
                                } else {
                                    "Unfollowed."
                                }
                            )
                        )
                    }

                    is UserOperationFailure -> {
                        // A blank message such as "  " is replaced by the fallback so the toast
                        // and error state are never empty.
                        val errorMessage = if (socialTarget.message.isBlank()) {
                            "Unable to update follow status."
                        } else socialTarget.message

                        vm.uiState.update { currentState ->
                            currentState.copy(isLoading = false, errorMessage = errorMessage)
                        }
                        vm.sendEffect(ShowToastEffect(message = errorMessage))
                    }
                }
            }

            9 -> {
                val closePassword = value as State
                val vm = target as RoomSettingsViewModel
                // Kind 9 handles closing a room password for the room in captured.
                val targetRoomId = (captured as RoomSettingInfo).roomId

                val currentState = vm.uiState

                // Drops results for a room other than the one now shown, which includes a null
                // roomInfo whenever targetRoomId is non-null.
                if (currentState.value.roomInfo?.roomId != targetRoomId) return

                when (closePassword) {
                    is State.Loading -> {
                        currentState.update {
                            it.copy(
                                isLoading = closePassword.show
                            )
                        }
                    }

                    is State.Success -> {
                        // roomInfo is read again at success time; if it became null, the state is
                        // left as is and no toast is sent.
                        val latestRoomInfo = currentState.value.roomInfo ?: return
                        currentState.update {
                            it.copy(
                                roomInfo = latestRoomInfo.copy(hasPassword = false),
                                isLoading = false
                            )
                        }
                        vm.sendEvent(
                            RoomSettingsToast(
                                null,
                                R.string.password_close_success
                            )
                        )
                    }

                    is State.Error -> {
                        currentState.update {
                            it.copy(isLoading = false)
                        }
                        // Loading is cleared before the error is delegated, so the spinner stops
                        // even if handleError emits further events.
                        vm.handleError(closePassword.e)
                    }

                    is State.Init -> Unit
                }
            }

            else -> {
                // Every kind not handled above lands here and expects a blacklist operation state
                // for RoomUserProfileViewModel.
                val blacklistResponse = value as UserOperationState
                val vm = target as RoomUserProfileViewModel
                val state = vm.uiState
                when (blacklistResponse) {
                    is UserOperationLoading -> {
                        state.value = state.value
                            .copy(isLoading = blacklistResponse.show)
                    }

                    is UserOperationSuccess -> {
                        // Success clears any previous failure message.
                        state.value = state.value
                            .copy(isLoading = false, message = "")
                        vm.sendEvent(
                            RoomUserToastEvent(
                                message = if ((captured as CommonUserBlackOperation) == CommonUserBlackOperation.REMOVE) {
                                    ToastMessage.REMOVE_BLACK_LIST_SUCCESS
                                } else {
                                    ToastMessage.ADD_BLACK_LIST_SUCCESS
                                }
                            )
                        )
                        // Sent after the toast event, so listeners see the toast first and then
                        // the blacklist change.
                        vm.sendEvent(BlacklistChangedEvent)
                    }

                    is UserOperationFailure -> {
                        // Unlike kind 8, the failure message is stored as is, even when blank.
                        state.value = state.value
                            .copy(isLoading = false, message = blacklistResponse.message)
                    }
                }
            }
        }
    }

}
