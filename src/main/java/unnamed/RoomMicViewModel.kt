package unnamed

/** The seat picker's view model under the name it imports (the class is RoomQueueViewModel). */
typealias RoomMicViewModel = RoomQueueViewModel
