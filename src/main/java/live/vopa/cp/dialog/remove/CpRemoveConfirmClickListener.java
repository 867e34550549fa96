/*
 * Decides what the remove dialog's confirm button does from the view model state. With status
 * UNKNOWN it starts the removal check; otherwise it starts the actual removal once the
 * confirmation step is showing and the countdown has run out. Both paths launch under
 * TaskKey.REMOVE.
 */
package live.vopa.cp.dialog.remove;

import android.os.SystemClock;
import android.view.View;

import live.vopa.core.ui.viewmodel.ViewModelTasks;

import unnamed.CpRemoveUiState;
import unnamed.AuthStateMapper;
import unnamed.RemainingSecondsKt;
import unnamed.TaskOutcomeCallback;
import unnamed.ValidationMessageEffect;

/**
 * 处理确认按钮点击：提交状态未知时发起移除校验，否则在可提交且时间条件满足时确认移除。
 */
public final class CpRemoveConfirmClickListener implements View.OnClickListener {
    public final CpRemoveDialogFragment fragment;

    public CpRemoveConfirmClickListener(CpRemoveDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CpRemoveViewModel viewModel = fragment.getViewModel();
        Long relationId = viewModel.relationId;
        CpRemoveUiState state = (CpRemoveUiState) viewModel.state.getValue();
        if (state.submissionStatus == CpRemoveContacts.SubmissionStatus.UNKNOWN) {
            // Without a relation id there is nothing to check, so the click is dropped.
            if (relationId == null) return;
            ViewModelTasks.launchTask(viewModel, CpRemoveViewModel.TaskKey.REMOVE,
                    new CpRemoveViewModel$checkRemoval$1(relationId.longValue(), null, viewModel), new AuthStateMapper(14),
                    new TaskOutcomeCallback(20), new TaskOutcomeCallback(21));
            return;
        }
        // Confirming requires a countdown deadline, the confirmation step, status IDLE or FAILED, and zero
        // cooldown. Failing any check ignores the click silently.
        Long pendingRelationId = viewModel.deadline;
        if (pendingRelationId == null) return;
        long pendingId = pendingRelationId.longValue();
        if (!state.showResult) return;
        CpRemoveContacts.SubmissionStatus submitStatus = state.submissionStatus;
        boolean canForm = submitStatus == CpRemoveContacts.SubmissionStatus.IDLE
            || submitStatus == CpRemoveContacts.SubmissionStatus.FAILED;
        if (!canForm) return;
        // elapsedRealtime keeps counting through device sleep and ignores wall-clock changes.
        // Example: with 3 seconds left the click is ignored; once remainingSeconds returns 0 it
        // proceeds.
        if (RemainingSecondsKt.remainingSeconds(pendingId, SystemClock.elapsedRealtime()) != 0) return;
        // Unlike the earlier checks, a missing relation id at this point is reported to the user
        // through ValidationMessageEffect.
        if (relationId == null) {
            viewModel.sendEffect(ValidationMessageEffect.INSTANCE);
            return;
        }
        // The flag is written to the SavedStateHandle before the task is launched, so it is
        // already set while the task runs and is kept across process recreation.
        viewModel.savedStateHandle.set("submission_started", Boolean.TRUE);
        ViewModelTasks.launchTask(viewModel, CpRemoveViewModel.TaskKey.REMOVE,
                new CpRemoveViewModel$confirmRemoval$1(viewModel, relationId, null), new AuthStateMapper(13),
                new TaskOutcomeCallback(18), new TaskOutcomeCallback(19));
    }
}
