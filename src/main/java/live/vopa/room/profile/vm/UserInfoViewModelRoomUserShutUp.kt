/*
 * Collects roomUserShutUp into a collector given the view model and 7; a null duration is passed
 * through unchanged.
 */
package live.vopa.room.profile.vm

import unnamed.UserInfoStateCollector as RoomStateCollector

internal suspend fun UserInfoViewModel.collectRoomUserShutUp(roomId: String, userId: String, duration: Int?) {
    roomRepository.roomUserShutUp(roomId, userId, duration).collect(RoomStateCollector(this, 7))
}
