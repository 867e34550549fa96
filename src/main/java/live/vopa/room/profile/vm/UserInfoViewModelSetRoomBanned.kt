/*
 * Collects setRoomBanned for one room user and banDuration into a collector given the view model
 * and 9.
 */
package live.vopa.room.profile.vm

import unnamed.UserInfoStateCollector as RoomStateCollector

internal suspend fun UserInfoViewModel.collectSetRoomBanned(roomId: String, userId: String, banDuration: Int) {
    roomRepository.setRoomBanned(roomId, userId, banDuration).collect(RoomStateCollector(this, 9))
}
