package unnamed

/** The mic queue's view model under the name the queue screens import. */
typealias QueueMicViewModel = RoomQueueViewModel
