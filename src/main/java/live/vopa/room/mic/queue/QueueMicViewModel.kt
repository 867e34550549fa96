package live.vopa.room.mic.queue

/** The mic queue's view model under the name its request functions use (the class is unnamed.RoomQueueViewModel). */
typealias QueueMicViewModel = unnamed.RoomQueueViewModel
