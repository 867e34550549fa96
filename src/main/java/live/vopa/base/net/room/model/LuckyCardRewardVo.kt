package live.vopa.base.net.room.model

import unnamed.FieldKey

/**
 * 单个奖励/幸运卡配置项。
 */
data class LuckyCardRewardVo(
    @FieldKey("reward_config_id")
    val rewardConfigId: Long? = null,
    @FieldKey("reward_id")
    val rewardId: Long? = null,
    @FieldKey("title")
    val title: String? = null,
    @FieldKey("picture")
    val picture: String? = null,
    @FieldKey("valid_days")
    val validDays: Int? = null,
    @FieldKey("probability")
    val probability: Double? = null
)
