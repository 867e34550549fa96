package live.vopa.news.fragment.message

internal suspend fun NewsViewModel.clearUnreadMessages() {
    // The badge is reset once for each emission. If the flow emits nothing, the badge is kept.
    userRepository.activityNewsList(0, 1).collect {
        updateState { state ->
            state.copy(
                activityMessage = state.activityMessage.let { item ->
                    if (item.unreadCount != 0) item.withUnread(0) else item
                }
            )
        }
    }
}
