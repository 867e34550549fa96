package live.vopa.news.fragment.message

internal suspend fun NewsViewModel.clearUnreadMessages() {
    // The badge is reset once for each emission. If the flow emits nothing, the badge is kept.
    userRepository.activityNewsList(0, 1).collect {
        updateState { state ->
            state.copy(
                conversations = state.conversations.map { item ->
                    if (item.id == "all_ove") item.copy(badgeCount = 0) else item
                }
            )
        }
    }
}
