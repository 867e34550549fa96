package live.vopa.biz.cp.invitation

import live.vopa.biz.cp.CpInvitationPage
import live.vopa.biz.cp.CpInvitationVo

/**
 * The reference to CpInvitationPage.items, a list of CpInvitationVo.
 */
private val itemsProperty = CpInvitationPage::items
