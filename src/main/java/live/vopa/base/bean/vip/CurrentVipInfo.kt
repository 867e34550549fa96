/*
 * Gson binds a current VIP status object, mapping snake_case keys such as remaining_days onto
 * these read-only properties through SerializedName.
 */
package live.vopa.base.bean.vip

import com.google.gson.annotations.SerializedName

data class CurrentVipInfo(
    @SerializedName("vip_level")
    val vipLevel: Int,
    @SerializedName("expire_time")
    val expireTime: Long,
    @SerializedName("remaining_days")
    val remainingDays: Int,
    @SerializedName("daily_login_gold_reward")
    val dailyLoginGoldReward: Int,
    @SerializedName("daily_login_gold_reward_received")
    val dailyLoginGoldRewardReceived: Boolean
)
