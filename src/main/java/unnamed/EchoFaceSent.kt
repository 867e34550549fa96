package unnamed

/** Sent on PublishChatViewModel.actionChannel after an echo face was sent and shown in the room. */
object EchoFaceSent
