/*
 * Connects the gift dialog's flows to its views. Branch 0 renders each UiState3 snapshot, and any
 * other branch acts on each Invitation2 effect. renderState refreshes the header fields on every
 * snapshot. It then compares the snapshot with the previous one kept in fragment.lastState and
 * skips the rest when only header fields changed. Otherwise it updates the category pages, the
 * top-sender avatar, the seat list (CP candidates or room seats), the bottom layouts, tips, the
 * upgrade list, the number popup and select-all styling. Keys stored on the fragment (gifts,
 * lastRoomId, pendingGiftPair, selectedGiftId) let later snapshots skip adapter resets when
 * nothing relevant changed, and equality is delegated to a per-branch function delegate.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import unnamed.ARouter
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlinx.coroutines.flow.FlowCollector
import live.vopa.base.R as BaseR
import live.vopa.base.bean.RoomUpWheatSeatBean
import live.vopa.base.bean.RoomUpWheatSeatUserBean
import live.vopa.base.manager.RoomManager
import live.vopa.biz.cp.gift.CpGiftBlockReason
import live.vopa.core.ui.image.ImageLoader
import live.vopa.core.ui.state.LoadStatus
import live.vopa.room.R
import live.vopa.room.gift.RoomGiveGiftDialogFragment
import live.vopa.room.gift.tab.GiftTabSubmissionCommand

/**
 * The branch decides the cast in emit: 0 expects UiState3 and anything else expects Invitation2,
 * so an instance collecting the other flow's values fails with ClassCastException.
 */
class GiveGiftFunctionAdapter(
    private val fragment: RoomGiveGiftDialogFragment,
    private val branch: Int,
) : FlowCollector<Any?>, FunctionDelegateProvider {
    override suspend fun emit(value: Any?) {
        val fragment = fragment
        when (branch) {
            0 -> renderState(value as UiState3, fragment)
            else -> handleEffect(value as Invitation2, fragment)
        }
    }

    /**
     * The header block above the lastState check must stay first, so balance, backpack value and
     * the send button stay current even when the early return fires.
     */
    private fun renderState(state: UiState3, fragment: RoomGiveGiftDialogFragment) {
            val cp = state.cpRoomState
            val cpLoad = state.cpStatus
            val cpUnknown = state.cpSendUnknown
            val submitting = state.submitting
            val action = state.currentCategoryId
            val binding = fragment.binding
            val diamond = state.balance
            val backpack = state.backpackValue
            binding.balanceText.text = diamond
            binding.backpackValueText.text = backpack
            binding.llSelectCount.isVisible = state.showSelectCount
            // Send is disabled while submitting, and also when a CP gift is selected and its last
            // send result is unknown; for example submitting=false, hasCpGift true and
            // cpSendUnknown true gives a disabled button drawn at alpha 0.55.
            binding.tvGive.isEnabled = !submitting && (!state.hasCpGift() || !cpUnknown)
            binding.tvGive.alpha = if (binding.tvGive.isEnabled) 1f else 0.55f
            // The description is cleared when not submitting so accessibility falls back to the
            // button's own text.
            binding.tvGive.contentDescription = if (submitting) {
                binding.root.context.getString(R.string.room_gift_submitting)
            } else {
                null
            }
            val old = fragment.lastState
            // The new state is stored before the comparison, so the next emission compares against
            // this one even when this render returns early.
            fragment.lastState = state
            // Only the header fields changed: the rest of the panel is already up to date
            if (old != null && old.copy(state.component1(), diamond, backpack, submitting = submitting) == state) return
            val categoryAdapter = fragment.categoryAdapter
            val categories = state.categories as List<live.vopa.base.bean.GiftCategoryItem>
            val position = state.selectedCategoryPosition
            val ids = categories.map { it.id }
            // Pages are rebuilt only when the list of category ids differs, and a new
            // MallFragmentAdapter replaces every page; a change that keeps the same ids reuses the
            // existing pages.
            if (fragment.gifts != ids) {
                fragment.gifts = ids
                categoryAdapter.setNewInstance(categories.toMutableList())
                binding.vpGift.offscreenPageLimit = 1
                binding.vpGift.adapter = MallFragmentAdapter(ArrayList(categories), fragment, fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle)
            }
            categoryAdapter.selectedPosition = position
            // This runs on every render that is not skipped, so the category highlight follows
            // selectedCategoryPosition.
            categoryAdapter.notifyDataSetChanged()
            // setCurrentItem is skipped when the position is past the page count (position 3 with
            // two pages) or already current, which avoids out-of-range or repeated smooth scrolls.
            if (binding.vpGift.adapter != null && binding.vpGift.adapter!!.itemCount > position && binding.vpGift.currentItem != position) {
                binding.vpGift.setCurrentItem(position, true)
            }
            // The customized-gift area appears only for category id 30 and only outside the
            // "private_chat" scene.
            val customShow = !fragment.scene.equals("private_chat") && action == 30
            binding.clCustomizedGift.isVisible = customShow
            // The top sender is ignored whenever the customized area is hidden, which takes the
            // clearing path below.
            val sender = state.customGiftTopSender?.takeIf { customShow }
            binding.flCustomizedTopSender.isInvisible = sender == null
            if (sender == null) {
                // A non-null lastRoomId means an avatar was shown; the Glide request and drawable
                // are cleared once and the key is nulled, so later renders skip the work.
                if (fragment.lastRoomId != null) {
                    Glide.with(binding.ivCustomizedTopSenderAvatar).clear(binding.ivCustomizedTopSenderAvatar)
                    binding.ivCustomizedTopSenderAvatar.setImageDrawable(null)
                    fragment.lastRoomId = null
                }
                binding.flCustomizedTopSender.contentDescription = null
            } else {
                val url = sender.avatarUrl
                binding.flCustomizedTopSender.contentDescription = fragment.getString(R.string.room_customized_top_sender_avatar_description, sender.nickname)
                // The key joins sender id and url, so id 7 with a null url gives "7|"; the image
                // is reloaded only when this key changes, and a blank url shows the launcher icon
                // instead.
                if (!fragment.lastRoomId.equals("${sender.id}|${url ?: ""}")) {
                    fragment.lastRoomId = "${sender.id}|${url ?: ""}"
                    if (url.isNullOrBlank()) {
                        Glide.with(binding.ivCustomizedTopSenderAvatar).clear(binding.ivCustomizedTopSenderAvatar)
                        binding.ivCustomizedTopSenderAvatar.setImageResource(BaseR.mipmap.ic_launcher_round)
                    } else {
                        ImageLoader.loadImageWithPlaceholder(binding.ivCustomizedTopSenderAvatar, url, 4)
                    }
                }
            }
            val adapterPit = fragment.giftPitAdapter
            // CP gifts use the CP candidates as the seat list, except in private chat.
            if (state.hasCpGift() && !fragment.scene.equals("private_chat")) {
                val cpRecipientId = state.cpRecipientId
                val cpCandidates = cp?.candidates.orEmpty()
                // The pair of candidate list and chosen recipient decides whether the seat list is
                // reset, so unrelated state updates keep the user's CP selection.
                val cpSeatKey = cpCandidates to cpRecipientId
                // Clearing the room-seat identity key makes the identity check below mismatch once
                // CP mode ends, forcing a room seat rebuild.
                fragment.selectedGiftId = null
                val cpSeats = cpCandidates.map {
                    RoomUpWheatSeatBean(user_id = it.id.toString(), user = RoomUpWheatSeatUserBean(nickname = it.nickname, avatar = it.avatarUrl))
                }
                val cpSeatChanged = !adapterPit.cpMode || fragment.pendingGiftPair != cpSeatKey
                if (cpSeatChanged) {
                    fragment.pendingGiftPair = cpSeatKey
                    adapterPit.cpMode = true
                    adapterPit.selectedUserIds.clear()
                    // The recipient id is passed through toLong and back to a string so that it
                    // matches the user_id strings built from candidate ids above.
                    cpRecipientId?.let { adapterPit.selectedUserIds.add(it.toLong().toString()) }
                    adapterPit.setNewInstance(ArrayList(cpSeats))
                }
                binding.flSelectAll.isVisible = false
                binding.rvPit.isVisible = cpSeats.isNotEmpty()
                // The hint text follows a priority order: unknown send result, then load error,
                // then loading, then no candidates.
                binding.pitHintText.isVisible = cpSeats.isEmpty() || cpLoad == LoadStatus.ERROR || cpUnknown
                binding.pitHintText.setText(
                    when {
                        cpUnknown -> R.string.room_cp_gift_send_unknown
                        cpLoad == LoadStatus.ERROR -> R.string.room_cp_gift_load_failed
                        cpLoad == LoadStatus.LOADING -> R.string.room_cp_gift_loading
                        else -> R.string.room_cp_gift_no_candidates
                    },
                )
                // Tapping the hint in any of these states asks the view model to load the CP panel
                // again.
                binding.pitHintText.setOnClickListener {
                    fragment.viewModel.requestCpPanel()
                }
            } else {
                // Leaving CP mode resets selection and keys only once, and setting isCustomGift to
                // false re-arms the select-all step below.
                if (adapterPit.cpMode) {
                    adapterPit.cpMode = false
                    adapterPit.selectedUserIds.clear()
                    fragment.isCustomGift = false
                    fragment.selectedGiftId = null
                    fragment.pendingGiftPair = null
                    binding.pitHintText.setText(live.vopa.base.R.string.select_person)
                    binding.pitHintText.setOnClickListener(null)
                }
                // Key of everything the seat list depends on; the list is rebuilt only when it changes
                val identity = listOf(action, false, state.seatRefreshVersion, fragment.userId, fragment.headPicture)
                    .joinToString("|")
                // For example, action 5, refresh version 2, an empty userId and a null headPicture
                // give "5|false|2||null"; a new seat refresh version or a new target changes the
                // key.
                if (!fragment.selectedGiftId.equals(identity)) {
                    fragment.selectedGiftId = identity
                    val source = RoomManager.pitListNew?.seats
                    // The list held by RoomManager is sorted in place, so other readers of it see
                    // the new order too; lists of zero or one seat are left as they are.
                    if (!source.isNullOrEmpty() && source.size > 1) {
                        (source as MutableList).sortWith(PitSeatComparator(27))
                    }
                    // Null seats and seats whose user_id is empty or "0" are dropped. With a
                    // target userId, only that user's seat is kept and it is marked isLocalSelect.
                    val seats = arrayListOf<RoomUpWheatSeatBean?>().apply {
                        source?.forEach {
                            if (it == null || it.user_id.isNullOrEmpty() || it.user_id.equals("0")) return@forEach
                            if (fragment.userId.isNotEmpty()) {
                                if (fragment.userId.equals(it.user_id)) {
                                    it.isLocalSelect = true
                                    add(it)
                                }
                            } else {
                                add(it)
                            }
                        }
                    }
                    // If the target user has no seat, a seat is made from userId and headPicture
                    // so the target can still receive the gift.
                    if (seats.isEmpty() && fragment.userId.isNotEmpty()) {
                        val item = RoomUpWheatSeatUserBean(avatar = fragment.headPicture)
                        seats.add(RoomUpWheatSeatBean(user_id = fragment.userId, user = item))
                    }
                    adapterPit.setNewInstance(seats)
                    val keys = seats.mapNotNull { it?.user_id }
                    val key = keys.toSet()
                    // Selections for users who are no longer seated are dropped before the new
                    // defaults are added.
                    adapterPit.selectedUserIds.retainAll(key)
                    // The target user is always selected. Without a target, outside private chat,
                    // the first rebuild selects every seat and sets isCustomGift, so later
                    // rebuilds keep the user's own choices.
                    when {
                        fragment.userId.isNotEmpty() -> adapterPit.selectedUserIds.add(fragment.userId)
                        !fragment.scene.equals("private_chat") && !fragment.isCustomGift && keys.isNotEmpty() -> {
                            adapterPit.selectedUserIds.addAll(keys)
                            fragment.isCustomGift = true
                        }
                    }
                    adapterPit.notifyDataSetChanged()
                    binding.pitHintText.isVisible = seats.isEmpty()
                    binding.rvPit.isVisible = seats.isNotEmpty()
                    // Select-all is offered only to group sends outside private chat that have
                    // more than one seat.
                    binding.flSelectAll.isVisible = !fragment.scene.equals("private_chat") && fragment.userId.isEmpty() && seats.size > 1
                    fragment.updateSelectAllState()
                }
            }
            // Category 3 hides the bottom action row but keeps its space (invisible, not gone);
            // categories 5 and 31 leave the upgrade hint and banner alone here because category 5
            // handles them below.
            when (action) {
                5, 31 -> {
                    binding.auxiliaryLayout.isVisible = false
                    binding.bottomOptionsLayout.isVisible = true
                    binding.bottomActionLayout.isVisible = true
                }

                3 -> {
                    binding.auxiliaryLayout.isVisible = false
                    binding.bottomOptionsLayout.isVisible = false
                    binding.bottomActionLayout.isInvisible = true
                    fragment.hideUpgradeHint()
                    fragment.hideGiftBanner()
                }

                else -> {
                    binding.auxiliaryLayout.isVisible = false
                    binding.bottomOptionsLayout.isVisible = true
                    binding.bottomActionLayout.isVisible = true
                    fragment.hideUpgradeHint()
                    fragment.hideGiftBanner()
                }
            }
            val checkItem = state.selectedGift
            // The tips area shows one of three things: lucky-gift tips for category 5, CP tips
            // when a CP gift is selected, or the gift's own description otherwise.
            if (action == 5) {
                fragment.hideGiftBanner()
                if (checkItem?.isLuckyGift() == true) {
                    binding.flLuckyGiftTips.isInvisible = false
                    fragment.clearGiftDescription()
                    binding.luckyTipsText.setText(state.luckyGiftTipsRes)
                    binding.flLuckyGiftTips.setOnClickListener(null)
                } else {
                    fragment.hideUpgradeHint()
                    fragment.clearGiftDescription()
                }
            } else if (state.hasCpGift()) {
                fragment.hideUpgradeHint()
                fragment.clearGiftDescription()
                binding.flCpGiftTips.isVisible = true
                // The multiplier is normalised through BigDecimal: "1E+1" becomes "10", "1.50"
                // stays "1.50", and text that does not parse gives null, which shows the
                // unavailable message.
                val multiplier = checkItem?.cpIntimacyMultiplier?.toBigDecimalOrNull()?.toPlainString()
                val cpPanel = cp?.panel
                // SUPER gifts always need a multiplier. CREATE gifts and any other CP type show
                // the multiplier once a relation exists, and the creation tips before that.
                binding.cpTipsText.text = if (checkItem?.cpGiftType == "SUPER") {
                    multiplier?.let { fragment.getString(R.string.room_cp_gift_super_tips, it) ?: fragment.getString(R.string.room_cp_gift_unavailable) }
                        ?: fragment.getString(R.string.room_cp_gift_unavailable)
                } else if (checkItem?.cpGiftType == "CREATE") {
                    if (cpPanel?.relation != null) {
                        multiplier?.let { fragment.getString(R.string.room_cp_gift_multiplier_tips, it) ?: fragment.getString(R.string.room_cp_gift_unavailable) }
                            ?: fragment.getString(R.string.room_cp_gift_unavailable)
                    } else {
                        fragment.getString(R.string.room_cp_gift_creation_tips)
                    }
                } else if (cpPanel?.relation != null) {
                    multiplier?.let { fragment.getString(R.string.room_cp_gift_multiplier_tips, it) } ?: fragment.getString(R.string.room_cp_gift_unavailable)
                } else {
                    fragment.getString(R.string.room_cp_gift_creation_tips)
                }
            } else {
                fragment.hideUpgradeHint()
                // The description panel needs both desc and desc_background; if either is missing,
                // it is cleared.
                if (checkItem?.desc.isNullOrEmpty() || checkItem?.desc_background.isNullOrEmpty()) {
                    fragment.clearGiftDescription()
                } else {
                    binding.tvDescName.text = checkItem?.name
                    binding.tvDescContent.text = checkItem?.desc
                    binding.tvDescContent.isInvisible = false
                    ImageLoader.loadImageWithFallback(binding.ivDescBackground, checkItem?.desc_background, null)
                    ImageLoader.loadImageWithFallback(binding.ivDescImage, checkItem?.picture, null)
                    binding.rlGiftDesc.isVisible = true
                    // The background click gets the selected gift so the listener can act on it.
                    binding.ivDescBackground.setOnClickListener(GiftDescriptionClickListener(24, fragment, checkItem))
                }
            }
            val list = state.upgradeList?.list
            // The upgrade section appears only when the state flags it and the list has at least
            // one entry.
            if (!state.upgradeGift || list.isNullOrEmpty()) {
                binding.upgradeLayout.isVisible = false
            } else {
                binding.upgradeLayout.isVisible = true
                // Both ids are given to the adapter before setNewInstance, so the new rows bind
                // with the current selection.
                fragment.upgradeAdapter.selectedGiftId = state.topUpgradeGiftId
                fragment.upgradeAdapter.pendingGiftId = state.selectedUpgradeGiftId
                fragment.upgradeAdapter.setNewInstance(list.toMutableList())
                binding.upgradeTitleText.text = state.upgradeList!!.title
            }
            (state.giftNumberSet as List<live.vopa.base.bean.RoomGiftNumBean>?)?.takeIf { it.isNotEmpty() }?.toMutableList()?.let { numbers ->
                if (fragment.giftNumberPopup.numbers == null) {
                    // A default count is set only for the first number list: the last entry that
                    // is not empty and not "0", so ["1","10","0"] gives "10", and no such entry
                    // gives "1"; later lists keep the user's count.
                    fragment.giftCount = numbers.map { it.number }.lastOrNull { !it.isNullOrEmpty() && it != "0" } ?: "1"
                    binding.giftCountText.text = fragment.giftCount
                }
                // Once set, numbers stays non-null, which also allows ShowPopupEffect to open the
                // popup.
                fragment.giftNumberPopup.numbers = numbers
                fragment.giftNumberPopup.numberAdapter.setNewInstance(numbers)
            }
            val selectAll = state.selectAll
            // The same flag drives the selected state of the container, label and icon, and the
            // label colour and icon switch with it.
            binding.flSelectAll.isSelected = selectAll
            binding.selectAllText.isSelected = selectAll
            binding.selectAllIcon.isSelected = selectAll
            binding.selectAllText.setAccessibilityLabel(fragment.getString(R.string.room_gift_select_all_label))
            if (selectAll) {
                binding.selectAllIcon.setImageResource(R.drawable.ic_select_all_mic_bg)
                binding.selectAllText.setTextColor(Color.parseColor("#342407"))
            } else {
                binding.selectAllIcon.setImageResource(R.drawable.ic_unselect_all_mic_bg)
                binding.selectAllText.setTextColor(Color.parseColor("#fcdb98"))
            }
    }

    /**
     * Each effect is handled once as it arrives, and effects never change the stored lastState.
     */
    private fun handleEffect(c: Invitation2, fragment: RoomGiveGiftDialogFragment) {
        when (c) {
            is OpenCpInvitation -> {
                val opener = CpInvitationHelper.primaryNavigator
                // If no CP navigator is registered, the user gets the unavailable toast instead of
                // the invitation.
                if (opener == null) {
                    ToastUtils2.show(fragment.getString(R.string.room_cp_gift_unavailable))
                } else {
                    opener(fragment.childFragmentManager, c.invitation)
                }
            }

            is CpGiftBlocked -> {
                when (c.reason) {
                    CpGiftBlockReason.UNAVAILABLE -> ToastUtils2.show(fragment.getString(R.string.room_cp_gift_unavailable))
                    CpGiftBlockReason.CHOOSE_RECIPIENT -> ToastUtils2.show(fragment.getString(R.string.room_cp_gift_choose_recipient))
                    CpGiftBlockReason.NO_CANDIDATES -> ToastUtils2.show(fragment.getString(R.string.room_cp_gift_no_candidates))
                    // The callback gets the activity's fragment manager only when the activity is
                    // resumed, not finishing or destroyed, and has not saved its state; otherwise
                    // the effect is dropped, and the return skips the refresh below.
                    CpGiftBlockReason.OPEN_INVITATION, CpGiftBlockReason.RELATION_REQUIRED -> {
                        val activity = fragment.requireActivity()
                        if (!activity.isFinishing && !activity.isDestroyed && !activity.supportFragmentManager.isStateSaved &&
                            activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
                        ) {
                            CpInvitationHelper.resultCallback?.invoke(activity.supportFragmentManager)
                        }
                        return
                    }
                }
                // Only UNAVAILABLE also reloads the CP panel and refreshes the current tab through
                // a keyed result; for example category 5 uses "giftTabRefresh:5".
                if (c.reason == CpGiftBlockReason.UNAVAILABLE) {
                    fragment.viewModel.requestCpPanel()
                    fragment.childFragmentManager.setFragmentResult(
                        "giftTabRefresh:${fragment.viewModel.state.value.currentCategoryId}",
                        Bundle.EMPTY,
                    )
                }
            }

            is ToastEffect -> ToastUtils2.show(c.message)
            is GiftSentEffect -> {
                // In private chat the sent gift goes out on the event bus. Otherwise RoomManager
                // applies it only when the effect's room is the current room, and the parent is
                // always told through "roomHomeGiftSent". Both paths then clear the pending give.
                if (fragment.scene.equals("private_chat")) {
                    LiveEventBus.get<Any>("privateChatGiveGiftEvent").post(c.gift)
                } else {
                    if (c.roomId == RoomManager.roomId) {
                        RoomManager.handlerGiveGift(c.gift, c.roomId, !c.isLast)
                    }
                    fragment.parentFragmentManager.setFragmentResult("roomHomeGiftSent", Bundle.EMPTY)
                }
                fragment.viewModel.resetPendingGive()
            }

            is ToastResEffect -> ToastUtils2.show(fragment.getString(c.res.resId))
            is OpenH5Effect -> CommonUtils2.showDialogFragmentOnce(
                ARouter.getInstance().build("/moduleBase/H5DialogFragment").withString("url", c.url).navigation() as DialogFragment,
                null,
            )

            is PostGiveGiftEvent -> fragment.childFragmentManager.setFragmentResult(
                "giftTabSubmission:${c.event.type}",
                bundleOf("submissionCommand" to GiftTabSubmissionCommand(c.event.userIds.orEmpty(), c.event.pits.orEmpty(), c.event.num.orEmpty(), c.event.userCount, c.event.isAll, c.event.type, c.event.giftRequestType, c.event.selectTabPosition, c.event.scene, c.event.upgradeGiftId)),
            )

            is VipRequirementEffect -> {
                val requirement = c.requirement
                // The tag lookup stops a second requirement dialog from stacking on one that is
                // already showing.
                if (fragment.childFragmentManager.findFragmentByTag("vip_gift_requirement_dialog") == null) {
                    val levelName = requirement.vipLevelName
                    val text = fragment.getString(R.string.room_vip_gift_requirement_message, levelName)
                    val message = SpannableString(text).apply {
                        // Every occurrence of the level name is highlighted, and each search
                        // starts after the last match, so a name that appears twice in the message
                        // gets two spans.
                        var start = text.indexOf(levelName)
                        while (start >= 0) {
                            setSpan(ForegroundColorSpan(RoomGiveGiftDialogFragment.HIGHLIGHT_COLOR), start, start + levelName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            start = text.indexOf(levelName, startIndex = start + levelName.length)
                        }
                    }
                    createDisplayActionDialog(
                        "",
                        message,
                        fragment.getString(R.string.room_vip_gift_go_purchase),
                        "vip_gift_requirement",
                    ).apply {
                        // The icon flag is written into the dialog's arguments before show, so it
                        // is present when the dialog builds its view.
                        requireArguments().putBoolean("CoreDisplayActionDialogFragment.ARG_SHOW_ICON", true)
                        // Both callbacks build a GiveGiftCallback from the requirement and the
                        // fragment; the action callback passes null where the image callback
                        // passes the loader's argument.
                        imageLoader = { GiveGiftCallback(requirement, fragment).invoke(it) }
                        actionListener = { GiveGiftCallback(fragment, requirement).invoke(null) }
                    }.show(fragment.childFragmentManager, "vip_gift_requirement_dialog")
                }
            }

            is OpenProfileEffect -> {
                // Opening a profile also closes the gift dialog without waiting for state to be
                // saved.
                RouteUtils2.openProfile(c.userId, false)
                fragment.dismissAllowingStateLoss()
            }

            // With a CP gift selected, the recharge dialog opens on the child manager and the gift
            // dialog stays open, but only while that manager has not saved state or been
            // destroyed. Without one, it opens with a null manager and the gift dialog closes.
            GameRechargeEffect -> if (fragment.viewModel.state.value.hasCpGift()) {
                val manager = fragment.childFragmentManager
                if (!manager.isStateSaved && !manager.isDestroyed) {
                    CommonUtils2.showDialogFragmentOnce(
                        ARouter.getInstance().build("/moduleMe/GameRechargeDialogFragment").navigation(),
                        manager
                    )
                }
            } else {
                CommonUtils2.showDialogFragmentOnce(
                    ARouter.getInstance().build("/moduleMe/GameRechargeDialogFragment").navigation(),
                    null
                )
                fragment.dismissAllowingStateLoss()
            }

            ShowPopupEffect -> {
                // The popup opens only after a number list has arrived. Its upward offset is the
                // second value DensityUtils.measure gives for the content plus the count row
                // height plus 15dp, so it opens above the row.
                if (fragment.giftNumberPopup.numbers != null) {
                    val popup = fragment.giftNumberPopup
                    val popupHeight = DensityUtils.measure(popup.contentView)[1] + fragment.binding.llSelectCount.height + 15.0f.dp
                    popup.showAsDropDown(fragment.binding.llSelectCount, 0.0f.dp, -popupHeight)
                }
            }

            // This restores the displayed count from fragment.giftCount.
            ResetNumberEffect -> fragment.binding.giftCountText.text = fragment.giftCount
            // This refresh always targets the fixed "giftTabRefresh:27" key, not the current
            // category.
            RefreshEffect -> fragment.childFragmentManager.setFragmentResult("giftTabRefresh:27", Bundle.EMPTY)
            CloseEffect -> fragment.dismissAllowingStateLoss()
            ReloadBalanceEffect -> fragment.viewModel.reloadBalance()
            ReloadGiftsEffect -> fragment.viewModel.refreshGifts()
        }
    }

    /**
     * Equality looks only at the function delegate, so any collector that also provides a matching
     * delegate counts as equal.
     */
    override fun equals(other: Any?): Boolean =
        other is FlowCollector<*>
                && other is FunctionDelegateProvider
                && functionDelegate == (other as FunctionDelegateProvider).functionDelegate

    /**
     * The delegate is built from the fragment and the branch, so the two branches never give equal
     * delegates.
     */
    override fun getFunctionDelegate(): Function<*> =
        when (branch) {
            0 -> AdaptedFunctionReference(2, fragment, RoomGiveGiftDialogFragment::class.java, "render", "render(Llive/vopa/room/gift/contacts/RoomGiveGiftContacts\$UiState;)V", 4)
            else -> AdaptedFunctionReference(2, fragment, RoomGiveGiftDialogFragment::class.java, "handleEffect", "handleEffect(Llive/vopa/room/gift/contacts/RoomGiveGiftContacts\$Effect;)V", 4)
        }

    /**
     * The hash comes from the same delegate as equals, which keeps the two consistent.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()

}
