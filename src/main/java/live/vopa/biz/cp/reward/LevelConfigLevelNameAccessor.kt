/*
 * Function object reading a level config's nullable levelName, usable as a selector.
 */
package live.vopa.biz.cp.reward

import live.vopa.biz.cp.CpLevelConfigVo

internal object LevelConfigLevelNameAccessor : (CpLevelConfigVo) -> String? {
    override fun invoke(levelConfig: CpLevelConfigVo): String? = levelConfig.levelName
}
