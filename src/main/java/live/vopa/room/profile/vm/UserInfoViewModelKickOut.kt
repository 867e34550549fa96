/*
 * Collects the kickOut flow for one room user into a collector built with the view model and 6.
 */
package live.vopa.room.profile.vm

import unnamed.UserInfoStateCollector as RoomStateCollector

internal suspend fun UserInfoViewModel.collectKickOut(roomId: String, userId: String) {
    roomRepository.kickOut(roomId, userId).collect(RoomStateCollector(this, 6))
}
