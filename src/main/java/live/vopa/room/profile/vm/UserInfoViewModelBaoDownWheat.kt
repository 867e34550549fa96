/*
 * Collects the repository's baoDownWheat flow for one room user into a collector built with the
 * view model and 0.
 */
package live.vopa.room.profile.vm

import unnamed.UserInfoStateCollector as RoomStateCollector

internal suspend fun UserInfoViewModel.collectBaoDownWheat(roomId: String, userId: String, sessionId: String) {
    roomRepository.baoDownWheat(roomId, userId, sessionId).collect(RoomStateCollector(this, 0))
}
