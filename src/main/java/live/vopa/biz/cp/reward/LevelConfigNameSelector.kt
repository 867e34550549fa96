/*
 * Function object returning a level config's nullable levelName, passable wherever a lambda fits.
 */
package live.vopa.biz.cp.reward

import live.vopa.biz.cp.CpLevelConfigVo

internal object LevelConfigNameSelector : (CpLevelConfigVo) -> String? {
    override fun invoke(levelConfig: CpLevelConfigVo): String? = levelConfig.levelName
}
