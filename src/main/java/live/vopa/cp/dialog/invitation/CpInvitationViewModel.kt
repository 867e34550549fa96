package live.vopa.cp.dialog.invitation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import live.vopa.biz.cp.CpCreationGift
import live.vopa.biz.cp.CpReceivedInvitation
import live.vopa.biz.cp.invitation.CpInvitationInbox
import live.vopa.biz.cp.invitation.CpInvitationRejectedException
import live.vopa.biz.cp.invitation.CpInvitationRepositoryImpl
import live.vopa.biz.cp.invitation.CpReceivedInvitationRepositoriesImpl
import live.vopa.biz.cp.invitation.findNewestSentTo
import live.vopa.biz.cp.relation.CpRelationRepository
import live.vopa.core.ui.state.LoadStatus
import live.vopa.core.ui.viewmodel.MviViewModel
import live.vopa.cp.presentation.CpContacts
import unnamed.CloseInvitationEffect
import unnamed.CpInvitationEffect
import unnamed.DismissAction
import unnamed.CpInvitationUiState

/** The CP invitation dialog's state, from the dialog's arguments (its saved state). */
class CpInvitationViewModel(val savedStateHandle: SavedStateHandle) :
    MviViewModel<CpInvitationUiState, CpInvitationEffect>(initialState(savedStateHandle)) {

    private var countdown: Job? = null

    /** The received-invitation repository, through which the invitee responds. */
    internal val invitationRepository = CpReceivedInvitationRepositoriesImpl()

    /** The invitation repository of the gift cards. */
    val serviceHolder = CpInvitationServiceHolder(CpInvitationRepositoryImpl())

    /** The CP relations, through which an accepted invitation's CP home is checked. */
    internal val relationRepository = CpRelationRepository(0)

    /** The dialog's state, as the invitation's collectors read it. */
    val uiState: StateFlow<CpInvitationUiState> get() = state

    /**
     * A reload of the shown invitation each time the inbox's copy of it changes its state (an answer,
     * an expiry); the reload writes its own copy back to the inbox, so other fields don't count.
     */
    internal val refreshTriggers: Flow<Unit>
        get() = CpInvitationInbox.INSTANCE.invitationFlow
            .map { data -> data.invitations.firstOrNull { it.id == state.value.receivedInvitation?.id }?.state }
            .distinctUntilChanged()
            .drop(1)
            .map { }

    init {
        // A received invitation follows the inbox and the server while the dialog is open.
        if (state.value.receivedInvitation != null) {
            refresh(false)
            viewModelScope.launch { collectUserTaskRefresh() }
            viewModelScope.launch { collectInvitationUpdates() }
        }
    }

    /**
     * Loads the shown invitation again from the server. The gift cards are the dialog's own (it
     * loads them once), so refreshGiftConfig changes nothing here.
     */
    fun refresh(refreshGiftConfig: Boolean) {
        val current = state.value.receivedInvitation ?: return
        updateState { it.copy(loadStatus = LoadStatus.LOADING) }
        viewModelScope.launch {
            try {
                val fetched = invitationRepository.loadInvitation(current.id, current)
                updateState { it.copy(receivedInvitation = fetched ?: current, loadStatus = LoadStatus.SUCCESS) }
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                updateState { it.copy(loadStatus = LoadStatus.ERROR, errorMessage = e.message) }
            }
        }
    }

    /** The shown invitation changed: the countdown, once running, follows its deadline. */
    fun applyInvitation(invitation: CpReceivedInvitation?) {
        if (invitation == null || countdown == null) return
        countdown?.cancel()
        countdown = null
        onContentShown()
    }

    /** The dialog's completion: the action goes to the dialog as an effect. */
    fun emitCompletionAction(action: CpInvitationEffect) = sendEffect(action)

    /**
     * The invitee answers the shown invitation: ACCEPTING or REJECTING while the server is asked;
     * an accepted one closes the dialog and opens the CP home while the relation is active, a
     * rejected one closes it; a refusal shows CHECK_REQUIRED with the server's message.
     */
    fun respond(accept: Boolean) {
        val invitation = state.value.receivedInvitation ?: return
        if (state.value.responseStatus != CpInvitationContacts.ResponseStatus.IDLE) return
        updateState {
            it.copy(
                responseStatus = if (accept) CpInvitationContacts.ResponseStatus.ACCEPTING else CpInvitationContacts.ResponseStatus.REJECTING,
                errorMessage = null,
            )
        }
        viewModelScope.launch {
            try {
                val answered = respondInvitation(invitation, accept)
                updateState { it.copy(receivedInvitation = answered ?: invitation, responseStatus = CpInvitationContacts.ResponseStatus.IDLE) }
                val relationId = answered?.relationId
                if (accept && relationId != null && openCpHome(relationId)) {
                    emitCompletionAction(CloseInvitationEffect)
                } else if (!accept) {
                    emitCompletionAction(DismissAction)
                }
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                updateState { it.copy(responseStatus = CpInvitationContacts.ResponseStatus.CHECK_REQUIRED, errorMessage = e.message) }
            }
        }
    }

    /** The content is on screen: from now on remainingSeconds counts down to the deadline, once a second, until 0. */
    fun onContentShown() {
        if (countdown != null) return
        val deadline = state.value.receivedInvitation?.deadlineMillis ?: savedStateHandle.get<Long>("expires_at") ?: return
        countdown = viewModelScope.launch {
            while (true) {
                val left = ((deadline - System.currentTimeMillis()) / 1000L).coerceAtLeast(0L)
                updateState { it.copy(remainingSeconds = left) }
                if (left == 0L) break
                delay(1000L)
            }
        }
    }

    /** The invitation was opened from its cover. */
    fun openCover() = updateState { it.copy(isCoverVisible = true) }

    /** Picks the gift card at index while a gift may be picked. */
    fun selectGift(index: Int) = updateState { if (it.isSelectable) it.copy(selectedIndex = index) else it }

    /**
     * Sends the invitation with gift to the user displayId (COMPOSE): SENDING, then SENT (the dialog
     * turns to WAITING), or FAILED / RECHARGE_REQUIRED with the server's message when it refuses.
     * Once sent, the dialog shows the sent invitation (the pending one with that user, put in the
     * inbox) and reloads it when the inbox's copy changes its state (the server tells the inviter of
     * the answer), so that the waiting face turns to the answer.
     */
    fun sendInvitation(displayId: String, gift: CpCreationGift) {
        if (state.value.submissionStatus == CpInvitationContacts.SubmissionStatus.SENDING) return
        updateState { it.copy(submissionStatus = CpInvitationContacts.SubmissionStatus.SENDING, errorMessage = null) }
        viewModelScope.launch {
            try {
                savedStateHandle["submission_started"] = true
                serviceHolder.service.sendInvitation(displayId, gift.id, savedStateHandle.get<String>("room_id"))
                updateState { it.copy(submissionStatus = CpInvitationContacts.SubmissionStatus.SENT) }
            } catch (rejected: CpInvitationRejectedException) {
                // A rejection clears the flag so the submission counts as not started.
                savedStateHandle["submission_started"] = false
                val status = if (rejected.rechargeRequired) CpInvitationContacts.SubmissionStatus.RECHARGE_REQUIRED else CpInvitationContacts.SubmissionStatus.FAILED
                updateState { it.copy(submissionStatus = status, errorMessage = rejected.message) }
                return@launch
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                updateState { it.copy(submissionStatus = CpInvitationContacts.SubmissionStatus.UNKNOWN, errorMessage = e.message) }
                return@launch
            }
            // An invitation answered before it is looked for here is no longer pending: the newest sent to that user is it.
            val sent = runCatching {
                invitationRepository.findPendingWith(displayId.toLong(), true) ?: invitationRepository.findNewestSentTo(displayId.toLong())
            }.getOrNull() ?: return@launch
            updateState { it.copy(receivedInvitation = sent, loadStatus = LoadStatus.SUCCESS) }
            collectUserTaskRefresh()
        }
    }

    private companion object {
        fun initialState(handle: SavedStateHandle) = CpInvitationUiState(
            receivedInvitation = handle.get<CpReceivedInvitation>("received_invitation"),
            selectedIndex = if (handle.get<String>("mode") == CpContacts.InvitationView.COMPOSE.name) handle.get<Int>("initial_gift") ?: 0 else -1,
            isCoverVisible = handle.get<Boolean>("show_cover") != true,
        )
    }
}

/** The invitation the dialog shows (a received one); null while composing. */
internal val CpInvitationUiState.invitation: CpReceivedInvitation? get() = receivedInvitation
