/*
 * Holds a VIP level together with integer flags for invisibility and rejecting invites.
 */
package live.vopa.base.bean.vip

import unnamed.FieldKey

data class VipPrivacyBean(
    @field:FieldKey("vip_level")
    val vipLevel: Int,
    @field:FieldKey("is_invisible")
    val isInvisible: Int,
    @field:FieldKey("reject_invite")
    val rejectInvite: Int
)
