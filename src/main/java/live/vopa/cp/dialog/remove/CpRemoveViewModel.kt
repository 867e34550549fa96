package live.vopa.cp.dialog.remove

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import live.vopa.biz.cp.relation.CpRelationRepository
import live.vopa.core.ui.viewmodel.MviViewModel
import unnamed.CpRemoveUiState

/**
 * The CP removal dialog's model. The relation comes from the dialog's arguments ("relation_id");
 * the confirmation step, its countdown deadline (elapsedRealtime) and whether a removal was sent
 * are kept in [savedStateHandle], so a recreated dialog resumes where it was.
 */
class CpRemoveViewModel(@JvmField val savedStateHandle: SavedStateHandle) :
    MviViewModel<CpRemoveUiState, Any>(CpRemoveUiState()) {

    enum class TaskKey { REMOVE }

    @JvmField val relationId: Long? = savedStateHandle.get<Long>("relation_id")?.takeIf { it > 0 }
    @JvmField var deadline: Long? = savedStateHandle.get<Long>("deadline")
    var countdownJob: Job? = null
    val repository = CpRelationRepository(0)

    /** Called on every start: reopens the confirmation step, its countdown and an unknown result. */
    fun refresh() {
        val opened = savedStateHandle.get<Boolean>("confirmation_opened") == true
        val sent = savedStateHandle.get<Boolean>("submission_started") == true
        updateState { s ->
            s.copy(
                showResult = s.showResult || opened,
                submissionStatus = if (sent && s.submissionStatus == CpRemoveContacts.SubmissionStatus.IDLE) {
                    CpRemoveContacts.SubmissionStatus.UNKNOWN
                } else {
                    s.submissionStatus
                },
            )
        }
        if (opened) startCountdown()
    }

    /**
     * Counts down to [deadline] (one job at a time) on the confirmation step, which it opens;
     * without a deadline nothing runs.
     */
    fun startCountdown() {
        val end = deadline ?: return
        updateState { it.copy(showResult = true) }
        countdownJob?.cancel()
        countdownJob = viewModelScope.launch { resumeCountdown(end) }
    }
}
