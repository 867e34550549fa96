package live.vopa.room.home.conversation

fun PublishChatViewModel.updateTab(tab: PublishChatContacts.Tab) {
    savedState["chatTab"] = tab.name
    // Switching to ALL always disables sending; other tabs keep the previous flag.
    mutableUiState.value = mutableUiState.value.copy(
        tab = tab,
        canSend = if (tab == PublishChatContacts.Tab.ALL) false else mutableUiState.value.canSend
    )
}
