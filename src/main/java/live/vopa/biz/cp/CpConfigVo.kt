/*
 * Holds the list of level configurations, null when none is given.
 */
package live.vopa.biz.cp

data class CpConfigVo(
    /**
     * 亲密等级配置列表。
     */
    val levels: List<CpLevelConfigVo>? = null,
)
