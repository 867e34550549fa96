/*
 * Function object reading a level config's nullable intimacyThreshold, usable as a selector.
 */
package live.vopa.biz.cp.reward

import live.vopa.biz.cp.CpLevelConfigVo

internal object LevelConfigIntimacyThresholdAccessor : (CpLevelConfigVo) -> Long? {
    override fun invoke(levelConfig: CpLevelConfigVo): Long? = levelConfig.intimacyThreshold
}
