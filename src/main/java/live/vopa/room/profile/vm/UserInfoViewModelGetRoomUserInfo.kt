/*
 * Collects getRoomUserInfo from baseRepository, not roomRepository, into a collector built with
 * the view model and 5.
 */
package live.vopa.room.profile.vm

import unnamed.UserInfoStateCollector as RoomStateCollector

internal suspend fun UserInfoViewModel.collectRoomUserInfo(roomId: String, userId: String) {
    baseRepository.getRoomUserInfo(roomId, userId).collect(RoomStateCollector(this, 5))
}
