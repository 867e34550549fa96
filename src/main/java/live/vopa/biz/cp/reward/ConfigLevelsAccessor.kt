/*
 * Function object returning a config's levels list, or null when absent.
 */
package live.vopa.biz.cp.reward

import live.vopa.biz.cp.CpConfigVo
import live.vopa.biz.cp.CpLevelConfigVo

internal object ConfigLevelsAccessor : (CpConfigVo) -> List<CpLevelConfigVo>? {
    override fun invoke(config: CpConfigVo): List<CpLevelConfigVo>? = config.levels
}
