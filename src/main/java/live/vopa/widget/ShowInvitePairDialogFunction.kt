/*
 * Shows an invitation dialog for a CpInvitationRecord, but only when the current user is its
 * inviter or invitee and no invitation dialog is already showing.
 */
package live.vopa.widget

import androidx.fragment.app.FragmentManager
import live.vopa.biz.cp.CpInvitationUser
import live.vopa.biz.cp.invitation.CpInvitationInbox
import live.vopa.cp.dialog.invitation.CpInvitationDialogFragment
import unnamed.CpInvitationFragments
import unnamed.CpInvitationRecord

/** 显示邀请配对对话框 */
internal class ShowInvitePairDialogFunction {
  operator fun invoke(fm: FragmentManager, record: CpInvitationRecord) {
    val inviterId = record.inviterId
    val inviteeId = record.inviteeId
    if (fm.isStateSaved || fm.isDestroyed || CpInvitationFragments.isInvitationDialogShowing(fm)) return
    // 不是自己的邀请
    if (!CpInvitationInbox.INSTANCE.isCurrentUser(inviterId) && !CpInvitationInbox.INSTANCE.isCurrentUser(inviteeId)) return
    CpInvitationDialogFragment.newInstance(
      invitationId = record.invitationId,
      inviter = CpInvitationUser(inviterId, record.inviterNickname, null),
      invitee = CpInvitationUser(inviteeId, record.inviteeNickname, null),
    ).showNow(fm, "global_cp_invitation")
  }
}
