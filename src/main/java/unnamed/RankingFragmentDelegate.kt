/*
 * Feeds a ranking list fragment either its UI states or its one-off effects, depending on kind: 0
 * renders a RankUiState, and any other value handles a RankUiEffect. Rendering compares against
 * flags cached on the fragment, so the loaded, visibility and group views change only when those
 * values differ from the last emission. It then rebuilds the three-slot display-friend card from
 * scratch and refreshes the friend dialog and entrance. Effects map one to one onto dialogs or
 * toasts. getFunctionDelegate exposes the matching fragment method as a function reference, and
 * equals and hashCode rest on that reference.
 */
package unnamed

import android.view.View
import kotlin.jvm.internal.AdaptedFunctionReference
import live.vopa.core.ui.image.ImageLoader
import live.vopa.index.R
import live.vopa.index.rank.bean.RankingUserItem
import live.vopa.index.rank.fragment.RankingActionClickListener
import live.vopa.index.rank.fragment.RankingListFragment
import live.vopa.index.rank.fragment.RankingSelectClickListener
import live.vopa.index.rank.viewmodel.RankContract

class RankingFragmentDelegate(
    val fragment: RankingListFragment,
    val kind: Int
) : ValueEmitter, FunctionDelegateProvider {

    /**
     * Casts value to the type that matches kind; an emission of the wrong type throws
     * ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val state = value as RankUiState
                val group = state.group
                val loading = state.loading
                val loadingDialog = fragment.loadingDialog
                // The dialog is created lazily on the first loading state and kept on the
                // fragment, so later loading states re-show the same instance.
                if (loading) {
                    if (loadingDialog == null) {
                        val rankingListFragment = fragment
                        rankingListFragment.loadingDialog = LoadingDialog(rankingListFragment.requireContext())
                    }
                    fragment.loadingDialog?.show()
                } else if (loadingDialog != null) {
                    loadingDialog.dismiss()
                }
                val loaded = state.loaded
                val booleanValue = fragment.loadedFlag
                // A null cached flag means no state has been seen yet, so the first emission
                // always records loaded. The loading view is reset only when loaded turns true
                // (for example null to true or false to true), not on true to true.
                if (booleanValue == null || booleanValue != loaded) {
                    fragment.loadedFlag = loaded
                    val booleanValue2 = fragment.loadedFlag
                    if (booleanValue2 != null && booleanValue2) {
                        fragment.binding().loadingView.reset()
                    }
                }
                val visible = state.visible
                val refreshing = state.refreshing
                // Work runs only when either flag changes, and only the not-visible case touches
                // friendView: refreshing shows it in loading mode, and not refreshing hides it. A
                // visible state just records the flags.
                if (fragment.visibleFlag != visible || fragment.refreshFlag != refreshing) {
                    fragment.visibleFlag = visible
                    fragment.refreshFlag = refreshing
                    if (!visible) {
                        if (refreshing) {
                            fragment.binding().friendView.setLoading(true)
                            fragment.binding().friendView.setVisible(true)
                        } else {
                            fragment.binding().friendView.hide()
                        }
                    }
                }
                // Group content is rebound only when the group differs from the last one; an idle
                // group is recorded but leaves whatever is already shown.
                if (fragment.friendState != group) {
                    fragment.friendState = group
                    if (group != RankStateIdle) {
                        if (group == RankStateEmpty) {
                            // Empty clears the list in the form the current category uses, room
                            // ranking or plain ranking, before the empty view is shown.
                            if (fragment.rankCategory == RankContract.RankCategory.ROOM) {
                                fragment.bindRoomRanking(null, null, null)
                            } else {
                                fragment.showRankingResponse(null)
                            }
                            fragment.binding().loadingView.showEmpty()
                        } else if (group is RankStateRanking) {
                            fragment.showRankingResponse(group.response)
                            fragment.binding().loadingView.showContent()
                        } else if (group is RankStateRoom) {
                            val roomRank = group.roomRank
                            // dateType picks the period: 1 is today, 2 is this week, and any other
                            // value is this month. For example, dateType 2 binds this_week.data
                            // and this_week.me. A null roomRank yields nulls for both.
                            val pair = when (fragment.dateType) {
                                1 -> Pair(roomRank?.today?.data, roomRank?.today?.me)
                                2 -> Pair(roomRank?.this_week?.data, roomRank?.this_week?.me)
                                else -> Pair(roomRank?.this_month?.data, roomRank?.this_month?.me)
                            }
                            val list = pair.component1()
                            val myRank = pair.component2()
                            val myRanks = listOf(
                                roomRank?.today?.me,
                                roomRank?.this_week?.me,
                                roomRank?.this_month?.me
                            )
                            // The header item ignores dateType: it is the first of today's, this
                            // week's and this month's own entries that is non-null and has room
                            // info, or null if none qualifies.
                            val roomHeaderItem = myRanks.firstOrNull { roomHeaderItem -> roomHeaderItem != null && RankingListFragment.hasRoomInfo(roomHeaderItem) }
                            fragment.bindRoomRanking(list, myRank, roomHeaderItem)
                            fragment.binding().loadingView.showContent()
                        } else {
                            // An unhandled group subtype throws instead of being skipped.
                            throw NoWhenBranchMatchedException()
                        }
                    }
                }
                fragment.applyHeaderState(state)
                val controller = fragment.displayFriendController
                val cardBinding = controller.binding
                val tertiaryText = cardBinding.tertiaryText
                val rightThumbnail = cardBinding.rightThumbnail
                val rightFrame = cardBinding.rightFrame
                val secondaryText = cardBinding.secondaryText
                val centerThumbnail = cardBinding.centerThumbnail
                val centerFrame = cardBinding.centerFrame
                val primaryText = cardBinding.primaryText
                val leftThumbnail = cardBinding.leftThumbnail
                val leftFrame = cardBinding.leftFrame
                val cardRoot = cardBinding.cardRoot
                val displayFriendConfig = state.displayFriendConfig
                // All action views are hidden first, so a slot stays hidden unless one of the
                // branches below shows it for this emission.
                controller.hideActionViews()
                if (group is RankStateRanking) {
                    // Stays empty when the ranking response is null, which leaves every slot
                    // hidden.
                    var list4: List<RankingUserItem> = emptyList()
                    val response = group.response
                    if (response != null) {
                        val list5 = response.topList
                        // Without a top list, the first three entries of the full list are used.
                        list4 = if (list5 != null && list5.isNotEmpty()) {
                            list5
                        } else {
                            (response.lists ?: emptyList()).take(3)
                        }
                    }
                    // Slots are picked by renderRank: 1 is left, 2 is center and 3 is right. For
                    // example, ranks [5, null, 2] render as 1, 2, 2, so the third item overwrites
                    // the center slot. An item with no valid rank at index 3 or beyond gets no
                    // slot.
                    list4.forEachIndexed { index, rankingUserItem ->
                        // A rank outside 1..3 falls back to the position in the list.
                        val renderRank = rankingUserItem.rank?.takeIf { it in 1L..3L } ?: (index + 1).toLong()
                        // If the session id doesn't parse to a Long, no item counts as the current
                        // user.
                        val parseLongOrNull = NumberParser.parseLongOrNull(AuthSession.getUserIdString())
                        val isCurrentUser = parseLongOrNull != null && rankingUserItem.userID == parseLongOrNull
                        // Restore mode applies only to the current user with an eligible config
                        // (eligible == 1) whose configured rank, or the rank cached from a room
                        // state, lies in 1..3 and equals this slot's rank. For example, config
                        // rank 0 with cachedRank 2 still matches slot 2.
                        val shouldRestoreRank = isCurrentUser && displayFriendConfig != null && displayFriendConfig.eligible == 1 &&
                                (displayFriendConfig.rank.takeIf { it in 1..3 }?.toLong() == renderRank ||
                                        controller.cachedRank?.takeIf { it in 1L..3L } == renderRank)
                        // The server's friend is used only for the current user, and only when it
                        // has friend info. The item's own friend counts when configured == 1 or it
                        // has a friend id, a non-blank avatar or a non-blank nickname.
                        val serverDisplayFriend = if (isCurrentUser && displayFriendConfig != null) displayFriendConfig.displayFriend else null
                        val displayFriend = serverDisplayFriend?.takeIf { DisplayFriendActionController.hasFriendInfo(it) }
                        val displayFriend2 = rankingUserItem.displayFriend?.takeIf { friend ->
                            friend.configured == 1L || friend.friendID != null ||
                                    friend.friendHeadPicture?.let { !StringUtils.isBlank(it) } == true ||
                                    friend.friendNickname?.let { !StringUtils.isBlank(it) } == true
                        }
                        // A slot is filled when either friend source is present or in restore
                        // mode; in restore mode, a displayable config also counts as having a
                        // friend.
                        val hasDisplayFriend = displayFriend != null || displayFriend2 != null ||
                                (shouldRestoreRank && displayFriendConfig != null && DisplayFriendActionController.isDisplayable(displayFriendConfig))
                        if (hasDisplayFriend || shouldRestoreRank) {
                            // The server friend takes precedence over the item's friend field by
                            // field, so a server friend with no id still falls back to the item's
                            // friend id.
                            val jId = displayFriend?.friendId ?: displayFriend2?.friendID?.toString()
                            val friendAvatar = displayFriend?.friendAvatar ?: displayFriend2?.friendHeadPicture
                            // Text priority: restore mode with a friend shows change-friend,
                            // restore mode without one shows add-friend, and otherwise the server
                            // friend's nickname is used, then the item friend's nickname.
                            val actionText: String? = if (shouldRestoreRank && hasDisplayFriend) {
                                cardRoot.context.getString(
                                    R.string.rank_change_friend
                                )
                            } else if (shouldRestoreRank) {
                                cardRoot.context.getString(
                                    R.string.rank_add_friend
                                )
                            } else if (displayFriend != null) {
                                displayFriend.nickname
                            } else if (displayFriend2 != null) {
                                displayFriend2.friendNickname
                            } else {
                                cardRoot.context.getString(
                                    R.string.rank_view_friend
                                )
                            }
                            // The frame is disabled when there is nothing to act on (a blank or
                            // missing friend id outside restore mode), though the listener is
                            // still attached.
                            val hasClickableTarget = shouldRestoreRank || jId != null && !StringUtils.isBlank(jId)
                            if (renderRank == 1L) {
                                leftFrame.visibility = View.VISIBLE
                                leftFrame.isEnabled = hasClickableTarget
                                leftFrame.setOnClickListener(RankingSelectClickListener(0, controller, jId, shouldRestoreRank))
                                TextBinder.setText(primaryText, actionText)
                                // Without a friend, the slot shows the add placeholder instead of
                                // an avatar.
                                if (hasDisplayFriend) {
                                    ImageLoader.loadImageWithDefaults(leftThumbnail, friendAvatar, 6)
                                } else {
                                    leftThumbnail.setImageResource(live.vopa.index.R.drawable.rank_empty_add)
                                }
                            } else if (renderRank == 2L) {
                                centerFrame.visibility = View.VISIBLE
                                centerFrame.isEnabled = hasClickableTarget
                                centerFrame.setOnClickListener(RankingSelectClickListener(0, controller, jId, shouldRestoreRank))
                                TextBinder.setText(secondaryText, actionText)
                                if (hasDisplayFriend) {
                                    ImageLoader.loadImageWithDefaults(centerThumbnail, friendAvatar, 6)
                                } else {
                                    centerThumbnail.setImageResource(live.vopa.index.R.drawable.rank_empty_add)
                                }
                            } else if (renderRank == 3L) {
                                rightFrame.visibility = View.VISIBLE
                                rightFrame.isEnabled = hasClickableTarget
                                rightFrame.setOnClickListener(RankingSelectClickListener(0, controller, jId, shouldRestoreRank))
                                TextBinder.setText(tertiaryText, actionText)
                                if (hasDisplayFriend) {
                                    ImageLoader.loadImageWithDefaults(rightThumbnail, friendAvatar, 6)
                                } else {
                                    rightThumbnail.setImageResource(live.vopa.index.R.drawable.rank_empty_add)
                                }
                            }
                        }
                    }
                } else if (group is RankStateRoom && displayFriendConfig != null) {
                    // Room states fill a slot only for an eligible config whose rank the
                    // controller can resolve. That rank is cached so that a later ranking state
                    // can match it in restore mode.
                    val eligibleConfig = displayFriendConfig.takeIf { it.eligible == 1 }
                    if (eligibleConfig != null) {
                        val rank = controller.resolveRank(eligibleConfig)
                        if (rank != null) {
                            val longValue: Long = rank
                            controller.cachedRank = rank
                            val isLocalDisplayable = DisplayFriendActionController.isDisplayable(eligibleConfig)
                            // When the config is displayable, the slot offers change-friend and
                            // loads the config friend's avatar; otherwise it offers add-friend
                            // with the placeholder image.
                            val actionText = cardRoot.context.getString(if (isLocalDisplayable) R.string.rank_change_friend else R.string.rank_add_friend)
                            if (longValue == 1L) {
                                leftFrame.visibility = View.VISIBLE
                                // Unlike the ranking branch, room slots are always enabled.
                                leftFrame.isEnabled = true
                                leftFrame.setOnClickListener(RankingActionClickListener(controller, 0))
                                TextBinder.setText(primaryText, actionText)
                                if (isLocalDisplayable) {
                                    ImageLoader.loadImageWithDefaults(leftThumbnail, eligibleConfig.displayFriend?.friendAvatar, 6)
                                } else {
                                    leftThumbnail.setImageResource(live.vopa.index.R.drawable.rank_empty_add)
                                }
                            } else if (longValue == 2L) {
                                centerFrame.visibility = View.VISIBLE
                                centerFrame.isEnabled = true
                                centerFrame.setOnClickListener(RankingActionClickListener(controller, 0))
                                TextBinder.setText(secondaryText, actionText)
                                if (isLocalDisplayable) {
                                    ImageLoader.loadImageWithDefaults(centerThumbnail, eligibleConfig.displayFriend?.friendAvatar, 6)
                                } else {
                                    centerThumbnail.setImageResource(live.vopa.index.R.drawable.rank_empty_add)
                                }
                            } else if (longValue == 3L) {
                                rightFrame.visibility = View.VISIBLE
                                rightFrame.isEnabled = true
                                rightFrame.setOnClickListener(RankingActionClickListener(controller, 0))
                                TextBinder.setText(tertiaryText, actionText)
                                if (isLocalDisplayable) {
                                    ImageLoader.loadImageWithDefaults(rightThumbnail, eligibleConfig.displayFriend?.friendAvatar, 6)
                                } else {
                                    rightThumbnail.setImageResource(live.vopa.index.R.drawable.rank_empty_add)
                                }
                            }
                        }
                    }
                }
                // Runs after the card is rebuilt on every state, whether or not anything above
                // changed.
                fragment.displayFriendDialogController.updateFriendDialog(state)
                fragment.updateDisplayFriendEntrance()
                return
            }
            else -> {
                val effect = value as RankUiEffect
                // Singleton effects are matched by equality and data-carrying ones by type;
                // anything else throws.
                if (effect == ChangeFriendTipEffect) {
                    fragment.displayFriendDialogController.showChangeFriendTip()
                } else if (effect is PaidChangeFriendConfirmEvent) {
                    fragment.displayFriendDialogController.showPayChangeFriendDialog(effect.coin)
                } else if (effect == FriendSearchEffect) {
                    fragment.displayFriendDialogController.showFriendSearchDialog()
                } else if (effect is ConfirmFriendEffect) {
                    fragment.displayFriendDialogController.showConfirmFriendDialog(effect.user)
                } else if (effect is ToastEffect) {
                    ToastUtils2.show(effect.message)
                } else if (effect == DismissDialogEffect) {
                    // Dismisses the friend dialog only if one is found; dismissAllowingStateLoss
                    // does not fail when the fragment state is already saved.
                    fragment.displayFriendDialogController.findFriendDialog()?.dismissAllowingStateLoss()
                } else if (effect is InvisibleTipEffect) {
                    ToastUtils2.show(
                        effect.text?.takeIf { !StringUtils.isBlank(it) } ?: if (effect.vipLevel <= 0) {
                            fragment.getString(R.string.rank_invisible_unavailable_tip)
                        } else {
                            fragment.getString(R.string.rank_invisible_vip_level_tip, effect.vipLevel)
                        }
                    )
                } else {
                    throw NoWhenBranchMatchedException()
                }
                return
            }
        }
    }

    /**
     * Kind 0 refers to the fragment's render method and any other kind to handleEffect, matching
     * the split in emit.
     */
    override fun getFunctionDelegate(): FunctionDelegate = when (kind) {
        0 -> AdaptedFunctionReference(
            2, fragment, RankingListFragment::class.java, "render",
            "render(Llive/vopa/index/rank/vm/RankContract\$UiState;)V", 4
        )
        else -> AdaptedFunctionReference(
            2, fragment, RankingListFragment::class.java, "handleEffect",
            "handleEffect(Llive/vopa/index/rank/vm/RankContract\$UiEffect;)V", 4
        )
    }

    /**
     * Equality requires the other object to implement both interfaces and to expose an equal
     * function reference, so delegates for the same fragment and kind compare equal and share a
     * hash code.
     */
    override fun equals(other: Any?): Boolean = other is ValueEmitter &&
            other is FunctionDelegateProvider &&
            getFunctionDelegate() == (other as FunctionDelegateProvider).getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
