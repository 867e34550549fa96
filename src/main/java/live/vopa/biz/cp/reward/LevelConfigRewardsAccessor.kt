/*
 * Function object reading a level config's nullable rewards list, so callers can pass it wherever
 * a lambda fits.
 */
package live.vopa.biz.cp.reward

import live.vopa.biz.cp.CpLevelConfigVo
import live.vopa.biz.cp.Reward

internal object LevelConfigRewardsAccessor : (CpLevelConfigVo) -> List<Reward>? {
    override fun invoke(levelConfig: CpLevelConfigVo): List<Reward>? = levelConfig.rewards
}
