package unnamed

/** Sent on PublishChatViewModel.actionChannel when a chat entry's CP badge was tapped. */
object OpenCpEntry
