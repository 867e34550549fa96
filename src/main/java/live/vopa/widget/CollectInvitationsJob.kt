/*
 * Calls GlobalCpInvitationHost.showPending on each emission of the invitation inbox flow and
 * ignores the emitted value.
 */
package live.vopa.widget

import live.vopa.biz.cp.invitation.CpInvitationInbox

/** 监听邀请信息 */
internal class CollectInvitationsJob {
  suspend operator fun invoke() {
    CpInvitationInbox.INSTANCE.invitationFlow.collect { GlobalCpInvitationHost.showPending() }
  }
}
