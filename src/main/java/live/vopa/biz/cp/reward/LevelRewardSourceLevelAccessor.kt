/*
 * Function object reading a reward's nullable sourceLevel, passable as a selector.
 */
package live.vopa.biz.cp.reward

import live.vopa.biz.cp.Reward

internal object LevelRewardSourceLevelAccessor : (Reward) -> Long? {
    override fun invoke(reward: Reward): Long? = reward.sourceLevel
}
