/*
 * Collects the downSingerWheatNew flow for one room user into a collector built with the view
 * model and 2.
 */
package live.vopa.room.profile.vm

import unnamed.UserInfoStateCollector as RoomStateCollector

internal suspend fun UserInfoViewModel.collectDownSingerWheatNew(roomId: String, userId: String) {
    roomRepository.downSingerWheatNew(roomId, userId).collect(RoomStateCollector(this, 2))
}
