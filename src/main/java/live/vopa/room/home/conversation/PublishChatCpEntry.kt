package live.vopa.room.home.conversation

import unnamed.OpenCpEntry

/** Asks the panel to open the CP page: OpenCpEntry goes on the action channel. */
fun PublishChatViewModel.requestCpEntry() {
    actionChannel.trySend(OpenCpEntry)
}
