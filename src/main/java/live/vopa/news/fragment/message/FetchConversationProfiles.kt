package live.vopa.news.fragment.message

import kotlinx.coroutines.flow.mapNotNull
import live.vopa.base.net.State

internal suspend fun NewsViewModel.fetchConversationProfiles(userIds: List<String>) {
    userRepository.newsList(userIds.joinToString(",")).mapNotNull { (it as? State.Success)?.data }.collect { profiles ->
        cacheConversationProfiles(profiles)
        // Only profiles already in profileCache are replaced, so a requested id never adds a new
        // entry.
        profiles.forEach { profile ->
            val userId = profile.userId ?: return@forEach
            if (profileCache.containsKey(userId)) {
                profileCache[userId] = profile
            }
        }
        updateState { buildState(it) }
    }
}
