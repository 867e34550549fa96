/*
 * Returns the level rewards loaded by the view model's reward component, which must be a
 * CpLevelRewardRepositoryImpl.
 */
package live.vopa.cp.presentation

import live.vopa.biz.cp.reward.CpLevelRewardRepositoryImpl

private class CpViewModelLoadLevelRewards1(private val viewModel: CpViewModel) {
    suspend operator fun invoke(): Any? {
        return (viewModel.components.reward as CpLevelRewardRepositoryImpl).loadLevelRewards()
    }
}
