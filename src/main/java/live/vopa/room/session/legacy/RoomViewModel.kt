package live.vopa.room.session.legacy

class RoomViewModel {

    /**
     * closePit, roomUserShutUp and updatePassword all publish into sendingState, so an observer
     * cannot tell which call a state came from.
     */
    fun closePit(roomId: String, linkmicId: String, position: Int?) {launch<Any> {
            roomRepository.closePit(roomId, linkmicId, position)
                .collect {
                    sendingState.set(it)
                }
        }
    }

    /**
     * 根据房间ID控制禁麦功能
     */
    fun roomUserShutUp(
        roomId: String,
        targetUserId: String,
        mute: Int?
    ) {

        launch<Any> {
            roomRepository.roomUserShutUp(
                roomId,
                targetUserId,
                mute
            ).collect {
                sendingState.set(it)
            }
        }
    }

    fun updatePassword(roomId: String, password: String) {
        launch<ChannelMessage> {
            roomRepository.updatePassword(roomId, password)
                .collect {
                    sendingState.set(it)
                }
        }
    }

    fun getRoomOnline(roomId: String, uId: String) {
        launch<Any> {
            // The second argument is always 1 here.
            roomRepository.getRoomOnline(roomId, 1,uId)
                .collect {
                    roomOnlineState.set(it)
                }
        }
    }

    /**
     * This is the same request as applyRowWheat. Kind 1 sends results to roomOnlineState instead
     * of passwordState.
     */
    fun managerApplyWheat(userId: String, roomId: String) {
        launch<ChannelMessage> {
            roomRepository.applyWheatNew(userId, roomId)
                .collect(RoomWheatStateCollector(this@RoomViewModel, 1))
        }
    }

    fun applyRowWheat(userId: String, roomId: String) {
        launch<ChannelMessage> {
            roomRepository.applyWheatNew(userId, roomId)
                .collect(RoomWheatStateCollector(this@RoomViewModel, 0))
        }
    }
}
