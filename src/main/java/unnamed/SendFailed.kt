package unnamed

/** Sent on PublishChatViewModel.actionChannel when a chat message could not be sent. */
data class SendFailed(val message: String)
