package unnamed

import live.vopa.cp.dialog.remove.CpRemoveContacts

/**
 * The CP removal dialog's state: whether the confirmation step is open ([showResult]), the
 * seconds left before removing is allowed, the request's status and a server message for it.
 */
data class CpRemoveUiState(
    @JvmField val showResult: Boolean = false,
    @JvmField val countdownSeconds: Int = 0,
    @JvmField val submissionStatus: CpRemoveContacts.SubmissionStatus = CpRemoveContacts.SubmissionStatus.IDLE,
    @JvmField val errorMessage: String? = null,
) {
    /** A request is out (sending or checking): the dialog can't be left meanwhile. */
    @JvmField
    val inProgress: Boolean = submissionStatus == CpRemoveContacts.SubmissionStatus.SENDING ||
        submissionStatus == CpRemoveContacts.SubmissionStatus.CHECKING
}
