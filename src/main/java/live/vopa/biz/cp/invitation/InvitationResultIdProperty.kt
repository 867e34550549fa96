/*
 * Holds a reference to the invitationId property of CpInvitationResultVo.
 */
package live.vopa.biz.cp.invitation

import live.vopa.biz.cp.CpInvitationResultVo

private val invitationResultIdProperty = CpInvitationResultVo::invitationId
