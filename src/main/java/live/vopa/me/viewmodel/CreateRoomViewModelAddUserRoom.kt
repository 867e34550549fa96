/*
 * Collects the room-creation flow from roomRepository into a StateCollector5 with argument 0,
 * passing roomCover before roomName.
 */
package live.vopa.me.viewmodel

import unnamed.StateCollector5

internal suspend fun CreateRoomViewModel.addUserRoomCollect(roomName: String, roomCover: String, roomNotice: String, roomLabel: String, roomExtra: String) {
    roomRepository.addUserRoom(roomCover, roomName, roomNotice, roomLabel, roomExtra).collect(StateCollector5(this, 0))
}
