/*
 * Sends the blacklist change through the action repository and passes each emitted result to a
 * ModeCollector that also holds isBlacklisted.
 */
package live.vopa.feature.profile.presentation

import live.vopa.biz.common.user.CommonUserBlackOperation
import unnamed.ModeCollector

suspend fun ProfileViewModel.clickPersonalBlacklist(
    userId: String,
    action: CommonUserBlackOperation,
    isBlacklisted: Boolean,
) {
    userActionRepository.updatePersonalBlacklist(userId, action).collect(ModeCollector(this, isBlacklisted))
}
