/*
 * Collects the downUserWheat flow for one room user into a collector built with the view model and
 * 3.
 */
package live.vopa.room.profile.vm

import unnamed.UserInfoStateCollector as RoomStateCollector

internal suspend fun UserInfoViewModel.collectDownUserWheat(roomId: String, userId: String) {
    roomRepository.downUserWheat(roomId, userId).collect(RoomStateCollector(this, 3))
}
