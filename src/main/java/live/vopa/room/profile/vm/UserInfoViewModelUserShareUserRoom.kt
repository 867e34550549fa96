/*
 * Collects userShareUserRoom for userId from userRepository into a collector given the view model
 * and 10.
 */
package live.vopa.room.profile.vm

import unnamed.UserInfoStateCollector as RoomStateCollector

internal suspend fun UserInfoViewModel.collectUserShareUserRoom(userId: String) {
    userRepository.userShareUserRoom(userId).collect(RoomStateCollector(this, 10))
}
