package live.vopa.biz.cp.invitation

import live.vopa.biz.cp.CpInvitationPage
import live.vopa.biz.cp.CpInvitationVo

/**
 * The reference is fixed to CpInvitationPage<CpInvitationVo>, not other item types.
 */
private val itemsProperty = CpInvitationPage<CpInvitationVo>::items
