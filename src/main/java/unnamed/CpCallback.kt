/*
 * Packs many unrelated single-argument callbacks into one class. The constructor fixes a target
 * object and an integer kind, and each call to invoke casts the target and the argument to the
 * types that kind expects, then runs that branch only. Kinds 0 to 28 each have their own branch,
 * and any other value, negative ones included, falls to the shopping-pager branch at the end.
 * Branches that only cause side effects return Unit, while the others return a built controller, a
 * derived value, a new state copy, or null. The instance holds nothing besides target and kind, so
 * one instance may be invoked repeatedly.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner
import java.io.File
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import live.vopa.base.R
import live.vopa.base.bean.AuthLoginUserInfo
import live.vopa.base.bean.GlobalFloatScreenUser
import live.vopa.base.bean.RoomUpWheatSeatBean
import live.vopa.base.bean.room.queue.UserItem
import live.vopa.base.manager.RoomManager
import live.vopa.base.widget.DecorationAvatarView
import live.vopa.biz.auth.profile.model.AuthProfileCompleteRequest
import live.vopa.biz.common.user.CommonUserActionType
import live.vopa.core.ui.dialog.picture.CommonTackPictureDialogFragment
import live.vopa.core.ui.state.LoadStatus
import live.vopa.cp.content.CpContentFragment
import live.vopa.cp.databinding.CpContentFragmentBinding
import live.vopa.cp.header.CpHeaderFragment
import live.vopa.cp.presentation.CpContacts
import live.vopa.cp.presentation.CpViewModel
import live.vopa.feature.home.HomeIndexFragment
import live.vopa.feature.home.MainTab
import live.vopa.game.crystal.CrystalGameMainPageDialogFragment
import live.vopa.game.play.ui.GameH5DialogFragment
import live.vopa.game.play.ui.GameWebBridgeHost
import live.vopa.index.viewmodel.HomeViewModel as IndexViewModel
import live.vopa.mall.activity.MallMainActivity
import live.vopa.room.R as RoomR
import live.vopa.room.games.BaiShunGameDialog
import live.vopa.room.gift.contacts.GiveGiftViewModel
import live.vopa.room.mic.queue.AudienceApplyMicFragment

/**
 * Shared single-argument callback; [kind] selects the behaviour applied to [target].
 */
class CpCallback(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Each branch uses unchecked casts on both target and p1, so passing a value of the wrong type
     * for the chosen kind throws ClassCastException instead of being ignored.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Comparison is by identity, so only the collection itself gets the placeholder text.
            // A null element becomes the text "null" because Kotlin's toString accepts a nullable
            // receiver.
            0 -> return if (p1 === target as AbstractCollection<*>) "(this Collection)" else p1.toString()

            1 -> {
                // Deletes a cached file; the flag is cleared when a file could not be removed.
                val allDeleted = target as Ref.BooleanRef
                val file = p1 as File

                // Files with these prefixes or suffix are skipped entirely and leave the flag
                // untouched, so they never count as failed deletions.
                if (!file.name.startsWith("avatar_upload_") && !file.name.startsWith("animated_compress_") && !file.name.endsWith(
                        "temp.voice",
                    )
                ) {
                    // A directory is never deleted here and falls through to clear the flag, so
                    // any directory passed in marks the run as incomplete.
                    if (!file.isDirectory) {
                        val cache = CacheUtils.findCache(file)
                        if (cache != null) {
                            // The I/O lock is taken before the state lock. Other code taking both
                            // locks in the opposite order could deadlock against this branch.
                            synchronized(cache.ioLock) {
                                synchronized(cache.stateLock) {
                                    // A file the cache reports as in use is not touched and counts
                                    // as a failure. A file that was already gone counts as
                                    // deleted.
                                    if (!cache.isInUse(file.name) && (file.delete() || !file.exists())) {
                                        val totalSize = cache.totalSize
                                        val entry = cache.entries.remove(file.name) as DiskCacheEntry?
                                        cache.totalSize = totalSize - (entry?.size ?: 0L)
                                        cache.accessTimes.remove(file.name)
                                        cache.pendingFiles.remove(file.name)
                                        // Returning here skips the flag reset below, so only files
                                        // that were removed keep the flag true.
                                        return Unit
                                    }
                                }
                            }
                        } else if (file.delete() || !file.exists()) {
                            return Unit
                        }
                    }
                    allDeleted.element = false
                }

                return Unit
            }

            2 -> {
                // Sums the size of files that are not protected from clearing.
                val clearableBytes = target as Ref.LongRef
                val file = p1 as File
                var inWebView = false
                var inImageCache = false
                var inAgoraCache = false
                var inWebViewKeptDir = false
                var parent = file.parentFile
                // Walks every ancestor up to the root, so a marker directory counts at any depth,
                // not only as the direct parent.
                while (parent != null) {
                    when (parent.name) {
                        "ExampleImages" -> inImageCache = true
                        "agora_cache.db_valtree" -> inAgoraCache = true
                        "WebView" -> inWebView = true
                        "SafeBrowsing", "Crash Reports", "Crashpad" -> inWebViewKeptDir = true
                    }
                    parent = parent.parentFile
                }

                var keep = true
                // Precedence is WebView, then image cache, then the remaining rule. A file under
                // both WebView and ExampleImages follows only the WebView rule.
                if (inWebView) {
                    if (!CacheFileWalker.protectedFileNames.contains(file.name) && !inWebViewKeptDir) {
                        keep = false
                    }
                } else if (inImageCache) {
                    // Inside the image cache only the journal survives. For example, a 2048-byte
                    // picture there adds 2048 to the total.
                    keep = file.name == "journal"
                } else if (!inAgoraCache && file.name != "cache.cfg" && file.name != "agoradns.dat" &&
                    file.name != "agorareport.dat" && file.name != "Database.lck"
                ) {
                    // Outside the three marked trees, only the four listed file names are kept,
                    // and everything under the agora tree is kept.
                    keep = false
                }
                if (!keep) {
                    // Adds the current length at call time. File.length returns 0 for a missing
                    // file, so such files add nothing.
                    clearableBytes.element += file.length()
                }

                return Unit
            }

            3 -> {
                val fragment = target as AudienceApplyMicFragment
                val seats = p1 as List<*>?

                val selfOnSeat = seats != null && seats.any { AuthSession.isCurrentUser((it as RoomUpWheatSeatBean?)?.user_id) }

                // Acts only on the transition from off the seats to on them. Repeated seat updates
                // while already seated do nothing beyond storing the flag.
                if (!fragment.alreadyOnMic && selfOnSeat) {
                    RoomManager.setApplyWheat(false)
                    val applyUsers = fragment.userList
                    if (applyUsers != null) {
                        val remaining = ArrayList<UserItem>()
                        for (item in applyUsers) {
                            // The user's own entry is dropped from the applicant list before the
                            // count is pushed, so the published count excludes a user who is now
                            // seated.
                            if (!AuthSession.isCurrentUser((item as UserItem).userId.toString())) {
                                remaining.add(item)
                            }
                        }
                        RoomManager.updateRoomApplyCount(ArrayList(remaining))
                    }
                    fragment.dismiss()
                }
                // Stored after the check so the next seat update compares against this one.
                fragment.alreadyOnMic = selfOnSeat

                return Unit
            }

            4 -> {
                val dialog = target as BaiShunGameDialog
                val owner = p1 as LifecycleOwner

                // requireView throws if the dialog's view is not created yet, so this must run
                // after view creation.
                val webView = dialog.requireView().findViewById<WebView>(RoomR.id.web_view)
                // Ties the web view's handling to the given owner's lifecycle instead of the
                // dialog's own.
                owner.lifecycle.addObserver(ViewLifecycleObserver(1, webView))
                return webView
            }

            5 -> {
                val fragment = target as CommonTackPictureDialogFragment

                // Only a false argument hides the loading view. True leaves its visibility as it
                // is.
                if (!(p1 as Boolean)) {
                    (fragment.binding as TakePictureDialogBinding).loadingView.visibility = View.GONE
                }

                return Unit
            }

            6 -> {
                val fragment = target as CpContentFragment
                val owner = p1 as LifecycleOwner

                return CpContentController(fragment.binding as CpContentFragmentBinding, owner)
            }

            7 -> {
                val controllerRef = target as WeakReference<*>
                val userId = p1 as String

                // The controller is held weakly, so after it has been collected the click is
                // ignored.
                val controller = controllerRef.get() as CpContentController?
                if (controller != null) {
                    val viewModel = controller.viewModel
                    if (viewModel != null) {
                        val uiState = viewModel.uiState
                        // Invitations are suppressed entirely while composing is disabled on the
                        // profile.
                        if (!(uiState.value as CpState).profile.composeDisabled) {
                            val candidate = (uiState.value as CpState).candidates
                                .firstOrNull { (it as CpCandidate).userId == userId } as CpCandidate?
                            if (candidate != null) {
                                // Uses the first candidate whose id equals the clicked id. An
                                // unknown id dispatches nothing.
                                viewModel.dispatch(CpInviteIntent(candidate, CpContacts.InvitationView.COMPOSE))
                            }
                        }
                    }
                }
                return Unit
            }

            8 -> {
                val controller = target as CpContentController

                // The controller's tab picks the branch, and the view model's tab must agree, so a
                // stale tab or a load still running or failed does not request more.
                when (controller.currentTab) {
                    CpContacts.Tab.COMPOSE -> {
                        val viewModel = controller.viewModel
                        if (viewModel != null) {
                            val state = viewModel.uiState.value as CpState
                            if (state.tab == CpContacts.Tab.COMPOSE && state.composeStatus == LoadStatus.SUCCESS) {
                                val page = state.composePage
                                if (page != null) {
                                    // A missing searched query is sent as an empty string, so
                                    // paging continues an unfiltered listing.
                                    viewModel.searchCompose(page, state.searchedQuery ?: "")
                                }
                            }
                        }
                    }

                    CpContacts.Tab.RANKING -> {
                        val viewModel = controller.viewModel
                        if (viewModel != null) {
                            val uiState = viewModel.uiState
                            if ((uiState.value as CpState).tab == CpContacts.Tab.RANKING &&
                                (uiState.value as CpState).ranking.status == LoadStatus.SUCCESS
                            ) {
                                // Only a ranking that finished successfully asks for the next
                                // page.
                                viewModel.loadRanking(true)
                            }
                        }
                    }

                    else -> {}
                }
                return Unit
            }

            9 -> {
                val fragment = target as CpHeaderFragment
                val owner = p1 as LifecycleOwner

                val effectCover = (fragment.binding as CpHeaderFragmentBinding).effectCover
                val effectPlayer = (fragment.binding as CpHeaderFragmentBinding).effectPlayer
                return CpHeaderEffectController(effectCover, effectPlayer, owner)
            }

            10 -> {
                val holder = target as CpRankHolder
                val loading = p1 as Boolean
                // The empty view shows while not loading and hides during loading.
                holder.emptyView.visibility = if (!loading) View.VISIBLE else View.GONE
                return Unit
            }

            11 -> {
                val holder = target as RewardViewHolder
                val loading = p1 as Boolean
                // The mask visibility follows the same rule, shown when the argument is false.
                holder.binding.loadingMask.visibility = if (!loading) View.VISIBLE else View.GONE
                return Unit
            }

            12 -> {
                val currentUser = target as CpSeatUser
                val seat = p1 as RoomUpWheatSeatBean

                // Returns null, meaning no user, when the seat has no id.
                val rawUserId = seat.user_id ?: return null
                // Also null when the id does not parse as a Long, is 0 or less, or equals the
                // current user. For example, "0", "abc" and the user's own id all give null.
                val userId = rawUserId.toLongOrNull()?.takeIf { it > 0L && it != currentUser.userId } ?: return null

                // A missing user or nickname gives an empty nickname. The avatar may stay null.
                val nickname = seat.user?.nickname ?: ""
                return CpSeatUser(userId, nickname, seat.user?.avatar)
            }

            13 -> {
                val filter = target as CpListFilter
                val state = p1 as CpListState
                // A reducer that returns a fresh state copy. The previous list data is kept and
                // only the status and filter change.
                return state.copy(loadStatus = LoadStatus.LOADING, filter = filter)
            }

            14 -> {
                // Restores tab, period and queries from the saved state.
                val viewModel = target as CpViewModel
                val state = p1 as CpState
                val ranking = state.ranking
                val profile = state.profile
                val savedState = viewModel.savedStateHandle

                // Saved tab names are matched against the enum names, so an unknown or missing
                // name falls back to the current tab.
                var tab = CpContacts.Tab.entries.firstOrNull { it.name == savedState.get<Any?>("tab") }
                if (tab != null) {
                    // A saved COMPOSE tab is discarded once the profile has a partner.
                    if (tab == CpContacts.Tab.COMPOSE && profile.partner != null) {
                        tab = null
                    }
                    if (tab == null) {
                        tab = state.tab
                    }
                } else {
                    tab = state.tab
                }

                // The period is restored the same way, keeping the current period when no saved
                // name matches.
                val period = CpContacts.Period.entries.firstOrNull { it.name == savedState.get<Any?>("period") }
                val updatedRanking = ranking.copy(period = period ?: ranking.period)

                // A missing query becomes an empty string, but a missing searched query stays
                // null.
                val query = savedState.get<String>("query")
                val updated = state.copy(
                    tab = tab,
                    query = query ?: "",
                    searchedQuery = savedState.get<String>("searched_query"),
                    ranking = updatedRanking,
                    invites = viewModel.syncInvites(state.invites),
                )

                // Applied last, so even a tab taken from the current state is moved to RANKING
                // when composing is disabled.
                return if (profile.composeDisabled && updated.tab == CpContacts.Tab.COMPOSE) {
                    updated.copy(tab = CpContacts.Tab.RANKING)
                } else {
                    updated
                }
            }

            15 -> {
                val fragment = target as CrystalGameMainPageDialogFragment
                val manager = p1 as androidx.fragment.app.FragmentManager

                val noCrystalDialogFragment = NoCrystalDialogFragment()
                // The dialog's OK reaches the game page through its host.
                noCrystalDialogFragment.host = TaggedCallbacks(fragment, 21)
                // Showing goes through the once-only helper with the supplied manager, not the
                // fragment's own.
                CommonUtils2.showDialogFragmentOnce(noCrystalDialogFragment, manager)

                return Unit
            }

            16 -> {
                val holder = target as RefreshableListHolder
                // Ignores the argument and simply forwards to the holder's refresh action.
                holder.onRefresh.invoke()
                return Unit
            }

            17 -> {
                val view = target as DecorationAvatarView
                val loading = p1 as Boolean
                // The frame is refreshed with the inverted flag, so true is passed once loading
                // has finished.
                view.refreshFrame(!loading)
                return Unit
            }

            18 -> {
                val type = target as CommonUserActionType
                val userId = p1 as String
                // Wraps the argument with the fixed action type into a result value without other
                // effects.
                return UserActionResult(userId, type)
            }

            19 -> {
                val handler = target as EventHandler
                val payload = p1 as EventPayload
                // Builds an action object from the fixed handler and the payload. Nothing is run
                // here.
                return EventAction(1, handler, payload)
            }

            20 -> {
                val fragment = target as GameH5DialogFragment

                // Without a live bridge host the dialog closes instead. Dismissing allows state
                // loss, so it does not throw after state has been saved.
                val host = fragment.gameViewHolder.value as GameWebBridgeHost?
                if (host != null) {
                    host.showDialog()
                } else {
                    fragment.dismissAllowingStateLoss()
                }
                return Unit
            }

            21 -> {
                val viewModel = target as GiveGiftViewModel
                val request = p1 as GiftListRequest
                // Null room and user ids are sent as empty strings. The result is returned to the
                // caller unchanged.
                return viewModel.roomRepository.giftWall(request.categoryId, request.roomId.orEmpty(), "4", request.userId.orEmpty())
            }

            22 -> {
                val update = target as CpRelationUpdate
                var state = p1 as RoomPanelState

                val cpSection = state.cpSection
                if (cpSection != null) {
                    val panel = cpSection.panel
                    val selected = panel.selected
                    if (selected != null) {
                        // Identity, not equality, decides whether a copy is made. An unchanged
                        // merge returns the very same state object.
                        val merged = CpRelationMerger.merge(selected, update)
                        if (merged !== selected) {
                            state = state.copy(cpSection = cpSection.copy(panel = panel.copy(selected = merged)))
                        }
                    }
                }
                // When there is no section or no selection, the input state is returned untouched.
                return state
            }

            23 -> {
                val context = target as Context
                val user = p1 as GlobalFloatScreenUser
                // Passes the nickname with the string resource and context to the manager's
                // lookup.
                return GlobalFloatScreenManager.getStringOrDefault(R.string.user, user.nickname, context)
            }

            24 -> {
                val activity = target as Activity
                // Compared by identity, so only the activity the float screen is attached to
                // clears it.
                if (GlobalFloatScreenManager.activityRef?.get() === activity) {
                    GlobalFloatScreenManager.clearFloatScreen(false)
                }
                return Unit
            }

            25 -> {
                val fragment = target as HomeIndexFragment
                val tab = p1 as MainTab

                // Ordinals 0 to 4 map straight to pages. Any sixth or later tab would throw.
                fragment.currentIndex = when (tab.ordinal) {
                    0 -> 0
                    1 -> 1
                    2 -> 2
                    3 -> 3
                    4 -> 4
                    else -> throw NoWhenBranchMatchedException()
                }
                (fragment.binding as HomeIndexBinding).viewPager.setCurrentItem(fragment.currentIndex, false)

                return Unit
            }

            26 -> {
                val viewModel = target as IndexViewModel
                // The result of tryEmit is ignored, so an event that cannot be accepted right away
                // is lost, not delayed.
                viewModel.events.tryEmit(Unit)
                return Unit
            }

            27 -> {
                val request = target as AuthProfileCompleteRequest
                val info = p1 as AuthLoginUserInfo

                val gender = request.gender
                val birthday = request.birthday
                val avatar = request.avatarUrl
                // A non-blank uploaded avatar wins. A null or blank one keeps the account's
                // existing picture.
                val headPicture = if (avatar != null && !avatar.isBlank()) avatar else info.headPicture

                // Returns a copy marking the profile as completed and no longer needing
                // completion, leaving the received object unchanged.
                return info.copy(
                    sex = gender,
                    birthday = birthday,
                    headPicture = headPicture,
                    profileCompleted = 1,
                    needCompleteProfile = 0,
                )
            }

            28 -> {
                val picker = target as LocalMusicPickerDialogFragment
                val count = p1 as Int

                (picker.requireBinding() as RoomDialogLocalMusicPickerBinding).done.text =
                    if (count == 0) picker.getString(R.string.add) else picker.getString(R.string.add) + "(" + count + ")"

                val selectAll = (picker.requireBinding() as RoomDialogLocalMusicPickerBinding).all
                val adapter = picker.adapter
                val selectable = ArrayList<LocalMusic>()
                for (music in adapter.data) {
                    // Music whose id is already added cannot be selected.
                    if (!adapter.addedIds.contains((music as LocalMusic).id)) {
                        selectable.add(music)
                    }
                }
                // Checked only when something is selectable and the selected count equals it. For
                // example, 5 songs with 2 already added leave 3 selectable, so 3 selected checks
                // the box. Sizes are compared, not the ids themselves.
                selectAll.isChecked = !(selectable.isEmpty() || adapter.selectedIds.size != selectable.size)

                return Unit
            }

            else -> {
                val activity = target as MallMainActivity
                val index = p1 as Int

                // Moves the pager only when the index differs, and then without animation.
                if ((activity.binding as MallMainBinding).vpMain.currentItem != index) {
                    (activity.binding as MallMainBinding).vpMain.setCurrentItem(index, false)
                }
                return Unit
            }
        }
    }
}
