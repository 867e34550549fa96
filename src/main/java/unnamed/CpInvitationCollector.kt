/*
 * Renders a CP invitation dialog from collected flow values and carries out its one-off effects. A
 * collector is built with a kind: kind 0 treats every emitted value as a UI state and runs render,
 * and any other kind treats it as an effect and runs handleEffect. render picks the invitation
 * view and syncs the fragment's binding holder. It then lazily inflates the cover and rebuilds or
 * refreshes the gift cards, rewards, buttons, error text and countdown. It reads and writes fields
 * on the fragment (invitationView, receivedInvitation, coverBinding, bindingHolder), so it relies
 * on that fragment's binding existing while values arrive.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.google.android.material.imageview.ShapeableImageView
import com.hjq.toast.ToastUtils
import java.util.Locale
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector
import live.vopa.biz.cp.CpCreationGift
import live.vopa.biz.cp.CpInvitationState
import live.vopa.biz.cp.CpReceivedInvitation
import live.vopa.core.ui.R as CoreUiR
import live.vopa.core.ui.state.LoadStatus
import live.vopa.core.ui.image.ImageLoader
import live.vopa.cp.R
import live.vopa.cp.dialog.invitation.CpInvitationContacts.ResponseStatus
import live.vopa.cp.dialog.invitation.CpInvitationContacts.SubmissionStatus
import live.vopa.cp.dialog.invitation.CpInvitationDialogFragment
import live.vopa.cp.dialog.invitation.GiftCardClickListener
import live.vopa.cp.presentation.CpContacts.InvitationView

/**
 * Collects either the dialog's UI state (kind 0) or its one-off effects (any other kind)
 * and forwards them to [CpInvitationDialogFragment].
 */
class CpInvitationCollector(
    val fragment: CpInvitationDialogFragment,
    val kind: Int,
) : FlowCollector<Any?>, FunctionAdapter {

    /**
     * Dispatches on kind alone. A value whose runtime type does not match the kind, such as an
     * effect sent to a kind 0 collector, fails the cast with ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> render(value as CpInvitationUiState)
            else -> handleEffect(value as CpInvitationEffect)
        }
    }

    /**
     * The !! throws when the fragment's binding is null, so every render step that calls this
     * needs the dialog view to be bound.
     */
    private fun requireBinding(): CpInvitationDialogBinding =
        fragment.binding!! as CpInvitationDialogBinding

    /**
     * Does nothing but hide the content panel and its background once the state is closed or
     * finished. Otherwise it derives the visible view, refreshes bindings only when something
     * changed, and re-evaluates every button, label and card on each pass.
     */
    private fun render(state: CpInvitationUiState) {
        val remainingSeconds = state.remainingSeconds
        val selectedIndex = state.selectedIndex
        val submissionStatus = state.submissionStatus
        val invitation: CpReceivedInvitation? = state.receivedInvitation
        // Closed or finished states skip all of the rendering below and go to the else branch that
        // hides the content.
        if (!state.isClosed && !state.isFinished) {
            val view =
                if (invitation == null) {
                    // With no received invitation the view comes from the fragment arguments,
                    // except that a COMPOSE view whose submission is SENT is shown as WAITING.
                    if (fragment.resolveInvitationViewFromArguments() == InvitationView.COMPOSE &&
                        submissionStatus == SubmissionStatus.SENT
                    ) {
                        InvitationView.WAITING
                    } else {
                        fragment.resolveInvitationViewFromArguments()
                    }
                } else {
                    // Maps the invitation state by ordinal: 0 gives RECEIVED when the viewer is
                    // the invitee and WAITING otherwise, 1 gives ACCEPTED, both 2 and 4 give
                    // REJECTED, 3 gives CANCELED, and any other ordinal throws.
                    when (invitation.state.ordinal) {
                        0 -> if (fragment.isViewerInvitee()) InvitationView.RECEIVED else InvitationView.WAITING
                        1 -> InvitationView.ACCEPTED
                        2 -> InvitationView.REJECTED
                        3 -> InvitationView.CANCELED
                        4 -> InvitationView.REJECTED
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            // The comparison must run before the assignment below; viewChanged later also decides
            // whether the action buttons and the window layout are redone.
            val viewChanged = fragment.invitationView != view
            fragment.invitationView = view
            // Rebinding happens only when the view or the invitation differs from what the
            // fragment last stored, so repeated identical states skip this block.
            if (viewChanged || fragment.receivedInvitation != invitation) {
                fragment.bindInvitationViews()
                if (viewChanged) {
                    fragment.updateActionButtons()
                }
                if (invitation != null) {
                    val invitationBinding = fragment.bindingHolder
                    val currentView = fragment.currentInvitationView()
                    // The holder is refreshed only when its own invitation or visible view is
                    // stale. This keeps an unchanged card row from being torn down.
                    if (invitationBinding.receivedInvitation != invitation ||
                        invitationBinding.visibleView != currentView
                    ) {
                        invitationBinding.receivedInvitation = invitation
                        invitationBinding.visibleView = currentView
                        // A received invitation shows a single price, the gift's coin count as
                        // text, so a gift of 520 coins yields the one-element list "520".
                        invitationBinding.priceTexts = StringLists.of(invitation.gift.coins.toString())
                        // Clearing the cards empties the container, which makes the later build
                        // step inflate fresh cards from the new priceTexts.
                        invitationBinding.binding.giftContainer.removeAllViews()
                        invitationBinding.updateView()
                    }
                }
                // Stored last, so the comparison at the start of this block sees the previous
                // invitation on the next pass.
                fragment.receivedInvitation = invitation
            }
            // True when the content panel is about to become visible in this pass.
            val coverVisible =
                if (state.isCoverVisible) requireBinding().contentPanel.visibility != View.VISIBLE else false
            // The content views and the cover container are always opposite: the content is shown
            // when isCoverVisible is true, and the cover otherwise.
            requireBinding().contentBackground.visibility = if (state.isCoverVisible) View.VISIBLE else View.GONE
            requireBinding().contentPanel.visibility = if (state.isCoverVisible) View.VISIBLE else View.GONE
            requireBinding().closeButton.visibility = if (state.isCoverVisible) View.VISIBLE else View.GONE
            requireBinding().coverContainer.visibility = if (state.isCoverVisible) View.GONE else View.VISIBLE
            // The cover is built once, the first time it is shown, and kept in coverBinding so
            // later passes skip the inflation.
            if (!state.isCoverVisible && fragment.coverBinding == null) {
                // Reads the view model's current state rather than the state being rendered to
                // pick the partner.
                val receivedInvitation =
                    (fragment.viewModel.state.value as CpInvitationUiState).receivedInvitation
                // Prefers the inviter of a received invitation and falls back to the partner
                // stored under the "target" argument.
                val partner =
                    receivedInvitation?.inviter?.let(CpInvitationDialogFragment::partnerFromUser)
                        ?: fragment.partnerFromArguments("target")
                // Expects the cover container's first child to be a ViewStub. Inflating replaces
                // the stub, which is why this runs only while coverBinding is null.
                val coverRoot = (requireBinding().coverContainer.getChildAt(0) as ViewStub).inflate()
                var viewId = R.id.cpCoverAvatar
                // Each required view is looked up in turn, and a missing one throws with the
                // resource name of the id last assigned to viewId.
                val avatar = ViewLookup.find(viewId, coverRoot) as ShapeableImageView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + coverRoot.resources.getResourceName(viewId),
                    )
                viewId = R.id.cpCoverClose
                val close = ViewLookup.find(viewId, coverRoot) as ImageView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + coverRoot.resources.getResourceName(viewId),
                    )
                viewId = R.id.cpCoverMessage
                val message = ViewLookup.find(viewId, coverRoot) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + coverRoot.resources.getResourceName(viewId),
                    )
                viewId = R.id.cpCoverTitle
                val title = ViewLookup.find(viewId, coverRoot) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + coverRoot.resources.getResourceName(viewId),
                    )
                viewId = R.id.cpOpenInvitation
                val openInvitation = ViewLookup.find(viewId, coverRoot) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + coverRoot.resources.getResourceName(viewId),
                    )
                val binding =
                    CpInvitationCoverBinding(coverRoot as LinearLayout, avatar, close, message, title, openInvitation)
                AvatarLoader.load(avatar, partner)
                // Title and open-invitation texts are passed back through TextBinder with their
                // existing text. Only the message gets new text, which includes the partner's
                // display name.
                TextBinder.bind(title, title.text)
                TextBinder.bind(
                    message,
                    fragment.getString(R.string.cp_invitation_cover_message, fragment.partnerDisplayName(partner)),
                )
                TextBinder.bind(openInvitation, openInvitation.text)
                // Both listeners target the fragment and differ only by kind, 2 for opening the
                // invitation and 3 for closing the cover.
                openInvitation.setOnClickListener(CpInvitationClickListener(fragment, 2))
                close.setOnClickListener(CpInvitationClickListener(fragment, 3))
                fragment.coverBinding = binding
            }
            // Everything below runs only when the content panel, not the cover, is showing.
            if (state.isCoverVisible) {
                val invitationBinding = fragment.bindingHolder
                val selectable = state.isSelectable
                val currentView = fragment.currentInvitationView()
                val gifts = invitationBinding.gifts
                val binding = invitationBinding.binding
                // Keeps the holder's visible view in step with the fragment's current view even
                // when the earlier rebind block was skipped.
                if (invitationBinding.visibleView != currentView) {
                    invitationBinding.visibleView = currentView
                    invitationBinding.updateView()
                }
                val cards = binding.giftContainer
                val root = binding.rootView
                // Cards are built only into an empty container and never for the ACCEPTED view. An
                // existing row is reused, and only its state is updated by the loop further down.
                if (cards.childCount == 0 && invitationBinding.visibleView != InvitationView.ACCEPTED) {
                    val context = root.context
                    val resources = root.resources
                    val inflater = LayoutInflater.from(context)
                    // Builds one card per price text, and the index links each card to the
                    // creation gift at the same position.
                    invitationBinding.priceTexts.forEachIndexed { index, price ->
                        val cardBinding =
                            CpInvitationGiftItemBinding.bind(
                                inflater.inflate(
                                    R.layout.cp_invitation_gift_item,
                                    cards,
                                    false,
                                ),
                            )
                        val card = cardBinding.cardView
                        card.layoutParams =
                            LinearLayout.LayoutParams(
                                resources.getDimensionPixelSize(CoreUiR.dimen.dp_110),
                                resources.getDimensionPixelSize(CoreUiR.dimen.dp_132),
                            ).apply {
                                // Only cards after the first get a start margin, which spaces the
                                // row without a leading gap.
                                if (index > 0) {
                                    marginStart = resources.getDimensionPixelSize(CoreUiR.dimen.dp_5)
                                }
                            }
                        TextBinder.bind(cardBinding.priceText, price)
                        val gift: CpCreationGift? = gifts.getOrNull(index)
                        // The received invitation's gift icon takes priority; otherwise the icon
                        // comes from the creation gift at this index, and is null if there is
                        // none.
                        ImageLoader.loadImage(
                            cardBinding.giftIcon,
                            invitationBinding.receivedInvitation?.gift?.iconUrl ?: gift?.pictureUrl,
                        )
                        // Uses the gift summary with name and price when a creation gift exists at
                        // this index, and a price-only description otherwise.
                        card.contentDescription =
                            if (gift != null) {
                                context.getString(
                                    R.string.cp_gift_summary,
                                    gift.name,
                                    price,
                                )
                            } else {
                                context.getString(
                                    R.string.cp_invitation_price,
                                    price,
                                )
                            }
                        // Click handling is attached at build time only for the COMPOSE view. The
                        // loop below still resets the enabled and clickable flags on every pass.
                        card.isClickable = invitationBinding.visibleView == InvitationView.COMPOSE
                        card.isFocusable = card.isClickable
                        if (card.isClickable) {
                            card.setOnClickListener(GiftCardClickListener(invitationBinding, index))
                        }
                        cards.addView(card)
                    }
                }
                // While waiting on a sent invitation only the chosen gift card stays visible.
                val ready =
                    invitationBinding.visibleView == InvitationView.WAITING &&
                        invitationBinding.receivedInvitation == null &&
                        selectedIndex >= 0 &&
                        selectedIndex < invitationBinding.priceTexts.size
                // Example: WAITING with no received invitation, selectedIndex 1 and three prices
                // gives ready true. Cards 0 and 2 become GONE, and card 1 stays visible with its
                // start margin set to 0 so it sits flush.
                for (index in 0 until cards.childCount) {
                    val card = cards.getChildAt(index)
                    card.visibility = if (ready && index != selectedIndex) View.GONE else View.VISIBLE
                    if (ready && index == selectedIndex) {
                        val params = card.layoutParams as LinearLayout.LayoutParams
                        // Layout params are reassigned only when the margin actually changes,
                        // which avoids a layout request on every pass.
                        if (params.marginStart != 0) {
                            params.marginStart = 0
                            card.layoutParams = params
                        }
                    }
                    // Cards are interactive only in COMPOSE while the state is selectable.
                    val enabled = invitationBinding.visibleView == InvitationView.COMPOSE && selectable
                    card.isEnabled = enabled
                    card.isClickable = enabled
                    card.isFocusable = enabled
                    // Selection is shown only in COMPOSE. A selectedIndex of -1 therefore selects
                    // no card.
                    val selected =
                        invitationBinding.visibleView == InvitationView.COMPOSE &&
                            selectedIndex == index
                    // The price text is rebound only when a card's selection flips.
                    if (card.isSelected != selected) {
                        card.isSelected = selected
                        val priceView = card.findViewById<TextView>(R.id.cpGiftPrice)
                        TextBinder.bind(priceView, priceView.text)
                    }
                }
                val receivedInvitation = invitationBinding.receivedInvitation
                // Rewards come from the received invitation when one exists; otherwise they come
                // from the selected creation gift, and an out-of-range index such as -1 gives an
                // empty list.
                val sourceRewards =
                    if (receivedInvitation != null) {
                        receivedInvitation.rewards
                    } else {
                        gifts.getOrNull(selectedIndex)?.rewards ?: emptyList()
                    }
                // The list is resubmitted only when it differs from the last one shown. The empty
                // view and the list swap visibility on emptiness.
                if (invitationBinding.rewardsShown != sourceRewards) {
                    invitationBinding.rewardsShown = sourceRewards
                    binding.rewardsList.visibility =
                        if (sourceRewards.isNotEmpty()) View.VISIBLE else View.GONE
                    binding.emptyRewardsView.visibility =
                        if (sourceRewards.isEmpty()) View.VISIBLE else View.GONE
                    invitationBinding.rewardAdapter.submitList(sourceRewards)
                }
                // The window layout is reapplied when the content first appears or the view
                // changes, so a size change between views is picked up.
                if (coverVisible || viewChanged) {
                    fragment.dialog
                        ?.window
                        ?.let { fragment.applyWindowLayout(it) }
                }
                // Called on every rendering pass that shows content, not only the first.
                fragment.viewModel.onContentShown()
                val status = state.responseStatus
                val loadStatus = state.loadStatus
                // Only exactly zero counts as expired. A null remainingSeconds leaves the buttons
                // enabled as far as expiry goes.
                val expired = remainingSeconds == 0L
                // Reads the fragment's price list, which can differ from the holder's priceTexts
                // that were replaced for a received invitation.
                val selectedPrice = fragment.priceTexts.value.getOrNull(selectedIndex)
                val composeState = fragment.currentInvitationView() == InvitationView.COMPOSE
                val sending = submissionStatus == SubmissionStatus.SENDING
                val ambiguousSubmissionFailure = submissionStatus == SubmissionStatus.UNKNOWN
                val processing =
                    status == ResponseStatus.ACCEPTING ||
                        status == ResponseStatus.REJECTING
                // Outside COMPOSE the dialog cannot be cancelled while a submission is sending or
                // an accept or reject is in progress.
                fragment.isCancelable = !sending && !processing
                requireBinding().closeButton.isEnabled = fragment.isCancelable
                if (composeState) {
                    // In COMPOSE the response status is ignored, and only sending blocks
                    // cancelling.
                    fragment.isCancelable = !sending
                    requireBinding().closeButton.isEnabled = !sending
                    // An UNKNOWN submission result hides the confirm group and shows the
                    // unknown-status view in its place.
                    requireBinding().confirmGroup.visibility =
                        if (ambiguousSubmissionFailure) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                    requireBinding().unknownStatusView.visibility =
                        if (ambiguousSubmissionFailure) View.VISIBLE else View.GONE
                    val text = fragment.getString(R.string.cp_invitation_confirm)
                    if (requireBinding().confirmLabel.text != text) {
                        TextBinder.bind(requireBinding().confirmLabel, text)
                    }
                }
                // Responding requires a loaded invitation in PENDING state with no accept or
                // reject already under way.
                val canRespond =
                    invitation != null &&
                        loadStatus == LoadStatus.SUCCESS &&
                        invitation.state == CpInvitationState.PENDING &&
                        status == ResponseStatus.IDLE
                // Primary is enabled before expiry for either a respondable RECEIVED view or a
                // COMPOSE view. The COMPOSE case needs a selectable state and a selected index
                // that has both a price and a creation gift.
                requireBinding().primaryButton.isEnabled =
                    !expired &&
                    (
                        (
                            fragment.currentInvitationView() == InvitationView.RECEIVED &&
                                canRespond
                        ) ||
                            (
                                composeState &&
                                    state.isSelectable &&
                                    selectedPrice != null &&
                                    fragment.creationGifts.value.getOrNull(selectedIndex) != null
                            )
                    )
                // Disabled buttons are dimmed to half opacity and enabled ones shown at full
                // opacity.
                requireBinding().primaryButton.alpha =
                    if (requireBinding().primaryButton.isEnabled) 1f else 0.5f
                requireBinding().secondaryButton.isEnabled = !expired && canRespond
                requireBinding().secondaryButton.alpha =
                    if (requireBinding().secondaryButton.isEnabled) 1f else 0.5f
                // Compound drawables are cleared outside COMPOSE; in COMPOSE they are left as they
                // are.
                if (!composeState) {
                    requireBinding().primaryButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                }
                // Precedence runs processing, loading in RECEIVED, RECEIVED, sending, no selected
                // price, then the price itself. Example: COMPOSE, idle, and price "520" selected
                // shows "520".
                val priceText =
                    when {
                        processing -> fragment.getString(R.string.cp_invitation_processing)
                        fragment.currentInvitationView() == InvitationView.RECEIVED &&
                            loadStatus == LoadStatus.LOADING ->
                            fragment.getString(R.string.cp_invitation_processing)
                        fragment.currentInvitationView() == InvitationView.RECEIVED ->
                            fragment.getString(R.string.cp_accept)
                        sending -> fragment.getString(R.string.cp_invitation_sending)
                        selectedPrice == null -> fragment.getString(R.string.cp_invitation_confirm)
                        else -> selectedPrice
                    }
                // Rebinds only on a real text change, which avoids redundant updates on every
                // pass.
                if (requireBinding().primaryButton.text != priceText) {
                    TextBinder.bind(requireBinding().primaryButton, priceText)
                }
                val sendFailed =
                    submissionStatus == SubmissionStatus.FAILED ||
                        submissionStatus == SubmissionStatus.RECHARGE_REQUIRED
                // Load errors and CHECK_REQUIRED count as failures only outside COMPOSE.
                val responseFailed =
                    fragment.currentInvitationView() != InvitationView.COMPOSE &&
                        (loadStatus == LoadStatus.ERROR || status == ResponseStatus.CHECK_REQUIRED)
                // A dialog opened for a history invitation that has not loaded yet shows the
                // processing title and hides the expiry label.
                if (fragment.requireArguments().containsKey("history_invitation_id") &&
                    invitation == null
                ) {
                    requireBinding().titleText.setText(R.string.cp_invitation_processing)
                    requireBinding().expiryLabel.visibility = View.GONE
                }
                requireBinding().reloadButton.isEnabled = loadStatus != LoadStatus.LOADING
                // The notice is shown on a response failure, or when the invitation has expired
                // outside COMPOSE.
                requireBinding().statusNotice.visibility =
                    if (!responseFailed && (composeState || !expired)) View.GONE else View.VISIBLE
                // The error text is shown for a response failure in any view, or for a failed or
                // unknown send in COMPOSE.
                requireBinding().errorText.visibility =
                    if ((!composeState || (!sendFailed && !ambiguousSubmissionFailure)) && !responseFailed) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                // A response failure takes priority over an unknown send, which takes priority
                // over a failed send. The state's expiryText replaces the default message for both
                // failure kinds when present.
                requireBinding().errorText.text =
                    when {
                        responseFailed -> state.expiryText ?: fragment.getString(R.string.cp_invitation_check_required)
                        ambiguousSubmissionFailure -> fragment.getString(R.string.cp_invitation_send_unknown)
                        sendFailed -> state.expiryText ?: fragment.getString(R.string.cp_invitation_send_failed)
                        else -> null
                    }
                // Nothing is bound when remainingSeconds is null. Example: 3725 gives 1 hour, 62 %
                // 60 = 2 minutes and 5 seconds, so "01:02:05"; 0 shows the expired string instead.
                remainingSeconds?.let { seconds ->
                    val text = String.format(
                        Locale.ROOT,
                        "%02d:%02d:%02d",
                        seconds / 3600L,
                        (seconds / 60L) % 60L,
                        seconds % 60L,
                    )
                    TextBinder.bind(
                        requireBinding().expiryLabel,
                        if (seconds == 0L) {
                            fragment.getString(R.string.cp_invitation_expired)
                        } else {
                            fragment.getString(R.string.cp_invitation_expiry, text)
                        },
                    )
                }
            }
        } else {
            requireBinding().contentPanel.visibility = View.GONE
            requireBinding().contentBackground.visibility = View.GONE
        }
    }

    /**
     * Each effect maps to one fixed response. An effect matching no branch throws.
     */
    private fun handleEffect(effect: CpInvitationEffect) {
        when (effect) {
            GiftConfigChangedEffect -> {
                // Posts an empty result to the parent fragment manager under this key before
                // showing the toast and dismissing.
                fragment.parentFragmentManager.setFragmentResult("cp_room_gift_config_changed", Bundle.EMPTY)
                val message = R.string.cp_invitation_gift_changed
                ToastUtils.setView(live.vopa.base.R.layout.common_custom_toast)
                ToastUtils.show(message)
                fragment.dismiss()
            }
            ActionUnavailableEffect -> {
                Toast.makeText(fragment.requireContext(), R.string.cp_action_unavailable, Toast.LENGTH_SHORT).show()
            }
            CloseInvitationEffect -> {
                // Dismisses first, then navigates unless the fragment asks to skip navigation.
                fragment.dismiss()
                if (!fragment.shouldSkipNavigation()) {
                    if ((fragment.viewModel.state.value as CpInvitationUiState).receivedInvitation == null) {
                        // With no received invitation in the view model's current state, the entry
                        // navigator is opened with null.
                        CpEntryNavigator.open(null)
                    } else {
                        val activity: FragmentActivity = fragment.requireActivity()
                        // The open handler runs only on a live activity whose fragment manager has
                        // not saved state. A null handler means nothing opens.
                        if (!activity.isFinishing && !activity.isDestroyed &&
                            !activity.supportFragmentManager.isStateSaved
                        ) {
                            CpInvitationEntry.openHandler?.invoke(activity, null)
                        }
                    }
                }
            }
            ReopenInvitationEffect -> {
                val parentFragmentManager = fragment.parentFragmentManager
                // Skipped entirely once state is saved. dismissNow removes this dialog
                // synchronously before the launcher shows a new one on the same manager.
                if (!parentFragmentManager.isStateSaved) {
                    fragment.dismissNow()
                    CpInvitationDialogLauncher.show(parentFragmentManager)
                }
            }
            RechargeRequiredEffect -> {
                val parentFragmentManager = fragment.parentFragmentManager
                // The recharge dialog is shown only on a manager that has neither saved state nor
                // been destroyed.
                if (!parentFragmentManager.isStateSaved && !parentFragmentManager.isDestroyed) {
                    RouteNavigator.getInstance()
                    FragmentShowHelper.show(
                        RouteNavigator.build("/moduleMe/GameRechargeDialogFragment").navigation(),
                        parentFragmentManager,
                    )
                }
            }
            // Both endings share one branch and differ only in the toast message. Dismissing
            // allowing state loss lets them close even after state is saved.
            RelationshipEndedEffect, RecordEndedEffect -> {
                val message =
                    if (effect == RelationshipEndedEffect) {
                        R.string.cp_history_relationship_ended
                    } else {
                        R.string.cp_history_record_ended
                    }
                ToastUtils.setView(live.vopa.base.R.layout.common_custom_toast)
                ToastUtils.show(message)
                fragment.dismissAllowingStateLoss()
            }
            DismissInvitationEffect -> fragment.dismissAllowingStateLoss()
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Two collectors are equal when their function delegates are equal, so equality follows the
     * fragment and the kind rather than object identity.
     */
    override fun equals(other: Any?): Boolean =
        if (other is FlowCollector<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    /**
     * Kind 0 yields a reference to the fragment's render method, and any other kind yields one to
     * its handleEffect method, each bound to this fragment.
     */
    override fun getFunctionDelegate(): Function<*> =
        when (kind) {
            0 -> AdaptedFunctionReference(
                2,
                fragment,
                CpInvitationDialogFragment::class.java,
                "render",
                "render(Llive/vopa/cp/dialog/invitation/CpInvitationContacts\$UiState;)V",
                4,
            )
            else -> AdaptedFunctionReference(
                2,
                fragment,
                CpInvitationDialogFragment::class.java,
                "handleEffect",
                "handleEffect(Llive/vopa/cp/dialog/invitation/CpInvitationContacts\$Effect;)V",
                4,
            )
        }

    /**
     * Hashes the same delegate that equals compares, which keeps the two consistent.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
