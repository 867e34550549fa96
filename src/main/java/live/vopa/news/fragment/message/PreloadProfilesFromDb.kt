package live.vopa.news.fragment.message

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun NewsViewModel.preloadProfilesFromDb(userIds: List<String?>) {
    val cached = withContext(Dispatchers.IO) {
        readCachedProfiles(userIds)
    }
    var handled = false
    // Fills only missing ids and never overwrites profiles already held.
    cached.forEach { profile ->
        val id = profile.userId ?: return@forEach
        if (!profileCache.containsKey(id)) {
            profileCache[id] = profile
            handled = true
        }
    }
    // The list is rebuilt only if a cached profile was added.
    if (handled) {
        refreshProfiles(NewsViewModel.snapshotProfiles(this))
    }
}
