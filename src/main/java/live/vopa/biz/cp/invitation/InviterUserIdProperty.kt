/*
 * Holds a reference to the inviterUserID property of CpInvitationVo.
 */
package live.vopa.biz.cp.invitation

import live.vopa.biz.cp.CpInvitationVo

private val inviterUserIdProperty = CpInvitationVo::inviterUserID
