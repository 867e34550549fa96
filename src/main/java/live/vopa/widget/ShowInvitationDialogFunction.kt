package live.vopa.widget

import androidx.fragment.app.FragmentManager
import live.vopa.cp.dialog.invitation.CpInvitationDialogFragment
import live.vopa.cp.presentation.CpContacts
import unnamed.CpComposeInvitation
import unnamed.CpInvitationFragments
import unnamed.CpUserInitData

/** 以 COMPOSE 视图显示邀请对话框 */
internal class ShowInvitationDialogFunction {
  operator fun invoke(fm: FragmentManager, record: CpComposeInvitation) {
    val multiInviter = record.multiInviter
    val inviter = record.inviter
    // 确保上一个弹窗已消失
    if (fm.isStateSaved || fm.isDestroyed || CpInvitationFragments.isInvitationDialogShowing(fm)) return

    // showNow commits at once and must not run after state is saved, so the early return above has
    // to stay ahead of it. Contacts are always empty on this COMPOSE path.
    CpInvitationDialogFragment.newComposeInstance(
      inviter = CpUserInitData(inviter.id.toString(), inviter.name, avatar = inviter.avatar),
      invitee = CpUserInitData(multiInviter.id.toString(), multiInviter.name, avatar = multiInviter.avatar),
      contacts = emptyList(),
      invitationView = CpContacts.InvitationView.COMPOSE,
      options = record.options,
      message = record.message,
      source = record.source,
      position = record.position,
    ).showNow(fm, "global_cp_invitation")
  }
}
