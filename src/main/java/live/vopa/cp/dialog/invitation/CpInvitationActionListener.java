/*
 * Routes the invitation dialog's primary button. It reads the current invitation from the view
 * model state, then does one of three things: closes the dialog, sends a dismiss effect, or
 * launches the task that opens the CP home. Nothing is kept between clicks.
 */
package live.vopa.cp.dialog.invitation;

import android.view.View;

import live.vopa.biz.cp.CpInvitationState;
import live.vopa.biz.cp.CpReceivedInvitation;
import live.vopa.core.ui.viewmodel.ViewModelTasks;
import live.vopa.cp.presentation.CpContacts$InvitationView;

import unnamed.CpInvitationUiState;
import unnamed.DismissEffect;
import unnamed.TaskCallback;
import unnamed.TaskOutcomeCallback;

/**
 * 处理主动作按钮点击：isHostedInCpHome 为真时直接关闭弹窗；邀请已接受则打开 CP 主页，否则在已接受视图下发送关闭效果。
 */
public final class CpInvitationActionListener implements View.OnClickListener {
    public final CpInvitationDialogFragment fragment;

    public CpInvitationActionListener(CpInvitationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // This is checked before the view model is read, so a dialog shown over the CP home closes
        // even when no invitation is loaded.
        if (fragment.isHostedInCpHome()) {
            fragment.dismiss();
            return;
        }
        CpInvitationViewModel viewModel = fragment.getViewModel();
        CpReceivedInvitation invitation = ((CpInvitationUiState) viewModel.state.getValue()).invitation;
        CpInvitationState displayedState = invitation != null ? invitation.state : null;
        // A null invitation also lands here. Example: the invitation is still PENDING but the view
        // was opened as ACCEPTED, so DismissEffect is sent. If neither is accepted, the click does
        // nothing.
        if (displayedState != CpInvitationState.ACCEPTED) {
            boolean isAllowedDismiss = viewModel.invitationView == CpContacts$InvitationView.ACCEPTED;
            if (!isAllowedDismiss) {
                CpReceivedInvitation updated = ((CpInvitationUiState) viewModel.state.getValue()).invitation;
                CpInvitationState updatedState = updated != null ? updated.state : null;
                isAllowedDismiss = updatedState == CpInvitationState.ACCEPTED;
            }
            if (isAllowedDismiss) {
                viewModel.sendEffect(DismissEffect.INSTANCE);
            }
            return;
        }
        Long relationId = invitation.relationId;
        // An accepted invitation without a relation id has nothing to open, so the click is
        // dropped.
        if (relationId == null) return;
        // The task runs under TaskKey.OPEN_HOME, with the relation id unboxed into the openCpHome
        // coroutine.
        ViewModelTasks.launchTask(viewModel, CpInvitationViewModel.TaskKey.OPEN_HOME,
                new CpInvitationViewModel$openCpHome$1(viewModel, relationId.longValue(), null), new TaskCallback(10),
                new TaskOutcomeCallback(11), new TaskOutcomeCallback(12));
    }
}
