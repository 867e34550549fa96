/*
 * Applies ranking-screen values from a flow to a RankingRechargeListFragment, working either as a
 * state renderer or as an effect handler depending on mode. With mode 0, each value is a
 * RankUiState: the collector toggles the loading dialog, syncs cached pending flags and list
 * content on the fragment, rebuilds the three podium slots from the local config or the loaded
 * response, and then updates the friend dialogs. With any other mode, each value is a RankUiEffect
 * that is turned into a dialog, a dismissal or a toast. Equality and hashing go through
 * functionDelegate, so collectors built for the same fragment and mode compare equal.
 */
package unnamed

import android.view.View
import kotlin.jvm.internal.AdaptedFunctionReference
import live.vopa.core.ui.image.ImageLoader
import live.vopa.index.R
import live.vopa.index.rank.bean.RankingUserItem
import live.vopa.index.rank.fragment.RankingActionClickListener
import live.vopa.index.rank.fragment.RankingRechargeListFragment
import live.vopa.index.rank.fragment.RankingSelectClickListener

/**
 * Choosing mode when the collector is built fixes how emit casts and handles every value: 0 means
 * RankUiState, and anything else means RankUiEffect. A value of the wrong type fails the cast.
 */
class RankingCollector(
    @JvmField val fragment: RankingRechargeListFragment,
    @JvmField val mode: Int
) : ValueEmitter<Any?>, FunctionDelegateProvider
{
    // For states, the steps run in a fixed order: loading dialog, pending flags, content binding,
    // header, podium slots, then dialogs. Several steps compare against values cached on the
    // fragment, so the views change only when the state really changes.
    override suspend fun emit(value: Any?) { when (mode) { 0 -> { val state = value as RankUiState
        val rankState = state.friendState
        val dialog = fragment.loadingDialog
        // The dialog is created once, on the first loading state, and kept on the fragment for
        // reuse. On a non-loading state it is dismissed only if it was ever created.
        if (state.loading) {
            if (dialog == null) {
                fragment.loadingDialog = LoadingDialog(fragment.requireContext())
            }
            fragment.loadingDialog?.show()
        } else if (dialog != null) {
            dialog.dismiss()
        }
        // pendingFriendFlag holds the last applied value, so the friend tip shows only on a change
        // from false to true, not on every emission while the flag stays true.
        if (fragment.pendingFriendFlag != state.friendPending) {
            fragment.pendingFriendFlag = state.friendPending
            if (state.friendPending) {
                fragment.binding<RankingBinding>().stateLayout.showFriendTip()
            }
        }
        // The layout is touched only when either flag changes. With refreshPending true, nothing
        // is done. With refreshPending false and displayPending true, it is expanded and made
        // refreshable. With both false, it collapses.
        if (fragment.pendingRefreshFlag != state.refreshPending || fragment.pendingDisplayFlag != state.displayPending) {
            fragment.pendingRefreshFlag = state.refreshPending
            fragment.pendingDisplayFlag = state.displayPending
            if (!state.refreshPending) {
                if (state.displayPending) {
                    fragment.binding<RankingBinding>().refreshLayout.setExpanded(true)
                    fragment.binding<RankingBinding>().refreshLayout.setRefreshable(true)
                } else {
                    fragment.binding<RankingBinding>().refreshLayout.collapse()
                }
            }
        }
        // friendSearchHelper caches the last group, so the list content is rebound only when the
        // group differs by equals. Empty clears the content with a null response and hides it,
        // Loaded binds and shows its response, and Idle and Local leave the content as it was.
        if (fragment.friendSearchHelper != rankState) {
            fragment.friendSearchHelper = rankState
            when (rankState) {
                RankUiStateGroup.Idle -> {
                }

                RankUiStateGroup.Empty -> {
                    fragment.bindResponse(response = null)
                    fragment.binding<RankingBinding>().stateLayout.hideContent()
                }

                is RankUiStateGroup.Local -> {
                }

                is RankUiStateGroup.Loaded -> {
                    fragment.bindResponse(rankState.response)
                    fragment.binding<RankingBinding>().stateLayout.showContent()
                }
            }
        }
        // Header state is applied on every emission, whatever changed.
        fragment.applyHeaderState(state)
        val displayFriendController = fragment.displayFriendController
        val binding = (displayFriendController.binding as RankCardBinding)
        // Podium slots: a clickable layout, a name and an avatar for ranks 1 to 3
        val thirdName = binding.rankThirdFriendName
        val thirdAvatar = binding.rankThirdFriendAvatar
        val thirdLayout = binding.rankThirdFriendLayout
        val secondName = binding.rankSecondFriendName
        val secondAvatar = binding.rankSecondFriendAvatar
        val secondLayout = binding.rankSecondFriendLayout
        val firstName = binding.rankFirstFriendName
        val firstAvatar = binding.rankFirstFriendAvatar
        val firstLayout = binding.rankFirstFriendLayout
        val root = binding.root
        val config = state.config
        // This runs on every emission before the slot branches. Those branches only ever set a
        // slot to VISIBLE, never back.
        displayFriendController.hideViews()
        when (rankState) {
            RankUiStateGroup.Idle -> {
            }

            RankUiStateGroup.Empty -> {
            }

            is RankUiStateGroup.Local -> {
                if (config != null) {
                    // Only a config with eligible equal to 1 produces a slot in the Local state. A
                    // null config, or any other eligible value, leaves all three slots as
                    // hideViews left them.
                    val specialConfig = config.takeIf { it.eligible == 1 }
                    if (specialConfig != null) {
                        val resolvedRank = displayFriendController.resolveRank(
                            specialConfig
                        )
                        // The resolved rank is stored as fallbackRank, so a later Loaded pass can
                        // use it as resultRank. A rank outside 1 to 3 is still stored but fills no
                        // slot here.
                        if (resolvedRank != null) {
                            displayFriendController.fallbackRank = resolvedRank
                            // Decides for the chosen slot between the change-friend label with the
                            // friend's avatar, and the add-friend label with the empty
                            // placeholder.
                            val switchConfig = DisplayFriendController.isDisplayable(specialConfig)
                            if (resolvedRank == 1L) {
                                firstLayout.visibility = View.VISIBLE
                                firstLayout.isEnabled = true
                                // In the Local state, each of the three slots gets the same action
                                // listener with argument 1; only the slot chosen by resolvedRank
                                // differs.
                                firstLayout.setOnClickListener(
                                    RankingActionClickListener(
                                        displayFriendController,
                                        1
                                    )
                                )
                                bindText(
                                    firstName, if (switchConfig) {
                                        root.context.getString(R.string.rank_change_friend)
                                    } else {
                                        root.context.getString(R.string.rank_add_friend)
                                    }
                                )
                                if (switchConfig) {
                                    ImageLoader.loadImageWithDefaults(
                                        firstAvatar,
                                        specialConfig.displayFriend?.friendAvatar,
                                        6
                                    )
                                } else {
                                    firstAvatar.setImageResource(R.drawable.rank_empty_add)
                                }
                            } else if (resolvedRank == 2L) {
                                secondLayout.visibility = View.VISIBLE
                                secondLayout.isEnabled = true
                                secondLayout.setOnClickListener(
                                    RankingActionClickListener(
                                        displayFriendController,
                                        1
                                    )
                                )
                                bindText(
                                    secondName, if (switchConfig) {
                                        root.context.getString(R.string.rank_change_friend)
                                    } else {
                                        root.context.getString(R.string.rank_add_friend)
                                    }
                                )
                                if (switchConfig) {
                                    ImageLoader.loadImageWithDefaults(
                                        secondAvatar,
                                        specialConfig.displayFriend?.friendAvatar,
                                        6
                                    )
                                } else {
                                    secondAvatar.setImageResource(R.drawable.rank_empty_add)
                                }
                            } else if (resolvedRank == 3L) {
                                thirdLayout.visibility = View.VISIBLE
                                thirdLayout.isEnabled = true
                                thirdLayout.setOnClickListener(
                                    RankingActionClickListener(
                                        displayFriendController,
                                        1
                                    )
                                )
                                bindText(
                                    thirdName, if (switchConfig) {
                                        root.context.getString(R.string.rank_change_friend)
                                    } else {
                                        root.context.getString(R.string.rank_add_friend)
                                    }
                                )
                                if (switchConfig) {
                                    ImageLoader.loadImageWithDefaults(
                                        thirdAvatar,
                                        specialConfig.displayFriend?.friendAvatar,
                                        6
                                    )
                                } else {
                                    thirdAvatar.setImageResource(R.drawable.rank_empty_add)
                                }
                            }
                        }
                    }
                }
            }

            is RankUiStateGroup.Loaded -> {
                val response = rankState.response
                // Prefer the best list; otherwise the first three entries of the full list
                val bestCards: List<RankingUserItem> = if (response != null) {
                    // Example: with bestList empty and list holding five users, the first three
                    // users are used. With bestList null and list null, no slot is filled.
                    response.bestList?.takeIf { list ->
                        list.isNotEmpty()
                    } ?: (response.list ?: emptyList()).take(3)
                } else {
                    emptyList()
                }
                for ((index, item) in bestCards.withIndex()) {
                    val i = index + 1
                    // The slot number is the item's own rank when it is in 1 to 3, otherwise its
                    // position. An item with rank 7 at index 0 goes to slot 1, and an item with a
                    // null rank at index 2 goes to slot 3. When two items map to the same slot,
                    // the later one rebinds it.
                    val rank = item.rank?.takeIf { it in 1L..3L }
                    val outer = rank ?: i.toLong()
                    // A missing or non-numeric session id gives null, so isSelf is false for every
                    // item and nothing can be picked.
                    val itemLong = AuthSession.getUserIdString()?.toLongOrNull()
                    val isSelf = itemLong != null && item.userID == itemLong
                    // The current user can pick a friend for a slot when either the config rank or
                    // the fallback rank from an earlier Local pass matches that slot. Example:
                    // config.rank 4 is discarded, and fallbackRank 2 still lets slot 2 be picked.
                    val cardRank = config?.rank?.takeIf { it in 1..3 }?.toLong()
                    val resultRank = displayFriendController.fallbackRank?.takeIf { it in 1L..3L }
                    // The current user may pick a display friend for this slot
                    val canPick = isSelf && config != null && config.eligible == 1 &&
                        (cardRank == outer || resultRank == outer)
                    // The config's display friend applies only to the current user's own entry,
                    // and only when isFriendComplete accepts it.
                    val configFriend = if (isSelf) {
                        config?.displayFriend?.takeIf { pick ->
                            DisplayFriendController.isFriendComplete(pick)
                        }
                    } else null
                    // An item's friend counts if it is marked configured, has an id, or has a
                    // non-blank picture or nickname. Otherwise it is treated as absent.
                    val itemFriend = item.displayFriend?.takeIf { friend ->
                        friend.configured == 1L || friend.friendID != null || (!friend.friendHeadPicture.isNullOrBlank() ||
                            !friend.friendNickname.isNullOrBlank())
                    }
                    val hasFriend = configFriend != null || itemFriend != null ||
                        (canPick && config != null && DisplayFriendController.isDisplayable(config))
                    // An entry that has no friend and cannot be picked by the current user binds
                    // nothing, and its slot keeps whatever state it had before.
                    if (hasFriend || canPick) {
                        // Values from the config friend take precedence over the item's friend.
                        // The numeric item id is turned into a string, so both sources give the
                        // same type.
                        val friendId = configFriend?.friendId ?: itemFriend?.friendID?.toString()
                        val friendAvatar = configFriend?.friendAvatar ?: itemFriend?.friendHeadPicture
                        // The order matters: the pick labels override any friend nickname whenever
                        // the current user can pick, and a friend's nickname shows only for slots
                        // the user cannot change.
                        val title = when {
                            canPick && hasFriend -> {
                                root.context.getString(R.string.rank_change_friend)
                            }

                            canPick -> {
                                root.context.getString(R.string.rank_add_friend)
                            }

                            configFriend != null -> {
                                configFriend.nickname
                            }

                            itemFriend != null -> {
                                itemFriend.friendNickname
                            }

                            else -> {
                                root.context.getString(R.string.rank_view_friend)
                            }
                        }
                        if (outer == 1L) {
                            firstLayout.visibility = View.VISIBLE
                            // A slot is clickable only if the user can pick or a friend id exists.
                            // A slot showing a friend with only a picture and no id stays visible
                            // but disabled.
                            firstLayout.isEnabled =
                                canPick || !friendId.isNullOrBlank()
                            // The listener gets the friend id and the pick flag, so one listener
                            // type serves both viewing a friend and choosing one.
                            firstLayout.setOnClickListener(
                                RankingSelectClickListener(
                                    1,
                                    displayFriendController,
                                    friendId,
                                    canPick
                                )
                            )
                            bindText(firstName, title)
                            // hasFriend is false only when canPick alone opened this branch, and
                            // then the empty placeholder invites adding a friend.
                            if (hasFriend) {
                                ImageLoader.loadImageWithDefaults(firstAvatar, friendAvatar, 6)
                            } else {
                                firstAvatar.setImageResource(R.drawable.rank_empty_add)
                            }
                        } else if (outer == 2L) {
                            secondLayout.visibility = View.VISIBLE
                            secondLayout.isEnabled =
                                canPick || !friendId.isNullOrBlank()
                            secondLayout.setOnClickListener(
                                RankingSelectClickListener(
                                    1,
                                    displayFriendController,
                                    friendId,
                                    canPick
                                )
                            )
                            bindText(secondName, title)
                            if (hasFriend) {
                                ImageLoader.loadImageWithDefaults(secondAvatar, friendAvatar, 6)
                            } else {
                                secondAvatar.setImageResource(R.drawable.rank_empty_add)
                            }
                        } else if (outer == 3L) {
                            thirdLayout.visibility = View.VISIBLE
                            thirdLayout.isEnabled =
                                canPick || !friendId.isNullOrBlank()
                            thirdLayout.setOnClickListener(
                                RankingSelectClickListener(
                                    1,
                                    displayFriendController,
                                    friendId,
                                    canPick
                                )
                            )
                            bindText(thirdName, title)
                            if (hasFriend) {
                                ImageLoader.loadImageWithDefaults(thirdAvatar, friendAvatar, 6)
                            } else {
                                thirdAvatar.setImageResource(R.drawable.rank_empty_add)
                            }
                        }
                    }
                }
            }

            else -> {}
        }
        // The dialogs get the full state after the slots are bound, then the display friend is
        // refreshed, on every emission.
        fragment.displayFriendDialogController.updateFriendDialog(state)
        fragment.refreshDisplayFriend()
    }

        else -> { val effect = value as RankUiEffect
            // Each effect maps to exactly one call. The object effects are matched by equality and
            // the rest by type.
            when (effect) {
            ShowChangeFriendTip -> fragment.displayFriendDialogController.showChangeFriendTip()
            is PaidChangeFriendConfirmEvent -> fragment.displayFriendDialogController.showPayChangeFriendDialog(
                effect.coin
            )
            ShowFriendSearch -> fragment.displayFriendDialogController.showFriendSearchDialog()
            is ShowConfirmFriend -> fragment.displayFriendDialogController.showConfirmFriendDialog(effect.user)
            is ShowToast -> ToastUtils2.show(effect.message)
            // If no friend dialog is found, the safe call skips the dismissal.
            // dismissAllowingStateLoss dismisses the dialog without throwing when the fragment's
            // state has already been saved.
            DismissFriendDialog -> fragment.displayFriendDialogController.findFriendDialog()
                ?.dismissAllowingStateLoss()
            is InvisibleTip -> ToastUtils2.show(
                when {
                    !effect.text.isNullOrBlank() -> effect.text
                    // Non-blank text wins. Otherwise a positive level is formatted into the VIP
                    // tip, so level 3 gives that tip with 3, and level 0 or below with blank text
                    // gives the unavailable tip.
                    effect.level > 0 -> fragment.getString(
                        R.string.rank_invisible_vip_level_tip,
                        effect.level
                    )
                    else -> fragment.getString(R.string.rank_invisible_unavailable_tip)
                }
            )
        }
        }
    }
    }
    // Both modes compare the same way: another emitter that also provides a function delegate is
    // equal when the delegates are equal, so collectors for the same fragment and mode match.
    override fun equals(obj: Any?): Boolean { return when (mode) { 0 -> { if (obj is ValueEmitter<*>
                && obj is FunctionDelegateProvider) { this.functionDelegate ==
                obj.functionDelegate } else { false } }
        else -> { if (obj is ValueEmitter<*> && obj is FunctionDelegateProvider)
        { this.functionDelegate == obj.functionDelegate } else { false } } } } override val
    // A new reference is built on each access, bound to this fragment. It names render for mode 0
    // and handleEffect otherwise, each with its JVM signature, and that is what equality and
    // hashing compare.
    functionDelegate: FunctionDelegate get() { when (mode) { 0 -> { return
            AdaptedFunctionReference( 2, this.fragment, RankingRechargeListFragment::class.java,
                "render", "render(Llive/vopa/index/rank/vm/RankContract\$UiState;)V", 4 ) }
        else -> { return AdaptedFunctionReference( 2, this.fragment, RankingRechargeListFragment::class.java,
            "handleEffect",
            "handleEffect(Llive/vopa/index/rank/vm/RankContract\$UiEffect;)V", 4 ) } } }; override fun
    // Hashes the same delegate that equals compares, which keeps equal collectors at equal hash
    // codes.
    hashCode(): Int { return when (mode) { 0 -> functionDelegate.hashCode() else ->
        functionDelegate.hashCode() } } }
