/*
 * Shows a dialog for a CpReceivedInvitation under the shared global_cp_invitation tag, provided
 * the manager can commit and the inbox reports that the invitation belongs to the current user.
 */
package live.vopa.widget

import androidx.fragment.app.FragmentManager
import live.vopa.biz.cp.CpReceivedInvitation
import live.vopa.biz.cp.invitation.CpInvitationInbox
import live.vopa.cp.dialog.invitation.CpInvitationDialogFragment
import unnamed.CpInvitationFragments

/** 显示收到的邀请对话框 */
internal class ShowReceivedInvitationFunction {
  operator fun invoke(fm: FragmentManager, invitation: CpReceivedInvitation) {
    // 确保上一个弹窗已消失
    if (fm.isStateSaved || fm.isDestroyed || CpInvitationFragments.isInvitationDialogShowing(fm)) return
    // 不是自己的邀请
    if (!CpInvitationInbox.INSTANCE.belongsToCurrentUser(invitation)) return

    // The inviter and invitee are passed on exactly as the invitation holds them.
    CpInvitationDialogFragment.newInstance(
      invitationId = invitation.id,
      inviter = invitation.inviter,
      invitee = invitation.invitee,
    ).showNow(fm, "global_cp_invitation")
  }
}
