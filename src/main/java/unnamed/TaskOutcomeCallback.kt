package unnamed

import live.vopa.biz.cp.relation.CpRemovalRejectedException
import live.vopa.cp.dialog.remove.CpRemoveContacts.SubmissionStatus

/**
 * Outcome reducers of keyed view-model tasks, by [kind]: (state, result or exception) -> state.
 * 18/19: the CP removal's success/failure; 20/21: the removal check's success/failure.
 * (11/12, the CP invitation's open-home outcome, come with that dialog's state.)
 */
class TaskOutcomeCallback(private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(state: Any?, outcome: Any?): Any? = when (kind) {
        18 -> (state as CpRemoveUiState).copy(submissionStatus = SubmissionStatus.REMOVED, errorMessage = null)
        // Refused by the server: failed, with its message. Any other failure may have happened
        // after the request went out, so the result is unknown until checked.
        19 -> if (outcome is CpRemovalRejectedException) {
            (state as CpRemoveUiState).copy(
                submissionStatus = SubmissionStatus.FAILED,
                errorMessage = outcome.message?.takeIf { it.isNotBlank() },
            )
        } else {
            (state as CpRemoveUiState).copy(submissionStatus = SubmissionStatus.UNKNOWN, errorMessage = null)
        }
        // The check tells whether the relation is unbound: removed, or the removal did not happen.
        20 -> (state as CpRemoveUiState).copy(
            submissionStatus = if (outcome == true) SubmissionStatus.REMOVED else SubmissionStatus.FAILED,
            errorMessage = null,
        )
        21 -> (state as CpRemoveUiState).copy(submissionStatus = SubmissionStatus.UNKNOWN, errorMessage = null)
        else -> throw IllegalArgumentException("TaskOutcomeCallback kind $kind")
    }
}
