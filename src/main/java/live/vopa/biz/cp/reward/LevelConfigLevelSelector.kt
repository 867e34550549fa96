/*
 * Function object returning a level config's nullable level, passable wherever a lambda fits.
 */
package live.vopa.biz.cp.reward

import live.vopa.biz.cp.CpLevelConfigVo

internal object LevelConfigLevelSelector : (CpLevelConfigVo) -> Long? {
    override fun invoke(levelConfig: CpLevelConfigVo): Long? = levelConfig.level
}
