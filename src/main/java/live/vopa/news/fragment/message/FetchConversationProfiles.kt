package live.vopa.news.fragment.message

internal suspend fun NewsViewModel.fetchConversationProfiles(userIds: List<String>) {
    userRepository.newsList(userIds.joinToString(",")).collect { profiles ->
        cacheConversationProfiles(profiles)
        // Only profiles already in userProfiles are replaced, so a requested id never adds a new
        // entry.
        profiles.forEach { profile ->
            val userId = profile.userId ?: return@forEach
            if (userProfiles.containsKey(userId)) {
                userProfiles[userId] = profile
            }
        }
        updateState { buildState(it) }
    }
}
