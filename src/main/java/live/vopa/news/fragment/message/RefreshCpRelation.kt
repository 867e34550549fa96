package live.vopa.news.fragment.message

import kotlinx.coroutines.CancellationException
import unnamed.CpRelation

/**
 * Returns whatever loadOverview's relation holds at the moment of the call, and shows it as the
 * page's CP relation; a failed load (no session, network) changes nothing and returns null.
 */
internal suspend fun NewsViewModel.refreshCpRelation(): CpRelation? {
    val relation = try {
        cpRelationRepository.loadOverview().relation
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        return null
    }
    updateState { it.copy(cpRelation = relation) }
    return relation
}
