/*
 * Holds one VIP level's data: identity, pricing, day counters, cosmetic URLs, lists of dresses,
 * privileges and identities, and purchase flags. Lists and URLs default to empty or null, while
 * prices, day counts and most flags must be supplied. purchasePrice and isRenewalPurchase both
 * test useOriginalPrice against the same constant, so they always agree.
 */
package live.vopa.base.bean.vip

import unnamed.FieldKey

data class VipLevelItem(
    val level: Int,
    val name: String,
    val price: Long,
    val priceDays: Int,
    val bizType: Int = 0,
    val days: Int = 0,
    val state: Int,
    @field:FieldKey("vip_dresses")
    val vipDresses: List<VipIdentity> = emptyList(),
    val privileges: List<VipPrivilege> = emptyList(),
    val identities: List<VipIdentity> = emptyList(),
    val medalUrl: String? = null,
    val fallbackMedalUrl: String? = null,
    val displayEffectUrl: String? = null,
    val frameEffectUrl: String? = null,
    val roomBackground: String? = null,
    @field:FieldKey("mall_product_ids")
    val mallProductIds: List<Int> = emptyList(),
    @field:FieldKey("renewal_price")
    val renewalPrice: Long,
    @field:FieldKey("reward_coin")
    val rewardCoin: Int,
    @field:FieldKey("daily_login_gold_reward")
    val dailyLoginGoldReward: Int,
    @field:FieldKey("can_buy")
    val canBuy: Int,
    @field:FieldKey("expire_time")
    val expireTime: Long,
    @field:FieldKey("remaining_days")
    val remainingDays: Int,
    @field:FieldKey("valid_days")
    val validDays: Int,
    @field:FieldKey("trial_days")
    val trialDays: Int,
    @field:FieldKey("renewal_days")
    val renewalDays: Int,
    @field:FieldKey("use_original_price")
    val useOriginalPrice: Int = 1,
    @field:FieldKey("vip_icon")
    val vipIcon: String? = null,

    ) {
    // A useOriginalPrice of 0 means the renewal price applies
    fun isRenewalPurchase(): Boolean = useOriginalPrice == PRICE_MODE_RENEWAL

    /**
     * Any useOriginalPrice other than 0, including the default 1, falls back to price; for example
     * price 3000 and renewalPrice 2500 give 2500 when the flag is 0 and 3000 when it is 1.
     */
    val purchasePrice: Long
        get() = if (useOriginalPrice == PRICE_MODE_RENEWAL) renewalPrice else price

    companion object {
        private const val PRICE_MODE_ORIGINAL = 1
        private const val PRICE_MODE_RENEWAL = 0
    }
}
