/*
 * Groups current VIP info with level lists and purchase and renewal day counts.
 */
package live.vopa.base.bean.vip

import unnamed.FieldKey

/**
 * levels and myVips default to empty lists; current and levels have no FieldKey.
 */
data class VipBean(
    val current: CurrentVipInfo,
    val levels: List<VipLevelItem> = emptyList(),
    @FieldKey("my_vips")
    val myVips: List<VipLevelItem> = emptyList(),
    @FieldKey("purchase_days")
    val purchaseDays: Int,
    @FieldKey("renewal_days")
    val renewalDays: Int,
)
