/*
 * Implements one Function1 that bundles unrelated callbacks, choosing the body by the integer kind
 * fixed at construction and casting the captured target and the argument p1 to the types that body
 * expects. Some kinds act on a fragment, activity or view and return Unit. Others are state
 * reducers that return a copied state object. A few format or look up values. Besides the two
 * read-only constructor fields the dispatcher holds nothing, and a kind given a target or argument
 * of the wrong type fails with ClassCastException at the cast.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.KeyEvent

import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.StringUtils as ResourceUtils

import java.util.LinkedHashMap
import kotlin.text.MatchGroupCollection
import unnamed.MusicEntry as MusicSong

import kotlin.Pair

import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.descriptors.SerialDescriptor as BuiltDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor as GeneratedDescriptor

import live.vopa.base.bean.AuthLoginUserInfo
import live.vopa.base.bean.RoomWheatListBean
import live.vopa.base.bean.UserMsgCountResp
import live.vopa.base.bean.password.PasswordBean
import live.vopa.base.manager.RoomGiftAnimationQueue
import live.vopa.base.manager.RoomManager
import live.vopa.base.net.State
import live.vopa.biz.common.user.CommonUserFollowOperation
import live.vopa.biz.profile.ProfileGiftBean
import live.vopa.biz.profile.ProfileGiftWall
import live.vopa.biz.profile.ProfileRequestState
import live.vopa.biz.room.chat.RoomChatMessage
import live.vopa.core.common.paging.PageLoadType
import live.vopa.core.common.paging.LoadingState
import live.vopa.core.common.preferences.AppPreferences
import live.vopa.core.ui.dialog.model.BottomMenuItem
import live.vopa.feature.login.phone.PhoneLoginFragment
import live.vopa.feature.login.phone.PhoneLoginViewModel
import live.vopa.feature.profile.content.header.ProfileHeaderFragment
import live.vopa.game.play.PlayGameDialogFragment
import live.vopa.game.play.bean.PlayGameItem
import live.vopa.game.play.vm.PlayGameViewModel
import live.vopa.mall.activity.MallNewBackPackActivity
import live.vopa.me.fragment.QuickFragment
import live.vopa.news.R.string as R_string
import live.vopa.news.widget.PrivateChatInputMenu
import live.vopa.room.RoomJoinActivity
import live.vopa.room.gift.RoomGiveGiftDialogFragment
import live.vopa.room.gift.lucky.RoomLuckyCardPreview
import live.vopa.room.gift.lucky.RoomLuckyGiftCardDialogFragment
import live.vopa.room.home.RoomHomeFragment
import live.vopa.room.home.background.RoomHomeBackgroundRenderer
import live.vopa.room.mic.management.RoomEmptyWheatManageDialogFragment
import live.vopa.room.profile.RoomOwnerInfoDialogFragment
import live.vopa.room.profile.mapper.RoomOwnerMoreMenuMapper.ItemId
import live.vopa.room.profile.mapper.RoomOwnerMoreMenuMapper.MenuAction
import live.vopa.room.settings.administrators.RoomAdministratorCapabilityFragment
import live.vopa.room.settings.administrators.RoomAdministratorsViewModel
import live.vopa.room.settings.tools.RoomToolDialogFragment

/**
 * Runs one of several callbacks, chosen by [kind], against the captured [target].
 */
class ActionDispatcher2(
    @JvmField val target: Any?,
    @JvmField val kind: Int) : Function1<Any?, Any?> {

    /**
     * Builds a kind-3 dispatcher with the mutex as target, so invoking it unlocks that mutex
     * whatever argument it gets.
     */
    constructor(mutex: Mutex, continuation: kotlinx.coroutines.CancellableContinuation<Unit>) : this(mutex, 3)

    /**
     * Takes kind first and forwards only kind and target to the primary constructor.
     */
    constructor(kind: Int, unused: Any?, target: Any?) : this(target, kind)

    /**
     * The casts are not checked against kind, so each branch relies on the caller pairing kind
     * with matching target and p1 types. Every kind above 28 falls to the last branch.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> with(target as MallNewBackPackActivity) {
            val tab = p1 as Int
            // Skips setCurrentItem when the pager already shows that tab, and switches without
            // animation otherwise.
            if (binding.viewPager.currentItem != tab) {
                binding.viewPager.setCurrentItem(tab, /*Animation*/false)
            }
            Unit
        }
        // Returns the group at index p1, where 0 is the whole match, or null for a group that did
        // not take part in the match.
        1 -> with(target as MatchGroupCollection) {
            get(p1 as Int)
        }
        2 -> {
            val song = target as MusicSong
            val connection = p1 as SQLiteConnection
            // Deletes the MusicTable rows whose songid equals the song's id, bound as a long at
            // parameter 1. use closes each statement even if a step throws.
            connection.prepare("DELETE FROM `MusicTable` WHERE `songid` = ?").use { _stmt ->
                val _argIndex = 1
                _stmt.bindLong(_argIndex, song.songId.toLong())
                _stmt.step()
            }
            connection.prepare("SELECT changes()").use { _result ->
                _result.step()
                _result.getLong(0)
            }
            null
        }
        3 -> with(target as Mutex) {
            // Unlocks with a null owner, which matches a lock taken with the default owner.
            // kotlinx Mutex.unlock throws IllegalStateException when the mutex is not locked.
            unlock(null)
            Unit
        }
        4 -> with(target as State.Success<*>) {
            val uiState = p1 as MePageUiState
            // A null response or a null news field gives the empty item: no unread flag, count 0,
            // the fallback text and the time formatted from 0L.
            val it = (data as UserMsgCountResp?)
            val newEntity = it?.news
            // The unread flag follows only the presence of news, so news with count 0 still sets
            // it.
            val has_unread_msg = newEntity != null
            // Content that is null, empty or whitespace only is replaced by the empty-message
            // resource string.
            val latest_news_content: String = (newEntity?.info?.content ?: "")
                .ifBlank { ResourceUtils.getString(R_string.activity_message_empty_content) }
            val latest_news_time = CommonUtils3.formatTimestamp(newEntity?.info?.add_timestamp ?: 0L)
            val unread_msg_count = newEntity?.count ?: 0
            val item =
                MePageUserMsgCountItem(unread_msg_count, latest_news_content, has_unread_msg,
                    latest_news_time)
            // Only msgCountItem changes, and the rest of the page state is kept.
            uiState.copy(msgCountItem = item)
        }
        5 -> with(target as PasswordBean) {
            // Each non-null field of the bean overrides the old login info, and each null one
            // keeps the old value. For example, a null mobile with a set email gives the old
            // mobile with the new email.
            val old = p1 as AuthLoginUserInfo
            val user_id = userId ?: old.userId
            val mobile = this.mobile ?: old.mobile
            val email = this.email ?: old.email
            val tel_code = telCode ?: old.telCode
            val password = passwordSet ?: old.isPassword
            val profile_completed = profileCompleted ?: old.profileCompleted
            old.copy(userId = user_id, mobile = mobile, email = email,
                telCode = tel_code, isPassword = password,
                profileCompleted = profile_completed)
        }
        6 -> with(target as PhoneLoginFragment) {
            val code = p1 as String
            val state = viewModel.state
            // The picked country code is normalized before it is stored in the UI state; mask 27
            // keeps every other field.
            state.value = LoginUiState.`copy$default`(state.value, null, null,
                PhoneLoginViewModel.normalizeCountryCode(code), false, false, 27)
            Unit
        }
        7 -> with(target as PlayGameDialogFragment) {
            // A tapped game of the list: the view model opens it (PlayGameViewModel.onIntent).
            val item = p1 as PlayGameItem
            // ViewModelProvider(this) scopes the view model to this fragment. A blank roomId falls
            // back to the current room's id, and to an empty string when there is none.
            ViewModelProvider(this)[PlayGameViewModel::class.java].onIntent(
                PlayGameRequest(item, roomId.ifBlank { RoomManager.roomId ?: "" }, gameMode))
            Unit
        }
        8 -> with(target as GeneratedDescriptor) {
            val i = p1 as Int

            // Formats element p1 as its name and serial name. For example, an element named id
            // whose descriptor is kotlin.Int gives "id: kotlin.Int".
            getElementName(i) + ": " + getElementDescriptor(i).serialName
        }
        9 -> Unit // kotlinx.serialization.PolymorphicSerializer: its descriptor's builder block ("type" and "value" elements)
        10 -> with(target as PrivateChatInputMenu) {
            val emoji = p1 as String
            // The string delete is handled as a command rather than as text to insert.
            val disable = (emoji == "delete")
            // A single key-down KEYCODE_DEL event erases the way backspace does, removing the
            // character before the cursor or the selected text.
            if (disable) {
                (binding.etTextMessage as AppCompatEditText).dispatchKeyEvent(
                    KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
            } else {
                // The emoji goes in at selectionStart. Selected text is not replaced, and the
                // emoji lands before it.
                val start = (binding.etTextMessage as AppCompatEditText).selectionStart
                (binding.etTextMessage as AppCompatEditText).text?.insert(start, emoji)
            }
            Unit
        }
        11 -> with(target as ProfileHeaderFragment) {
            val id = p1 as String
            // Copies the id, then shows the copy-success text and the id on two lines.
            ClipboardUtils.copyText(id)
            ToastHelper.show(getString(live.vopa.base.R.string.copy_success) + "\n" + id)
            Unit
        }
        12 -> with(target as CommonUserFollowOperation) {
            val old = p1 as live.vopa.feature.profile.presentation.ProfileState
            // FOLLOW adds one fan and sets follow to 1. Any other operation removes one fan and
            // sets follow to 0.
            val numberDelta = if (this == CommonUserFollowOperation.FOLLOW) 1L else -1L
            // Changes are made on the object deepCopy returns, and that object goes into the new
            // state.
            val resp = old.profile?.deepCopy()
            if (resp != null) {
                val focusValue = if (this == CommonUserFollowOperation.FOLLOW) 1 else 0
                resp.follow = focusValue

                // A missing or non-numeric fan count counts as 0, and the result is clamped at 0.
                // For example, "0" on unfollow stays "0", and null on follow becomes "1".
                val value = resp.fansCount?.toLongOrNull() ?: 0L
                val result = value + numberDelta
                resp.fansCount = (if (result < 0) 0L else result).toString()
            }
            // A null profile stays null, while loading and error are always cleared.
            old.copy(isLoading = false, profile = resp, errorMessage = null)
        }
        13 -> with(target as QuickFragment) {
            val it = p1 as String?
            if (!it.isNullOrEmpty()) {
                // Null or empty strings open nothing. Others are sent as a VIEW intent in a new
                // task, and the system picks the handler.
                val uri = Uri.parse(it)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            Unit
        }
        14 -> with(target as RoomAdministratorCapabilityFragment) {
            // The same instance the fragment's viewModels() delegate holds.
            ViewModelProvider(this)[RoomAdministratorsViewModel::class.java].refresh()
            Unit
        }
        15 -> with(target as RoomAdministratorsViewModel) {
            val state = p1 as AdministratorState
            // loadManagers' first step: in candidates mode the manager list is the side list with
            // its own load state, otherwise it is the paged list itself.
            if (isCandidatesMode()) {
                state.copy(managersLoadState = LoadingState(PageLoadType.REFRESH))
            } else {
                state.copy(paging = state.paging.copy(loadState = LoadingState(PageLoadType.REFRESH)))
            }
        }
        // Target maps keys to RoomChatMessage values. For example, stored content "hi" with
        // pair.first "hi" gives false, while pair.first "hello" gives true.
        16 -> with(target as LinkedHashMap<String, *>) {
            val entry = p1 as Map.Entry<*, *>
            val key = entry.key as String
            val pair = entry.value as Pair<*, *>
            val content = (get(key) as RoomChatMessage?)?.content
            val isCurrentEdit =
                content == pair.first

            // True (the edit is dropped) when the stored message for the key no longer has the
            // content pair.first, or when no message is stored and pair.first is non-null.
            !isCurrentEdit
        }
        17 -> Unit // library-internal: a holder's setter of its Snapshot field (SnapshotHolder/Snapshot in the first commit, no app type; nothing in the app builds kind 17)
        18 -> Unit // androidx.room.RoomDatabase: its connection manager's open-helper factory (createOpenHelper)
        19 -> with(target as RoomEmptyWheatManageDialogFragment) {
            // A null pitNum becomes an empty string before the seat lookup.
            val pitNum = this.pitNum.orEmpty()
            val userId = RoomManager.getPitInfoNew(pitNum)?.user_id
            // The dialog closes once the seat has a user id that is not blank and not "0". A
            // missing seat, a blank id or "0" keeps it open. dismissAllowingStateLoss avoids the
            // IllegalStateException a plain dismiss throws after the state is saved.
            if (userId != null && userId.isNotBlank() && userId != "0") {
                dismissAllowingStateLoss()
            }
            Unit
        }
        // Unwraps the queue entry, hands its item to the wrapped function and returns that
        // function's result.
        20 -> (target as Function1<Any?, Any?>)(
            (p1 as RoomGiftAnimationQueue.Entry<*>).item)
        21 -> with(target as RoomGiveGiftDialogFragment) {
            val context = requireContext()
            val callback = GiftActionCallback(this, 1)
            // Returns the popup without showing it.
            BottomPayPopup(context, callback)
        }
        22 -> with(target as RoomHomeFragment) {
            val lifecycleOwner = p1 as LifecycleOwner
            // Only constructs and returns the renderer for this fragment's binding and the given
            // owner.
            RoomHomeBackgroundRenderer(binding, lifecycleOwner)
        }
        23 -> with(target as RoomJoinActivity) {
            val roomId = p1 as String
            // The join starts only while the activity is not finishing and has no nav host
            // fragment yet. roomId is assigned before startJoin is called.
            if (!isFinishing && getNavHostFragment() == null) {
                this.roomId = roomId; startJoin(null)
            }
            Unit
        }
        24 -> with(target as RoomLuckyGiftCardDialogFragment) {
            val lifecycleOwner = p1 as LifecycleOwner
            // Only constructs and returns the preview, bound to the given lifecycle owner.
            RoomLuckyCardPreview(requireBinding() as LiveRoomDialogLuckyGiftCardBinding, lifecycleOwner)
        }
        25 -> with(target as RoomOwnerInfoDialogFragment) {
            val it = p1 as BottomMenuItem
            val itemId = it.id
            val state = viewModel.state.value

            // A menu id with no matching ItemId does nothing.
            val roomItemId = ItemId.entries.firstOrNull {
                it.id == itemId
            }
            if (roomItemId != null) {
                // The resolved result decides whether the action runs or its disabled reason is
                // shown as a toast.
                val result = RoomUiUtils.resolveMenuResult(state.userInfo, roomItemId, state.isFollowed)

                val action = result.action
                if (result.enabled) {
                    // Ordinals 0 to 4 lead to the report screen, blacklist, kick, manager change
                    // and invite-to-seat. The report branch has no self check, and invite-to-seat
                    // has neither the click guard nor the id check.
                    when (roomItemId.ordinal) {
                        0 -> {
                            val p = actionController
                            // Each guarded action is skipped on a repeated click (AppUtils2) or when the
                            // target id is blank.
                            if (!AppUtils2.isClickBlocked(-1)) {
                                val performedUuid = p.getUserId()
                                if (!performedUuid.isNullOrBlank()) {
                                    HashUtils.build("/moduleNews/ChatReportActivity").withString("userId", performedUuid).withString("roomId", roomId ?: RoomManager.roomId).navigation()
                                }
                            }
                        }
                        1 -> {
                            val p = actionController
                            if (!AppUtils2.isClickBlocked(-1)) {
                                val uuid = p.getUserId()
                                if (!uuid.isNullOrBlank() && !p.isSelf()) {
                                    // Sends 1 unless the action is ROOM_BLACKLIST_REMOVE, which
                                    // sends 0. A null roomId falls back to the current room's id.
                                    viewModel.updateBlacklist(
                                        if (action != MenuAction.ROOM_BLACKLIST_REMOVE) 1 else 0,
                                        roomId ?: RoomManager.roomId, uuid)
                                }
                            }
                        }
                        2 -> {
                            val p = actionController
                            if (!AppUtils2.isClickBlocked(-1)) {
                                val uuid = p.getUserId()
                                if (!uuid.isNullOrBlank() && !p.isSelf()) {
                                    viewModel.kickOut(uuid)
                                }
                            }
                        }
                        3 -> {
                            val p = actionController
                            if (!AppUtils2.isClickBlocked(-1)) {
                                val uuid = p.getUserId()
                                if (!uuid.isNullOrBlank() && !p.isSelf()) {
                                    // MANAGER_REMOVE calls removeManager, and any other action
                                    // calls addManager.
                                    if (action == MenuAction.MANAGER_REMOVE) viewModel.removeManager(
                                        roomId ?: RoomManager.roomId, uuid) else viewModel.addManager(
                                        roomId ?: RoomManager.roomId, uuid)
                                }
                            }
                        }
                        4 -> {
                            actionController.inviteToSeat()
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    val context = requireContext()
                    ToastHelper.show(MessageResolver.resolve(context, result.disabledReasonCode))
                }
            }
            Unit
        }
        26 -> {
            // RoomQueueRepository.setRoomQueueWheat's onApplied: target is the switch sent.
            val enabled = target as Boolean?
            val snapshot = p1 as RoomWheatListBean
            // With no mode from the server it follows the switch (on 2, off 1); null skips it.
            (snapshot.wheat ?: when (enabled) {
                true -> 2
                false -> 1
                null -> null
            })?.let { RoomManager.updateWheatMode(it) }
            Unit
        }
        27 -> with(target as RoomToolDialogFragment) {
            // The clear-screen confirmation's OK; p1 is its "no more tip" box.
            val noMoreTip = p1 as Boolean
            if (noMoreTip) {
                // The flag is only ever set to true here, and the screen is cleared in either
                // case.
                AppPreferences.dialogPreferences.clearScreenConfirmSkipped = true
            }
            clearRoomScreen()
            Unit
        }
        28 -> with(target as ProfileRequestState.Success<*>) {
            val oldState = p1 as OwnerProfileUiState
            // Each received gift becomes a ProfileGiftBean with the same id, name, number,
            // picture, price and sort.
            val gifts = (data as ProfileGiftWall).receivedItems().map {
                ProfileGiftBean(giftId = it.id, name = it.name, number = it.number,
                    picture = it.picture, price = it.price, sort = it.sort)
            }
            // Loading ends and totalGiftNumber is set to an empty string, while the other fields
            // of the old state carry over.
            oldState.copy(isLoading = false, totalGiftNumber = "", gifts = gifts)
        }

        else -> with(target as BuiltDescriptor) {
            val i = p1 as Int

            getElementName(i) + ": " + getElementDescriptor(i).serialName
        }
    }
}
