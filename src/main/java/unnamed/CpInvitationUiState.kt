package unnamed

import live.vopa.biz.cp.CpReceivedInvitation
import live.vopa.core.ui.state.LoadStatus
import live.vopa.cp.dialog.invitation.CpInvitationContacts

/** The CP invitation dialog's state. */
data class CpInvitationUiState(
    /** The invitation shown; null while composing or before it has loaded. */
    val receivedInvitation: CpReceivedInvitation? = null,
    /** The invitation's load. */
    val loadStatus: LoadStatus = LoadStatus.INITIAL,
    /** The gift picked while composing; -1 for none. */
    val selectedIndex: Int = -1,
    /** Whether a gift may be picked now. */
    val isSelectable: Boolean = true,
    val submissionStatus: CpInvitationContacts.SubmissionStatus = CpInvitationContacts.SubmissionStatus.IDLE,
    val responseStatus: CpInvitationContacts.ResponseStatus = CpInvitationContacts.ResponseStatus.IDLE,
    /** Seconds until the invitation expires (0: expired); null when it has no deadline. */
    val remainingSeconds: Long? = null,
    /** Shown in place of the default failure texts. */
    val expiryText: String? = null,
    val errorMessage: String? = null,
    /** False while the cover (the invitation's envelope) is shown instead of the content. */
    val isCoverVisible: Boolean = true,
    val isClosed: Boolean = false,
    val isFinished: Boolean = false,
)
