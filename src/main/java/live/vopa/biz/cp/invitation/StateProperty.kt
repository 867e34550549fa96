/*
 * Holds a reference to the state property of CpInvitationResultVo.
 */
package live.vopa.biz.cp.invitation

import live.vopa.biz.cp.CpInvitationResultVo

private val stateProperty = CpInvitationResultVo::state
