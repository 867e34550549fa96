package live.vopa.room.chat

/** The room chat's message source as the observers name it: RoomChatMessenger (its messageCodes and session check). */
typealias RoomChatMessageSource = RoomChatMessenger
