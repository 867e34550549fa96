/*
 * Collects friendList, called with the fixed arguments 1 and 1000, into a collector given 4.
 */
package live.vopa.room.profile.vm

import unnamed.UserInfoStateCollector as RoomStateCollector

internal suspend fun UserInfoViewModel.collectFriendList() {
    userRepository.friendList(1, 1000).collect(RoomStateCollector(this, 4))
}
