package live.vopa.news.fragment.message

internal suspend fun NewsViewModel.updateConversationUser(userId: String) {
    // The request uses the id without its "user_" prefix. The emitted value itself is ignored.
    userRepository.getSimpleUserInfo(userId.removePrefix("user_")).collect {
        updateState { state -> buildState(state) }
    }
}
