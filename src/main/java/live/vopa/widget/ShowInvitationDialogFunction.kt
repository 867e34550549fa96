/*
 * Turns a CpInvitation into a Compose-view invitation dialog under the tag global_cp_invitation,
 * and returns without showing anything if the manager cannot commit or an invitation dialog is
 * already up.
 */
package live.vopa.widget

import androidx.fragment.app.FragmentManager
import live.vopa.cp.dialog.invitation.CpInvitationDialogFragment
import live.vopa.cp.presentation.CpContacts
import unnamed.CpInvitation
import unnamed.CpInvitationFragments
import unnamed.UserProfile

/** 以 COMPOSE 视图显示邀请对话框 */
internal class ShowInvitationDialogFunction {
  operator fun invoke(fm: FragmentManager, record: CpInvitation) {
    val invitee = record.invitee
    val inviter = record.inviter
    // 确保上一个弹窗已消失
    if (fm.isStateSaved || fm.isDestroyed || CpInvitationFragments.isInvitationDialogShowing(fm)) return

    // Both users become UserProfile values, with the numeric id turned into a String and the
    // nickname and avatarUrl copied; the other positional values are the same for every call.
    CpInvitationDialogFragment.newComposeInstance(
      inviter = UserProfile(inviter.id.toString(), inviter.nickname, 0, inviter.avatarUrl, null, null, false, null, 244),
      invitee = UserProfile(invitee.id.toString(), invitee.nickname, 0, invitee.avatarUrl, null, null, false, null, 244),
      invitationView = CpContacts.InvitationView.COMPOSE,
      gifts = record.gifts,
      roomId = record.roomId,
      giftNumber = record.giftNumber,
    ).showNow(fm, "global_cp_invitation")
  }
}
