/*
 * Sends a follow operation for userId, passing the operation's value to the repository, and
 * collects each result with a SwitchingFlowCollector.
 */
package live.vopa.feature.profile.presentation

import live.vopa.biz.common.user.CommonUserFollowOperation
import unnamed.SwitchingFlowCollector

suspend fun ProfileViewModel.clickFollow(
    userId: String,
    action: CommonUserFollowOperation,
) {
    userActionRepository.followUser(action.value, userId).collect(SwitchingFlowCollector(8, this, action))
}
