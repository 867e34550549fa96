package live.vopa.cp.dialog.invitation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import live.vopa.biz.cp.CpCreationGift
import live.vopa.biz.cp.invitation.CpInvitationRejectedException
import live.vopa.biz.cp.invitation.CpInvitationRepositoryImpl
import live.vopa.biz.cp.invitation.CpReceivedInvitationRepositoriesImpl
import live.vopa.core.ui.viewmodel.MviViewModel
import live.vopa.cp.presentation.CpContacts
import unnamed.CpInvitationEffect
import unnamed.CpInvitationUiState

/** The CP invitation dialog's state, from the dialog's arguments (its saved state). */
class CpInvitationViewModel(val savedStateHandle: SavedStateHandle) :
    MviViewModel<CpInvitationUiState, CpInvitationEffect>(initialState(savedStateHandle)) {

    private var countdown: Job? = null

    /** The received-invitation repository, through which the invitee responds. */
    internal val invitationRepository = CpReceivedInvitationRepositoriesImpl()

    /** The invitation repository of the gift cards. */
    val serviceHolder = CpInvitationServiceHolder(CpInvitationRepositoryImpl())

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
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                updateState { it.copy(submissionStatus = CpInvitationContacts.SubmissionStatus.UNKNOWN, errorMessage = e.message) }
            }
        }
    }

    private companion object {
        fun initialState(handle: SavedStateHandle) = CpInvitationUiState(
            selectedIndex = if (handle.get<String>("mode") == CpContacts.InvitationView.COMPOSE.name) handle.get<Int>("initial_gift") ?: 0 else -1,
            isCoverVisible = handle.get<Boolean>("show_cover") != true,
        )
    }
}
