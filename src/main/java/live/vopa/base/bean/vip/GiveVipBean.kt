/*
 * Ties a VIP grant's level, days, price and renew value to a user's VIP level, expire time and
 * remaining days, along with the ids of granted mall products and the items auto-installed, with
 * their reason.
 */
package live.vopa.base.bean.vip

import unnamed.FieldKey

/**
 * No property has a default, so every field must be supplied, and each maps to a snake_case key
 * through FieldKey.
 */
data class GiveVipBean(
    @FieldKey("level")
    val level: Int,
    @FieldKey("days")
    val days: Int,
    @FieldKey("price")
    val price: Long,
    @FieldKey("renew")
    val renew: Int,
    @FieldKey("user_id")
    val userId: Long,
    @FieldKey("vip_level")
    val vipLevel: Int,
    @FieldKey("expire_time")
    val expireTime: Long,
    @FieldKey("remaining_days")
    val remainingDays: Int,
    @FieldKey("source_type")
    val sourceType: Int,
    @FieldKey("granted_mall_product_ids")
    val grantedMallProductIds: List<Long>,
    @FieldKey("auto_installed")
    val autoInstalled: Int,
    @FieldKey("auto_install_reason")
    val autoInstallReason: String,
    @FieldKey("auto_install_items")
    val autoInstallItems: List<AutoInstallItem>,
)
