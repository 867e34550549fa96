package live.vopa.news.fragment.message

internal suspend fun NewsViewModel.deleteMatchConversation(conversationId: String) {
    groupRepository.deleteMatchUserChat(conversationId).collect {
        updateState { state ->
            state.copy(
                conversations = state.conversations.filterNot { item ->
                    item.mCore.targetId == conversationId
                }
            )
        }
    }
}
