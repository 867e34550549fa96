/*
 * Collects searchMyFriend for the keyword from baseRepository into a collector given the view
 * model and 8.
 */
package live.vopa.room.profile.vm

import unnamed.UserInfoStateCollector as RoomStateCollector

internal suspend fun UserInfoViewModel.collectSearchMyFriend(keyword: String) {
    baseRepository.searchMyFriend(keyword).collect(RoomStateCollector(this, 8))
}
