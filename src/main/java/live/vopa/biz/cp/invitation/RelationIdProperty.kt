/*
 * Holds a reference to the relationId property of CpInvitationResultVo.
 */
package live.vopa.biz.cp.invitation

import live.vopa.biz.cp.CpInvitationResultVo

private val relationIdProperty = CpInvitationResultVo::relationId
