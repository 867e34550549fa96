package live.vopa.biz.cp

import unnamed.tr5

/**
 * CP 等级配置
 */
data class CpLevelConfigVo(
    /**
     * 所需亲密度
     */
    @tr5("intimacy_threshold")
    val intimacyThreshold: Long? = null,
    /**
     * 等级
     */
    val level: Long? = null,
    /**
     * 等级名称
     */
    @tr5("level_name")
    val levelName: String? = null,
    /**
     * 奖励说明
     */
    val rewards: List<Reward>? = null,
)
