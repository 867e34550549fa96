/*
 * Holds a reference to the invitationID property of CpInvitationVo.
 */
package live.vopa.biz.cp.invitation

import live.vopa.biz.cp.CpInvitationVo

private val invitationIdProperty = CpInvitationVo::invitationID
