/*
 * Function object reading a reward's nullable name, usable as a selector.
 */
package live.vopa.biz.cp.reward

import live.vopa.biz.cp.Reward

internal object GiftRewardNameAccessor : (Reward) -> String? {
    override fun invoke(reward: Reward): String? = reward.name
}
