/*
 * Collects changeMyWheat for roomId, userId and wheatIndex into a collector built with the view
 * model and 1.
 */
package live.vopa.room.profile.vm

import unnamed.UserInfoStateCollector as RoomStateCollector

internal suspend fun UserInfoViewModel.collectChangeMyWheat(roomId: String, userId: String, wheatIndex: String) {
    roomRepository.changeMyWheat(roomId, userId, wheatIndex).collect(RoomStateCollector(this, 1))
}
