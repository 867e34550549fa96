/*
 * Collects the follow flow, handing followAction both to the request and to its collector.
 */
package live.vopa.room.profile.vm

import unnamed.ProfileStateCollector

internal suspend fun UserInfoViewModel.collectFollow(userId: String, followAction: Int) {
    userRepository.follow(userId, followAction).collect(ProfileStateCollector(this, followAction))
}
